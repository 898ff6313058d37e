package app.playback;

import app.playback2.PlaybackRequest;

public final class RetryContinuation extends y3.c_2 {
    public PlaybackRequest request;
    public String config;
    public Object result;
    public int label;
    public final RootViewModel viewModel;

    public RetryContinuation(RootViewModel rootViewModel, w3.d_2 continuation) {
        super(continuation);
        this.viewModel = rootViewModel;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The result is stored and the sign bit of label is set before re-entering
        // findPlaybackItem. The call is made with a null first argument and this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.findPlaybackItem(null, this);
    }
}
