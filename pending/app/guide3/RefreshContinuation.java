/*
 * Carries the paused state of TaskDispatcher.dispatch: label records the step reached, result
 * takes the value it resumes with, and invokeSuspend calls dispatch again with this same object so
 * the call continues.
 */
package app.guide3;

import app.guide.TaskDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public final TaskDispatcher owner;
    public Object result;

    public RefreshContinuation(TaskDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
