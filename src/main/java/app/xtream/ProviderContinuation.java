/*
 * Saves the state of XtreamApi.getCategories across a suspension, including the Profile session
 * and key it needs afterwards. invokeSuspend stores the result, sets the sign bit of state to mark
 * a resumption, and re-enters getCategories with this object.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.iptv.model.Profile;

public final class ProviderContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Profile session;
    public String key;
    public final XtreamApi owner;

    public ProviderContinuation(XtreamApi xtreamApi, Continuation continuation) {
        super(continuation);
        this.owner = xtreamApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getCategories(null, null, this);
    }
}
