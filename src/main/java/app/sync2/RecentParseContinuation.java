/*
 * Keeps the entry and mutex of RecentRepository.syncAll across suspensions, so the same mutex
 * object is available when the sync resumes.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RecentParseContinuation extends ContinuationImpl {
    public Object entry;
    public Mutex mutex;
    public Object result;
    public int label;
    public final RecentRepository recentRepository;

    public RecentParseContinuation(RecentRepository recentRepository, Continuation continuation) {
        super(continuation);
        this.recentRepository = recentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, syncAll reuses this object and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.recentRepository.syncAll(this);
    }
}
