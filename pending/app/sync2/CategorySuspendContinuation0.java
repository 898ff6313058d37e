package app.sync2;

/**
 * Saved state for MappingCollector.emit. q stores its argument in result, sets the sign bit of
 * label and calls emit again.
 */
public final class CategorySuspendContinuation0 extends y3.c_2 {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public CategorySuspendContinuation0(MappingCollector owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
