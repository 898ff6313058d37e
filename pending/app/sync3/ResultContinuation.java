/*
 * Keeps SyncManager.retrySync's locals across a suspension: attempt, count, index, the block and
 * the collector reference. invokeSuspend stores the value the coroutine resumed with and calls
 * back into retrySync, passing this object as its continuation.
 */
package app.sync3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int attempt;
    public Function1 block;
    public Ref.ObjectRef collector;
    public int count;
    public int index;
    public int label;
    public Object result;
    public final SyncManager this$0;

    public ResultContinuation(SyncManager syncManager, Continuation completion) {
        super(completion);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so retrySync can tell it apart
        // from a first call with a fresh continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.retrySync(0, null, this);
        // The suspended marker is passed through unchanged; any other outcome is wrapped in
        // a kotlin.Result (Result.box-impl).
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new kotlin.Result(outcome);
    }
}
