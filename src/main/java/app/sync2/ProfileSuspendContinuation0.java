package app.sync2;

import app.prefs.SettingsFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for SettingsFlowCollector.emit. invokeSuspend stores its argument, sets the sign bit of label
 * and re-enters with null and this.
 */
public final class ProfileSuspendContinuation0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowCollector owner;

    public ProfileSuspendContinuation0(SettingsFlowCollector owner, Continuation continuation) {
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
