package app.sync2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Saved state for TvSettingsSync.pullSettings. q stores its argument in value, sets the sign bit
 * of label and calls pullSettings with this.
 */
public final class JsonParseContinuation extends y3.c_2 {
    public String name;
    public JSONObject json;
    public String url;
    public Object value;
    public int label;
    public long timestamp;
    public final TvSettingsSync owner2;
    public TvSettingsSync owner;

    public JsonParseContinuation(TvSettingsSync owner, w3.d_2 continuation) {
        super(continuation);
        // Only owner2 is set here. The field owner stays null until it is assigned elsewhere.
        this.owner2 = owner;
    }

    @Override
    public final Object q(Object obj) throws JSONException {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.pullSettings(this);
    }
}
