package app.sync2;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saved state for ContentRepository.buildEntries. invokeSuspend keeps its argument in value, not result, sets the
 * sign bit of label and re-enters with four nulls, not the stored sets, list or map.
 */
public final class LinkSuspendContinuation extends ContinuationImpl {
    public List channels;
    public Set third;
    public Object result;
    public Set first;
    public Set second;
    public Map map;
    public Object value;
    public int label;
    public Mutex lock;
    public final ContentRepository owner;
    public String name;

    public LinkSuspendContinuation(ContentRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildEntries(null, null, null, null, this);
    }
}
