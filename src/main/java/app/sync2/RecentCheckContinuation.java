/*
 * Lets MappingCollector.emit suspend and resume, storing only the value it resumes with and the
 * label of the resume point.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public RecentCheckContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that it is being resumed, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
