package app.sync2;

import org.json.JSONObject;

/**
 * Saved state for ProgressSync.loadProgress. q keeps its argument in value and re-enters with
 * three nulls, not the stored key, token or url.
 */
public final class XmltvSuspendContinuation extends y3.c_2 {
    public ProgressSync sync;
    public String key;
    public JSONObject json;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public String token;
    public String url;

    public XmltvSuspendContinuation(ProgressSync owner, w3.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProgress(null, null, null, this);
    }
}
