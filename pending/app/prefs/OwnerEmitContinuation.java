package app.prefs;

import app.guide.ContinuationOwner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner this$0;

    public OwnerEmitContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the ContinuationOwner emit call as a resumption of this frame, not a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
