/*
 * Runs one of two per-channel jobs in the view model's scope, chosen by index: 0 launches
 * SubmitItem and any other value launches SubmitRecord. Each job is built with the view model and
 * the channel. invoke returns Unit as soon as the job is launched, before it runs.
 */
package app.settings;

import app.iptv.model.ChannelInfo;

public final class ChannelToggleAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final LiveTvViewModel viewModel;
    public final ChannelInfo channel;

    public ChannelToggleAction(LiveTvViewModel liveTvViewModel, ChannelInfo channelInfo, int i) {
        this.index = i;
        this.viewModel = liveTvViewModel;
        this.channel = channelInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                LiveTvViewModel liveTvViewModel = this.viewModel;
                // getClass() throws NullPointerException on a null view model before anything is
                // launched.
                liveTvViewModel.getClass();
                ChannelInfo channelInfo = this.channel;
                // A null channel fails here with an exception naming "channel", so no job starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "channel");
                // Launched in viewModelScope, so the job is cancelled if the view model is cleared
                // first.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitItem(liveTvViewModel, channelInfo, null));
                return kotlin.Unit.INSTANCE;
            default:
                LiveTvViewModel liveTvViewModel2 = this.viewModel;
                liveTvViewModel2.getClass();
                ChannelInfo channelInfo2 = this.channel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo2, "channel");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(liveTvViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitRecord(liveTvViewModel2, channelInfo2, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}
