/*
 * Resumption frame for a suspending ContinuationOwner.process call. Each resume stores the
 * incoming result, sets label's sign bit, and re-enters process with a null first argument and
 * this frame, passing its return value straight back.
 */
package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public StateContinuation(ContinuationOwner continuationOwner, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended process
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
