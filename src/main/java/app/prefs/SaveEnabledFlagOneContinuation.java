/*
 * Resume frame for a suspended emit on the held FlowCollector. It keeps the resume value and a
 * state label, then re-enters emit with null and itself so the collector can continue where it
 * paused.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SaveEnabledFlagOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector owner;

    public SaveEnabledFlagOneContinuation(FlowCollector reminderAlarm, Continuation continuation) {
        super(continuation);
        this.owner = reminderAlarm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption for the re-entered emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
