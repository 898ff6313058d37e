package app.xtream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

/**
 * Saved suspension state for getVodInfo. q re-enters that method with placeholder arguments.
 */
public final class ReadContinuation extends ContinuationImpl {
    public XtreamApi L$0;
    public int I$0;
    public Object result;
    public int label;
    public final XtreamApi this$0;

    public ReadContinuation(XtreamApi api, Continuation completion) {
        super(completion);
        this.this$0 = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume of the saved state, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVodInfo((app.iptv.model.Profile) null, 0, this);
    }
}
