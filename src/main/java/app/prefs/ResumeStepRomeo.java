package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds state for a suspended FlowCollector.emit call: result is the value it resumes with, label
 * the state to continue from.
 */
public final class ResumeStepRomeo extends ContinuationImpl {
    public final FlowCollector channelWindow;
    public Object result;
    public int label;

    public ResumeStepRomeo(FlowCollector channelWindow, Continuation continuation) {
        super(continuation);
        this.channelWindow = channelWindow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.channelWindow.emit(null, this);
    }
}
