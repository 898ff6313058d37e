/*
 * Stores the list and elapsed-time holder of the static XtreamRepository.flushPending while that
 * call is suspended.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentLoadAllContinuation extends ContinuationImpl {
    public ArrayList list;
    public LongRef elapsed;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resume, so flushPending reuses this object and restores the saved
        // list and timer.
        this.label |= Integer.MIN_VALUE;
        return XtreamRepository.flushPending(null, null, null, this);
    }

    public RecentLoadAllContinuation(Continuation continuation) {
        super(continuation);
    }
}
