/*
 * Keeps the iterator and current profile of XtreamRepository.findWorkingPortal while it is
 * suspended, so the search moves on to the next element after each resume.
 */
package app.sync2;

import app.iptv.model.Profile;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentReadContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public Iterator iterator;
    public Profile profile;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentReadContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells findWorkingPortal that the call is a resume, so it continues from
        // label with this iterator.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findWorkingPortal(null, this);
    }
}
