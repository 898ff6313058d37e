package app.playback;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RootViewModel savedViewModel;
    public Object result;
    public int label;
    public final RootViewModel viewModel;

    public ResultContinuation(RootViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets the top bit of label before re-entering
        // resolveStreamQuality(profileId, streamId) with this object.
        this.result = result;
        label |= 0x80000000;
        return viewModel.resolveStreamQuality((String) null, 0, this);
    }
}
