package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Saved state for ProgressSync.throttledSync. invokeSuspend keeps its argument in value and re-enters with 0L,
 * not the stored timestamp.
 */
public final class TimestampSuspendContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object value;
    public int label;
    public long timestamp;
    public final ProgressSync owner;
    public ProgressSync sync;

    public TimestampSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.throttledSync(0L, this);
    }
}
