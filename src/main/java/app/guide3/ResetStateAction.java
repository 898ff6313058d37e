/*
 * No-argument callback that empties the captured MutableState and then clears the view model's
 * selected channel.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final PlaybackViewModel $viewModel;
    public final MutableState $stateFlow;

    public ResetStateAction(int n, PlaybackViewModel playbackViewModel, MutableState mutableLiveData) {
        this.variant = n;
        this.$viewModel = playbackViewModel;
        this.$stateFlow = mutableLiveData;
    }

    @Override
    public final Object invoke() {
        // Both cases run the same two calls, so any int passed as the variant behaves identically.
        switch (this.variant) {
            case 0:
                this.$stateFlow.setValue(null);
                this.$viewModel.setSelectedChannel(null);
                return Unit.INSTANCE;
            default:
                this.$stateFlow.setValue(null);
                this.$viewModel.setSelectedChannel(null);
                return Unit.INSTANCE;
        }
    }
}
