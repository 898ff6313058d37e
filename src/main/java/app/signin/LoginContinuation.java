/*
 * Holds the suspended state of AuthViewModel.verifyCode between resumptions. The fields keep
 * values across a suspension, and label records where execution continues.
 */
package app.signin;

import app.xtream.SessionResult;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthViewModel owner;
    public SessionResult session;
    public Object result;
    public int label;
    public boolean started;

    public final AuthViewModel outer;

    public LoginContinuation(AuthViewModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. The continuation is then
        // handed back to verifyCode in place of a new one.
        this.label |= Integer.MIN_VALUE;
        return outer.verifyCode(null, false, this);
    }
}
