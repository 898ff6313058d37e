package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ContentRepository.loadMetadata. invokeSuspend keeps its argument in value, not result, sets the
 * sign bit of label and re-enters.
 */
public final class MetadataSuspendContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public Object second;
    public Object value;
    public int label;
    public final ContentRepository owner;

    public MetadataSuspendContinuation(ContentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetadata(null, this);
    }
}
