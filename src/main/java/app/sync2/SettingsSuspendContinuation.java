package app.sync2;

import app.iptv.model.Profile;
import app.iptv.model.VodItem;
import org.json.JSONException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for XtreamRepository.fetchSeriesInfo. invokeSuspend keeps its argument in value and re-enters
 * with two nulls. A JSONException from that call propagates out of invokeSuspend.
 */
public final class SettingsSuspendContinuation extends ContinuationImpl {
    public XtreamRepository repository;
    public Profile profile;
    public Object value;
    public int index;
    public int label;
    public final XtreamRepository owner;
    public VodItem vod;

    public SettingsSuspendContinuation(XtreamRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSeriesInfo(null, null, this);
    }
}
