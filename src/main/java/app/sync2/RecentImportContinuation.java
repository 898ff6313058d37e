/*
 * Carries the locals of RecentRepository.refreshCache across suspensions, including source,
 * target, list, iterator, key, value and timestamp, so its loop resumes at the same item.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentImportContinuation extends ContinuationImpl {
    public Object source;
    public Object target;
    public Object entry;
    public Object item;
    public List list;
    public String key;
    public Iterator iterator;
    public String value;
    public long timestamp;
    public Object result;
    public int label;
    public final RecentRepository recentRepository;

    public RecentImportContinuation(RecentRepository recentRepository, Continuation continuation) {
        super(continuation);
        this.recentRepository = recentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking a resume in the sign bit makes refreshCache reuse this object and go on from
        // label with the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.recentRepository.refreshCache(null, 0L, this);
    }
}
