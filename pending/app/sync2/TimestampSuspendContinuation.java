package app.sync2;

/**
 * Saved state for ProgressSync.throttledSync. q keeps its argument in value and re-enters with 0L,
 * not the stored timestamp.
 */
public final class TimestampSuspendContinuation extends y3.c_2 {
    public Z3.c_2 mutex;
    public Object value;
    public int label;
    public long timestamp;
    public final ProgressSync owner;
    public ProgressSync sync;

    public TimestampSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.throttledSync(0L, this);
    }
}
