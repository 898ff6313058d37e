package app.sync2;

/**
 * Saved state for TvSettingsSync.pushSettings. q keeps its argument in value, not result, sets the
 * sign bit of label and calls pushSettings again.
 */
public final class ProfileLookupContinuation extends y3.c_2 {
    public Object first;
    public Object result;
    public Object second;
    public Object third;
    public Object value;
    public int label;
    public final TvSettingsSync owner;

    public ProfileLookupContinuation(TvSettingsSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pushSettings(this);
    }
}
