/*
 * Saves the state of XtreamRepository.saveRecentEpisode between suspensions, namely the count,
 * flag and content repository it was using.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentLimitContinuation extends ContinuationImpl {
    public int count;
    public boolean flag;
    public ContentRepository contentRepository;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentLimitContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, saveRecentEpisode treats the call as a resume and continues from
        // label with these fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecentEpisode(0, false, null, this);
    }
}
