package app.sync2;

/**
 * Saved state for CatalogRepository.resolveProfileId. q stores its argument, sets the sign bit of
 * label and re-enters with null and this.
 */
public final class RefreshSuspendContinuation extends y3.c_2 {
    public Object result;
    public int label;
    public final CatalogRepository owner;

    public RefreshSuspendContinuation(CatalogRepository owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveProfileId(null, this);
    }
}
