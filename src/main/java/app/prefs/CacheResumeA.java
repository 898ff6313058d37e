package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for a suspended SettingsFlowCollector.emit call. It stores the resumed result and
 * re-enters the call with this frame.
 */
public final class CacheResumeA extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsFlowCollector owner;

    public CacheResumeA(SettingsFlowCollector settingsFlow, Continuation continuation) {
        super(continuation);
        this.owner = settingsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended owner call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
