/*
 * Keeps a suspended CategorySync.cache call alive. Its locals sit in the fields until
 * invokeSuspend re-enters cache, including an Iterator in L$5 so a loop can continue where it
 * stopped.
 */
package app.sync2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheCont extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public Iterator L$5;
    public int I$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final CategorySync this$0;

    public CacheCont(CategorySync categorySync, Continuation continuation) {
        super(continuation);
        this.this$0 = categorySync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cache(null, 0, false, null, this);
    }
}
