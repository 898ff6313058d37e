/*
 * Continuation for a suspended BrowsingProfileMapper.emit call that keeps the resume value and
 * state label; on resumption invokeSuspend calls emit again, passing itself so emit receives both.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStepMike extends ContinuationImpl {
    public final BrowsingProfileMapper browsingProfileMapper;
    public Object result;
    public int label;

    public ResumeStepMike(BrowsingProfileMapper browsingProfileMapper, Continuation continuation) {
        super(continuation);
        this.browsingProfileMapper = browsingProfileMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stored first so it is already in place when emit receives this object.
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.browsingProfileMapper.emit(null, this);
    }
}
