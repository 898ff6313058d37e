/*
 * No-argument callback that reads the current ChannelInfo from a State and, if one is present,
 * passes it to viewModel.parental.requestChannel together with a ChannelAction built for that
 * channel.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import app.iptv.model.ChannelInfo;

import kotlin.Unit;

public final class ClearSearchAction implements Function0 {
    public final int variant;
    public final State $stateFlow;
    public final PlaybackViewModel $viewModel;

    public ClearSearchAction(int n, PlaybackViewModel playbackViewModel, State mutableLiveData) {
        this.variant = n;
        this.$stateFlow = mutableLiveData;
        this.$viewModel = playbackViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical steps, so the variant passed to the constructor does not
        // change the behavior.
        switch (this.variant) {
            case 0: {
                ChannelInfo channelInfo = (ChannelInfo)this.$stateFlow.getValue();
                // A null state value means no channel is set; the callback then does nothing and
                // still returns Unit.
                if (channelInfo != null) {
                    PlaybackViewModel viewModel = this.$viewModel;
                    // getClass() throws NullPointerException early if the captured view model is
                    // null.
                    viewModel.getClass();
                    ChannelAction action = new ChannelAction(viewModel, channelInfo, 2);
                    viewModel.parental.requestChannel(channelInfo, action);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelInfo channelInfo = (ChannelInfo)this.$stateFlow.getValue();
                if (channelInfo != null) {
                    PlaybackViewModel viewModel = this.$viewModel;
                    viewModel.getClass();
                    ChannelAction action = new ChannelAction(viewModel, channelInfo, 2);
                    viewModel.parental.requestChannel(channelInfo, action);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
