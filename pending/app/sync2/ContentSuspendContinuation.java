package app.sync2;

import java.util.Map;

/**
 * Saved state for ChannelRules.loadContent. q stores its argument in value and always calls
 * through owner2.
 */
public final class ContentSuspendContinuation extends y3.c_2 {
    public ChannelRules owner;
    public Object first;
    public Object second;
    public Map map;
    public Map otherMap;
    public Object value;
    public int label;
    public final ChannelRules owner2;

    public ContentSuspendContinuation(ChannelRules owner, w3.d_2 continuation) {
        super(continuation);
        // Only owner2 is set here. The field owner stays null until it is assigned elsewhere.
        this.owner2 = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.loadContent(null, this);
    }
}
