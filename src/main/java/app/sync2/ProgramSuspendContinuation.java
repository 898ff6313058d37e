package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ProgressSync.saveProgress. invokeSuspend keeps its argument in value and re-enters with
 * nulls and 0L times, not the stored fields.
 */
public final class ProgramSuspendContinuation extends ContinuationImpl {
    public double duration;
    public long endSec;
    public String key;
    public String name;
    public double position;
    public long startSec;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;
    public String token;
    public String url;

    public ProgramSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveProgress(null, null, 0L, 0L, null, this);
    }
}
