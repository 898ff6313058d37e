/*
 * Holds the key, source identity, collection, iterator, flag and time bounds of
 * XtreamRepository.loadProfileAccounts, so its loop over the collection can continue after each
 * suspension.
 */
package app.sync2;

import app.iptv.model.SourceIdentity;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentCountContinuation extends ContinuationImpl {
    public XtreamRepository receiver;
    public String key;
    public SourceIdentity source;
    public Collection collection;
    public Iterator iterator;
    public boolean flag;
    public long start;
    public long end;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentCountContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes loadProfileAccounts treat the call as a resume and pick up
        // the iterator where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadProfileAccounts(null, false, 0L, 0L, this);
    }
}
