/*
 * Keeps the iterator and current profile of XtreamRepository.findWorkingServer across suspensions,
 * so the search goes on with the next element after resuming.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentIterateContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public Iterator iterator;
    public Profile profile;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentIterateContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so findWorkingServer reuses this object and its
        // saved iterator.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findWorkingServer(null, this);
    }
}
