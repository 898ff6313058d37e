package app.browse;

/**
 * Resumption object that carries result and label back into owner.refresh.
 */
public final class RefreshContinuation extends y3.c_2 {
    public Object result;
    public int label;
    public final app.guide.ContinuationOwner owner;

    public RefreshContinuation(app.guide.ContinuationOwner continuationOwner, w3.d_2 continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering refresh with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
