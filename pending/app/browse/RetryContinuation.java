package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption object that carries result and label back into RetryOnFailure.retry.
 */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.sync.RetryOnFailure owner;

    public RetryContinuation(app.sync.RetryOnFailure continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering retry with this object.
        this.label |= Integer.MIN_VALUE;
        // On a resumption retry reads its state from this frame, so the flag passed here is unused.
        return this.owner.retry(false, this);
    }
}
