package app.sync3;

import continuations.Completion;

import suspension.ContinuationFrame;

public final class FlowContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final SyncManager this$0;

    public FlowContinuation(SyncManager syncManager, Completion completion) {
        super(completion);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value the suspended call resumed with.
        this.result = obj;
        // The sign bit marks a resume; isRecentlySynced is re-entered with this frame and a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return SyncManager.isRecentlySynced(this.this$0, null, this);
    }
}
