package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Saved state for FlowCollector.emit. A resume stores the result, sets the high label bit and
 * calls emit again.
 */
public final class SyncContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public int label;
    public Object result;

    public SyncContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks this as a resumption of emit.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
