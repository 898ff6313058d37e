/*
 * Stores the value a suspended call resumes with and a label, then re-enters the owner's
 * continueWith with a null first argument and itself, returning whatever that call returns.
 */
package app.settings;

import app.guide.ContinuationOwner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes ContinuationOwner.continueWith with the stored result.
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public LoadContinuation(ContinuationOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower 31 bits of label keep the value they held.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
