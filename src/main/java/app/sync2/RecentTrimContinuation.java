/*
 * Lets XtreamRepository.hasChannels suspend and resume, keeping only the value it resumes with and
 * the label.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentTrimContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentTrimContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so hasChannels continues from label on this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasChannels(null, this);
    }
}
