package app.sync2;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ProgressSync.loadProgress. invokeSuspend keeps its argument in value and re-enters with
 * three nulls, not the stored key, token or url.
 */
public final class XmltvSuspendContinuation extends ContinuationImpl {
    public ProgressSync sync;
    public String key;
    public JSONObject json;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public String token;
    public String url;

    public XmltvSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProgress(null, null, null, this);
    }
}
