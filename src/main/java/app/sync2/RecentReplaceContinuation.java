/*
 * Holds the category DAO, key and VOD item of XtreamRepository.isAdultCategory while the lookup is
 * suspended, so the check finishes with the same inputs.
 */
package app.sync2;

import app.iptv.model.VodItem;
import app.channel.CategoryDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentReplaceContinuation extends ContinuationImpl {
    public CategoryDao cache;
    public String key;
    public VodItem vodItem;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentReplaceContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, isAdultCategory resumes from label using these fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.isAdultCategory(null, this);
    }
}
