/*
 * Lets XtreamRepository.loadRecentlyFetchedStreamIds pause and resume; only its resumed value and
 * label are kept, with no other locals saved.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentLookupContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the call reuses this object and continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRecentlyFetchedStreamIds(null, 0L, this);
    }
}
