package app.playback;

public final class ResultContinuation extends y3.c_2 {
    public RootViewModel savedViewModel;
    public Object result;
    public int label;
    public final RootViewModel viewModel;

    public ResultContinuation(RootViewModel viewModel, w3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object result) {
        // Keeps the resumed value and sets the top bit of label before re-entering loadChannel
        // with this object.
        this.result = result;
        label |= 0x80000000;
        return RootViewModel.loadChannel(viewModel, 0, null, this);
    }
}
