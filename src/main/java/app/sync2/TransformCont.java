/*
 * Frame for resuming XtreamRepository.loadEpgForChannel. It keeps only label and the resumed
 * value, and invokeSuspend re-enters loadEpgForChannel with this frame so it continues at the
 * recorded step.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformCont extends ContinuationImpl {
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public TransformCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEpgForChannel(null, 0L, this);
    }
}
