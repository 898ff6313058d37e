package app.sync3;

import functions.OneArgFunction;

import runtime.ValueRef;

import coroutines.SuspendState;

import continuations.Completion;

import suspension.ContinuationFrame;

public final class ResultContinuation extends ContinuationFrame {
    /**
     * Fields keep the retry state of retrySync across suspensions.
     */
    public int attempt;
    public OneArgFunction block;
    public ValueRef collector;
    public int count;
    public int index;
    public int label;
    public Object result;
    public final SyncManager this$0;

    public ResultContinuation(SyncManager syncManager, Completion completion) {
        super(completion);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.retrySync(0, null, this);
        // The suspended marker is passed through unchanged; any other outcome is wrapped in
        // ResultUtils.
        return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new results.ResultUtils(outcome);
    }
}
