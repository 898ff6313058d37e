/*
 * Continuation for a suspending call on owner.b: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls owner.b again, passing itself as the continuation.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.guide.ContinuationOwner;

public final class VodDetailContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int label;

    public VodDetailContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Re-enters the suspended call once resumed
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object m = this.owner.b(null, this);
        return m;
    }
}
