/*
 * Keeps the state of XtreamApi.getAccountInfo across a suspension, including the Profile session.
 * Resuming records the result, sets the sign bit of state to mark a resumption, and re-enters
 * getAccountInfo with this object.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.iptv.model.Profile;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Profile session;
    public final XtreamApi owner;

    public SessionContinuation(XtreamApi xtreamApi, Continuation continuation) {
        super(continuation);
        this.owner = xtreamApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAccountInfo(null, this);
    }
}
