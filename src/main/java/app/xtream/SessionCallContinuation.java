/*
 * Continuation for a suspended AccountApi.fetchCurrentUser call. On resume it stores the incoming
 * result, sets the top bit of label, and re-enters fetchCurrentUser with null and itself.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCallContinuation extends ContinuationImpl {
    public final AccountApi client;
    public int label;
    public Object result;

    public SessionCallContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchCurrentUser(null, this);
    }
}
