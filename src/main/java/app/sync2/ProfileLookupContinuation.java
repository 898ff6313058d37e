package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for TvSettingsSync.pushSettings. invokeSuspend keeps its argument in value, not result, sets the
 * sign bit of label and calls pushSettings again.
 */
public final class ProfileLookupContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public Object second;
    public Object third;
    public Object value;
    public int label;
    public final TvSettingsSync owner;

    public ProfileLookupContinuation(TvSettingsSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pushSettings(this);
    }
}
