package app.multiview;

import app.iptv.model.ChannelInfo;

/**
 * A tap on a channel row of the multiview picker (ChannelItemContent): hands the channel to the
 * picker's callback, unless the view model is still changing a channel.
 */
public final class ChannelPickAction implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowseViewModel viewModel;
    public final ChannelInfo channel;
    public final kotlin.jvm.functions.Function1 callback;

    public ChannelPickAction(ChannelBrowseViewModel viewModel, ChannelInfo channel, kotlin.jvm.functions.Function1 callback) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.viewModel.loadingState.getValue()).booleanValue()) {
            this.callback.invoke(this.channel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
