/*
 * Keeps the elapsed-time holder of the static XtreamRepository.awaitThrottle across a suspension.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentLoadOneContinuation extends ContinuationImpl {
    public LongRef elapsed;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit lets awaitThrottle recognise a resume and continue from label with the
        // saved timer.
        this.label |= Integer.MIN_VALUE;
        return XtreamRepository.awaitThrottle(null, null, this);
    }

    public RecentLoadOneContinuation(Continuation continuation) {
        super(continuation);
    }
}
