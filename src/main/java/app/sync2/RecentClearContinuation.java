/*
 * Keeps the profile, id set, current entry and the VOD and series flags of
 * XtreamRepository.syncVodAndSeries while the sync is suspended, so it carries on with the same
 * inputs.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentClearContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public Profile profile;
    public Set ids;
    public Object entry;
    public boolean includeVod;
    public boolean includeSeries;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentClearContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so syncVodAndSeries reuses this object and continues at
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncVodAndSeries(null, false, false, this);
    }
}
