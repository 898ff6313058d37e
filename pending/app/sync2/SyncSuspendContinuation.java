package app.sync2;

/**
 * Saved state for ProgressSync.uploadProgress, which takes only this. q stores its argument in
 * value and sets the sign bit of label.
 */
public final class SyncSuspendContinuation extends y3.c_2 {
    public String key;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;
    public String url;

    public SyncSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadProgress(this);
    }
}
