/*
 * Holds the suspended state of AccountApi.syncFavorites between resumptions: the saved data, item
 * list, key and last result, with state as the step counter. Resuming records the delivered value,
 * sets the sign bit of state to mark a resumption, and re-enters syncFavorites with this object.
 */
package app.xtream;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CastContinuation extends ContinuationImpl {
    public Object data;
    public List items;
    public Object lastResult;
    public int state;
    public final AccountApi owner;
    public String key;

    public CastContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.owner = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncFavorites(null, null, this);
    }
}
