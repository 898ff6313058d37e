package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ProgressSync.uploadProgress, which takes only this. invokeSuspend stores its argument in
 * value and sets the sign bit of label.
 */
public final class SyncSuspendContinuation extends ContinuationImpl {
    public String key;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;
    public String url;

    public SyncSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadProgress(this);
    }
}
