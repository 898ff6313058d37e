/*
 * Holds the paused state of a FlowCollector's emit call: result receives the resumed value, label
 * tracks the step, and invokeSuspend hands this object back to emit on the same collector so the
 * call picks up again.
 */
package app.guide3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryToggleContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector owner;
    public Object result;

    public CategoryToggleContinuation(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
