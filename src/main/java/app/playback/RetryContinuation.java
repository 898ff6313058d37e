/*
 * Continuation state for RootViewModel.findPlaybackItem. It holds a request, a config string, the
 * last result and the label between suspensions. When resumed, it re-enters findPlaybackItem with
 * itself.
 */
package app.playback;

import app.playback2.PlaybackRequest;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaybackRequest request;
    public String config;
    public Object result;
    public int label;
    public final RootViewModel viewModel;

    public RetryContinuation(RootViewModel rootViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry. The request argument is passed as null, so
        // findPlaybackItem gets its state from this object rather than from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.findPlaybackItem(null, this);
    }
}
