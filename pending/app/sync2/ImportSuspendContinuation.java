package app.sync2;

import app.prefs.ApiRepository;

/**
 * Saved state for ProgressSync.syncProgress. q keeps its argument in value, sets the sign bit of
 * label and re-enters with null and this.
 */
public final class ImportSuspendContinuation extends y3.c_2 {
    public String name;
    public ApiRepository repository;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;

    public ImportSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncProgress(null, this);
    }
}
