package app.sync2;

/**
 * Saved state for CatalogRepository.mergeEpgPrograms. q keeps its argument in value, not result,
 * and re-enters with null, 0 and this.
 */
public final class GroupSuspendContinuation1 extends y3.c_2 {
    public Object payload;
    public int index;
    public Object result;
    public Object value;
    public int label;
    public final CatalogRepository owner;

    public GroupSuspendContinuation1(CatalogRepository owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeEpgPrograms(null, 0, this);
    }
}
