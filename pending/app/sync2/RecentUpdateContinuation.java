/*
 * Keeps the category, content repository and flag of XtreamRepository.saveRecentLive across its
 * suspensions.
 */
package app.sync2;

import app.iptv.model.Category;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentUpdateContinuation extends ContinuationImpl {
    public Category category;
    public ContentRepository contentRepository;
    public boolean flag;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentUpdateContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes saveRecentLive treat this as a resume, so it reuses this
        // object and restores these fields before continuing at label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecentLive(null, false, this);
    }
}
