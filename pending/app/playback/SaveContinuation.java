/*
 * Continuation frame for a suspending save call on ContinuationOwner: it stores the resume value
 * and a label, then hands itself back to repository.resume.
 */
package app.playback;

import D2.ContinuationOwner;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContinuationOwner repository;

    public SaveContinuation(ContinuationOwner repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry for resume, which tells a returning frame from a new call by
        // it; the state index stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resume(null, this);
    }
}
