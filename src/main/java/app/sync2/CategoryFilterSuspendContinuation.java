package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ProgressSync.getResumePosition. invokeSuspend stores its argument, sets the sign bit of
 * label and re-enters with three nulls.
 */
public final class CategoryFilterSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressSync owner;

    public CategoryFilterSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getResumePosition(null, null, null, this);
    }
}
