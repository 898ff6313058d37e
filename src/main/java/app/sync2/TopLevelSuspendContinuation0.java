package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for MappingCollector.emit. invokeSuspend stores its argument, sets the sign bit of label while
 * keeping the low bits, and calls emit again with this.
 */
public final class TopLevelSuspendContinuation0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public TopLevelSuspendContinuation0(MappingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR turns label negative whatever it held and leaves the low 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
