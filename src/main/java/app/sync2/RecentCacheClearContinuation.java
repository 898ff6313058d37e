/*
 * Gives SettingsFlowCollector.emit a frame to pause in; only the resumed value and the label are
 * stored, since emit saves no other locals here.
 */
package app.sync2;

import app.prefs.SettingsFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume point for SettingsFlowCollector.emit across a suspension.
 */
public final class RecentCacheClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowCollector settingsFlow;

    public RecentCacheClearContinuation(SettingsFlowCollector settingsFlow, Continuation continuation) {
        super(continuation);
        this.settingsFlow = settingsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reuses this frame and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.settingsFlow.emit(null, this);
    }
}
