/*
 * Continuation for SyncManager.isRecentlySynced: it records the resume value, sets the sign bit of
 * label to signal a resumption, and re-enters that method with itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SyncManager this$0;

    public FlowContinuation(SyncManager syncManager, Continuation completion) {
        super(completion);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isRecentlySynced(null, this);
    }
}
