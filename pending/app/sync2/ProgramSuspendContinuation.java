package app.sync2;

/**
 * Saved state for ProgressSync.saveProgress. q keeps its argument in value and re-enters with
 * nulls and 0L times, not the stored fields.
 */
public final class ProgramSuspendContinuation extends y3.c_2 {
    public double duration;
    public long endSec;
    public String key;
    public String name;
    public double position;
    public long startSec;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;
    public String token;
    public String url;

    public ProgramSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProgress(null, null, 0L, 0L, null, this);
    }
}
