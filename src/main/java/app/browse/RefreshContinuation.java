/*
 * Suspension frame for CategorySync.refresh: it keeps its owner, the last resumed value and a
 * state label, and re-enters refresh with itself as the continuation when the coroutine resumes.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption object that carries result and label back into CategorySync.refresh(profile).
 */
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.sync2.CategorySync owner;

    public RefreshContinuation(app.sync2.CategorySync continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before re-entry, and refresh then gets null as its first
        // argument and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
