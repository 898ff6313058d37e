/*
 * Continuation for a suspended AccountApi.login call. On resume it saves the incoming result, sets
 * the top bit of label, and re-enters login with null for both other arguments and itself.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public final AccountApi client;
    public AccountApi savedClient;
    public int label;
    public Object result;

    public LoginContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.client = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.login(null, null, this);
    }
}
