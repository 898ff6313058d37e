/*
 * Frame for resuming MappingCollector.emit. It stores only the step in label and the value
 * delivered on resumption, and invokeSuspend hands both back to emit.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CleanupCont extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public CleanupCont(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
