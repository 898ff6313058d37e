package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.findAccount. invokeSuspend keeps its argument in value, sets the sign bit
 * of label and re-enters with null.
 */
public final class NameSuspendContinuation extends ContinuationImpl {
    public String name;
    public Object value;
    public int label;
    public final XtreamRepository owner;

    public NameSuspendContinuation(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAccount(null, this);
    }
}
