package app.sync2;

import app.prefs.ApiRepository;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ContentRepository.updateStatus. invokeSuspend keeps its argument in value and re-enters with
 * null, 0, null, null, not the stored index, map or repository.
 */
public final class SearchSuspendContinuation extends ContinuationImpl {
    public ContentRepository rules;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int index;
    public Map map;
    public ApiRepository repository;
    public Object value;
    public int label;
    public final ContentRepository owner;

    public SearchSuspendContinuation(ContentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateStatus(null, 0, null, null, this);
    }
}
