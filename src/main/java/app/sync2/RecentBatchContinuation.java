package app.sync2;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of VodFilterCollector.emit between suspensions, including the batch
 * list. label tracks the resume point.
 */
public final class RecentBatchContinuation extends ContinuationImpl {
    public VodFilterCollector receiver;
    public ArrayList list;
    public Object result;
    public int label;
    public final VodFilterCollector collector;

    public RecentBatchContinuation(VodFilterCollector vodFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = vodFilterCollector;
    }

    /**
     * Stores the resumed value and re-enters emit with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
