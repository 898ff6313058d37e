/*
 * Holds the category, content repository and flag that XtreamRepository.saveRecentVodItem still
 * needs after it suspends.
 */
package app.sync2;

import app.iptv.model.Category;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentRefreshContinuation extends ContinuationImpl {
    public Category category;
    public ContentRepository contentRepository;
    public boolean flag;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentRefreshContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the resume in the sign bit makes saveRecentVodItem reuse this object and
        // restore these fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecentVodItem(null, false, this);
    }
}
