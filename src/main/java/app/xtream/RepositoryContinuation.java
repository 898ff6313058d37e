/*
 * Holds the state of AccountApi.verifyCode across a suspension, including a repository reference
 * and key. Resuming stores the delivered result, marks state as a resumption through its sign bit,
 * and calls verifyCode again with this object.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountApi owner;
    public AccountApi repository;
    public String key;

    public RepositoryContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.owner = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.verifyCode(null, null, this);
    }
}
