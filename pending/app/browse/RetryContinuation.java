package app.browse;

/**
 * Resumption object that carries result and label back into owner.retry.
 */
public final class RetryContinuation extends y3.c_2 {
    public Object result;
    public int label;
    public final app.guide.ContinuationOwner owner;

    public RetryContinuation(app.guide.ContinuationOwner continuationOwner, w3.d_2 continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering retry with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
