package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saved state for SyncManager.syncIfStale. invokeSuspend keeps its argument in value and re-enters with 0L,
 * not the stored timestamp.
 */
public final class PlaylistSuspendContinuation extends ContinuationImpl {
    public Object result;
    public Object state;
    public Object value;
    public int label;
    public long timestamp;
    public Mutex mutex;
    public final SyncManager owner;
    public String url;

    public PlaylistSuspendContinuation(SyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncIfStale(0L, this);
    }
}
