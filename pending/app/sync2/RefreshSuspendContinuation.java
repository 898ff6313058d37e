package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.resolveProfileId. invokeSuspend stores its argument, sets the sign bit of
 * label and re-enters with null and this.
 */
public final class RefreshSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final XtreamRepository owner;

    public RefreshSuspendContinuation(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveProfileId(null, this);
    }
}
