package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.mergeEpgPrograms. invokeSuspend keeps its argument in value, not result,
 * and re-enters with null, 0 and this.
 */
public final class GroupSuspendContinuation1 extends ContinuationImpl {
    public Object payload;
    public int index;
    public Object result;
    public Object value;
    public int label;
    public final XtreamRepository owner;

    public GroupSuspendContinuation1(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeEpgPrograms(null, 0, this);
    }
}
