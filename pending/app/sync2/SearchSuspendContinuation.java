package app.sync2;

import app.prefs.ApiRepository;
import java.util.Map;

/**
 * Saved state for ChannelRules.updateStatus. q keeps its argument in value and re-enters with
 * null, 0, null, null, not the stored index, map or repository.
 */
public final class SearchSuspendContinuation extends y3.c_2 {
    public ChannelRules rules;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int index;
    public Map map;
    public ApiRepository repository;
    public Object value;
    public int label;
    public final ChannelRules owner;

    public SearchSuspendContinuation(ChannelRules owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateStatus(null, 0, null, null, this);
    }
}
