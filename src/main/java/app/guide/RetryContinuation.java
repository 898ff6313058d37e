package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Saved state for FlowCollector.emit. On resume it stores the result and sets the high label
 * bit, then re-enters emit.
 */
public final class RetryContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public int label;
    public Object result;

    public RetryContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit tells emit that this is a resumption and not a new call.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
