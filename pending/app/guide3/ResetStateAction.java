package app.guide3;

import functions.Action;

import runtime.MutableLiveData;

import base.Unit;

/**
 * Clears the held state and then the view model's selected channel. Both variants behave
 * identically.
 */
public final class ResetStateAction implements Action {
    public final int variant;
    public final PlaybackViewModel $viewModel;
    public final MutableLiveData $stateFlow;

    public ResetStateAction(int n, PlaybackViewModel playbackViewModel, MutableLiveData mutableLiveData) {
        this.variant = n;
        this.$viewModel = playbackViewModel;
        this.$stateFlow = mutableLiveData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$stateFlow.setValue(null);
                this.$viewModel.setSelectedChannel(null);
                return Unit.UnitInstance;
            default:
                this.$stateFlow.setValue(null);
                this.$viewModel.setSelectedChannel(null);
                return Unit.UnitInstance;
        }
    }
}
