/*
 * Holds the suspended state of XtreamRepository.runBatchedSync, including its shared counter and
 * elapsed-time holders, so the call can pause and later go on where it stopped.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import java.io.Serializable;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecentEncodeContinuation extends ContinuationImpl {
    public Object entry;
    public Serializable key;
    public Serializable value;
    public IntRef counter;
    public LongRef elapsed;
    public Object result;
    public int label;
    public final XtreamRepository repository;

    public RecentEncodeContinuation(XtreamRepository xtreamRepository, Continuation continuation) {
        super(continuation);
        this.repository = xtreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so runBatchedSync reuses this object
        // and continues from label with the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.runBatchedSync(null, 0L, 0L, null, this);
    }
}
