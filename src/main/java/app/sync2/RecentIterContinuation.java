/*
 * Saves the profile, current entry, iterator, timestamp and count of
 * XtreamRepository.syncProfileEpg while it waits, so iteration resumes at the next entry.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentIterContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public Profile profile;
    public Object entry;
    public Iterator iterator;
    public long timestamp;
    public int count;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentIterContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncProfileEpg that this is a resume, so it continues from label with
        // the saved iterator and count.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncProfileEpg(null, null, 0L, 0L, this);
    }
}
