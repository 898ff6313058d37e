package app.sync2;

/**
 * Saved state for CatalogRepository.findAccount. q keeps its argument in value, sets the sign bit
 * of label and re-enters with null.
 */
public final class NameSuspendContinuation extends y3.c_2 {
    public String name;
    public Object value;
    public int label;
    public final CatalogRepository owner;

    public NameSuspendContinuation(CatalogRepository owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findAccount(null, this);
    }
}
