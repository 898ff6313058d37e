/*
 * Holds the suspended state of RootViewModel.resolveStreamQuality: on resume, invokeSuspend stores
 * the result, sets the sign bit of resultLabel to mark a resumption, and calls the method again
 * with a null request and this frame.
 */
package app.playback;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RootViewModel L$0;
    public Object result;
    public int resultLabel;
    public final RootViewModel this$0;

    public SuspendingContinuation(RootViewModel rootViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = rootViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.resolveStreamQuality((app.playback2.PlaybackRequest) null, this);
    }
}
