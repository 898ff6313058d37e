/*
 * Stores the entry and profile of XtreamRepository.resolveStreamUrl across a suspension, so the
 * address can be resolved once the awaited result arrives.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentSaveContinuation extends ContinuationImpl {
    public Object entry;
    public Profile profile;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentSaveContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes resolveStreamUrl reuse this object and continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolveStreamUrl(null, null, null, this);
    }
}
