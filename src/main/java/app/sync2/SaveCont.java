/*
 * Frame for resuming CategorySync.save. It keeps the CategorySync and a string in L$0 and L$1
 * while it waits, then re-enters save with itself.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCont extends ContinuationImpl {
    public CategorySync L$0;
    public String L$1;
    public int label;
    public Object result;
    public final CategorySync this$0;

    public SaveCont(CategorySync categorySync, Continuation continuation) {
        super(continuation);
        this.this$0 = categorySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
