/*
 * Resume frame for a suspended emit on the held FlowCollector. It stores the resume value, flags
 * label as resumed and calls emit again with null and itself, so emit carries on from its saved
 * state.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class NestedCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector owner;

    public NestedCallContinuation(FlowCollector progressiveTaskExecutor, Continuation continuation) {
        super(continuation);
        this.owner = progressiveTaskExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
