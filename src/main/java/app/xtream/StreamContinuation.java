/*
 * Holds the state of AccountApi.updateSettings across a suspension: a kotlinx Mutex, a Function1
 * fetcher and two saved values. invokeSuspend stores the delivered result, sets the sign bit of
 * state to mark a resumption, and re-enters updateSettings with this object.
 */
package app.xtream;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public Mutex token;
    public Function1 fetcher;
    public Object first;
    public Object second;
    public Object result;
    public int state;
    public final AccountApi owner;

    public StreamContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.owner = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateSettings(null, null, this);
    }
}
