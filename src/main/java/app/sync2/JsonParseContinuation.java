package app.sync2;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for TvSettingsSync.pullSettings. invokeSuspend stores its argument in value, sets the sign bit
 * of label and calls pullSettings with this.
 */
public final class JsonParseContinuation extends ContinuationImpl {
    public String name;
    public JSONObject json;
    public String url;
    public Object value;
    public int label;
    public long timestamp;
    public final TvSettingsSync owner2;
    public TvSettingsSync owner;

    public JsonParseContinuation(TvSettingsSync owner, Continuation continuation) {
        super(continuation);
        // Only owner2 is set here. The field owner stays null until it is assigned elsewhere.
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.pullSettings(this);
    }
}
