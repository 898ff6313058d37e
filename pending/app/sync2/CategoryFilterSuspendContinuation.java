package app.sync2;

/**
 * Saved state for ProgressSync.getResumePosition. q stores its argument, sets the sign bit of
 * label and re-enters with three nulls.
 */
public final class CategoryFilterSuspendContinuation extends y3.c_2 {
    public Object result;
    public int label;
    public final ProgressSync owner;

    public CategoryFilterSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getResumePosition(null, null, null, this);
    }
}
