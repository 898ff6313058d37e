package app.sync2;

import app.prefs.ApiRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for ProgressSync.syncProgress. invokeSuspend keeps its argument in value, sets the sign bit of
 * label and re-enters with null and this.
 */
public final class ImportSuspendContinuation extends ContinuationImpl {
    public String name;
    public ApiRepository repository;
    public Object value;
    public int label;
    public final ProgressSync owner;
    public ProgressSync sync;

    public ImportSuspendContinuation(ProgressSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncProgress(null, this);
    }
}
