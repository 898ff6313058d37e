/*
 * Keeps an XtreamRepository.lookup call alive across suspension. The L$ and I$ fields hold its
 * locals, label holds the step reached, and invokeSuspend passes the resumed value back into
 * lookup.
 */
package app.sync2;

import app.dao.LookupEntry;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupCont extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object L$2;
    public LookupEntry L$3;
    public int I$0;
    public int label;
    public Object result;
    public final XtreamRepository this$0;

    public LookupCont(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells lookup that this is a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookup(0, null, this);
    }
}
