package app.sync2;

/**
 * Saved state for ChannelRules.loadMetadata. q keeps its argument in value, not result, sets the
 * sign bit of label and re-enters.
 */
public final class MetadataSuspendContinuation extends y3.c_2 {
    public Object first;
    public Object result;
    public Object second;
    public Object value;
    public int label;
    public final ChannelRules owner;

    public MetadataSuspendContinuation(ChannelRules owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMetadata(null, this);
    }
}
