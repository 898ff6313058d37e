/*
 * The continuation for MappingCollector.emit. invokeSuspend stores the resumed value in result,
 * marks label, and calls emit again with itself and a null value.
 */
package app.multiview;

import app.guide.MappingCollector;

public final class SlotsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector this$0;

    public SlotsContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
