package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumption object that carries result and label back into owner.retry.
 */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final app.guide.ContinuationOwner owner;

    public RetryContinuation(app.guide.ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before re-entering retry with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
