/*
 * A second resume frame for IdCollector.emit, holding its receiver and current list so that work
 * on the list goes on after the pause.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of IdCollector.emit between suspensions. label tracks the resume point.
 */
public final class RecentPageListContinuation extends ContinuationImpl {
    public IdCollector receiver;
    public List list;
    public Object result;
    public int label;
    public final IdCollector collector;

    public RecentPageListContinuation(IdCollector idCollector, Continuation continuation) {
        super(continuation);
        this.collector = idCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; emit then restores the receiver and list from these fields
        // and continues at label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
