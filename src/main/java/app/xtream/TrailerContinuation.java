/*
 * Resumes AccountApi.fetchFlag after a suspension: it stores the result, flags state as a
 * resumption, and calls fetchFlag again. It then inspects the outcome, passing COROUTINE_SUSPENDED
 * through untouched so the caller keeps waiting, and handing any finished value to
 * ResultBoxing.box.
 */
package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrailerContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final AccountApi owner;

    public TrailerContinuation(AccountApi accountApi, Continuation continuation) {
        super(continuation);
        this.owner = accountApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object fetchFlag = this.owner.fetchFlag(null, false, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (fetchFlag == coroutineSingletons) {
            return fetchFlag;
        }
        return ResultBoxing.box(fetchFlag);
    }
}
