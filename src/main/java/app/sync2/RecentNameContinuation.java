/*
 * Holds the recent item and key of XtreamRepository.removeRecent while that removal is suspended.
 */
package app.sync2;

import app.iptv.model.RecentItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentNameContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public RecentItem recentItem;
    public String key;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentNameContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume, so removeRecent continues from label with the same recent
        // item and key rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeRecent(null, this);
    }
}
