/*
 * Stores the iterator and the start and end times of XtreamRepository.hasEpgInRange while it is
 * suspended, so the check continues over the same range.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentPruneContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public Iterator iterator;
    public long start;
    public long end;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentPruneContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes hasEpgInRange treat the call as a resume and go on with the
        // saved iterator.
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasEpgInRange(0L, 0L, null, this);
    }
}
