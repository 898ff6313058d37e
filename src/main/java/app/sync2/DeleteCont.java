/*
 * Frame for resuming XtreamRepository.delete. It keeps nothing but the resumed value and the step
 * in label, and invokeSuspend calls delete again with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCont extends ContinuationImpl {
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public DeleteCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delete(null, this);
    }
}
