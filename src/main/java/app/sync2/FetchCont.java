/*
 * Frame for resuming CategorySync.fetch. It keeps one CategorySync in L$0 and re-enters fetch with
 * itself when the awaited work delivers its value.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCont extends ContinuationImpl {
    public CategorySync L$0;
    public int label;
    public Object result;
    public final CategorySync this$0;

    public FetchCont(CategorySync categorySync, Continuation continuation) {
        super(continuation);
        this.this$0 = categorySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
