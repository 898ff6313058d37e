/*
 * Resumes a suspended emit on the combine collector held in this$0. It keeps only the step in
 * label and the resumed value in result.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for resuming emit on the kotlinx.coroutines.flow.internal.CombineKt$combineInternal$2$1$1 collector that created it.
 */
public final class SyncCont extends ContinuationImpl {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.internal.CombineKt$combineInternal$2$1$1 this$0;

    public SyncCont(kotlinx.coroutines.flow.internal.CombineKt$combineInternal$2$1$1 collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, emit continues from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
