package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Saved state for FlowCollector.emit. A resume stores the result, sets the high label bit and
 * re-enters emit.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public int label;
    public Object result;

    public RefreshContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit marks a resumption rather than a new emit call.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
