/*
 * Runs one of three channel operations on a PlaybackViewModel, chosen by kind: 0 starts a lock or
 * unlock task, 1 hides the channel, and any other value selects it and loads its page. Each path
 * starts a coroutine on the view model's scope, so the work finishes after invoke returns. Only
 * the selection path also changes state directly before it launches.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.iptv.model.ChannelInfo;
import kotlin.Unit;

public final class ChannelAction implements Function0 {
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final ChannelInfo channel;

    public ChannelAction(PlaybackViewModel playbackViewModel, ChannelInfo channelInfo, int kind) {
        this.kind = kind;
        this.viewModel = playbackViewModel;
        this.channel = channelInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChannelInfo channelInfo = this.channel;
                // The flag is read when invoke runs: isLocked true launches UnlockChannelTask,
                // false launches LockChannelTask.
                boolean locked = channelInfo.isLocked;
                PlaybackViewModel playbackViewModel = this.viewModel;
                playbackViewModel.getClass();
                if (locked) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnlockChannelTask(playbackViewModel, channelInfo));
                } else {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockChannelTask(playbackViewModel, channelInfo));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlaybackViewModel playbackViewModel = this.viewModel;
                playbackViewModel.getClass();
                ChannelInfo channelInfo = this.channel;
                Intrinsics.checkNotNullParameter(channelInfo, "channel");
                // Unlike the category hide path, no channel id is filtered out before the hide
                // task starts.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideChannelTask(playbackViewModel, channelInfo));
                return Unit.INSTANCE;
            }
            default: {
                PlaybackViewModel playbackViewModel = this.viewModel;
                MutableStateFlow channelSelection = playbackViewModel.channelSelection;
                ChannelInfo channelInfo = this.channel;
                // channelSelection gets the profile stream path at once, before PageLoader runs in
                // its coroutine, so the selection is updated even while the page is still loading.
                channelSelection.setValue(channelInfo.profileStreamPath());
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(playbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageLoader(playbackViewModel, channelInfo));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the lock path: fixes kind at 0 and takes the channel first.
     */
    public ChannelAction(ChannelInfo channelInfo, PlaybackViewModel playbackViewModel) {
        this.kind = 0;
        this.channel = channelInfo;
        this.viewModel = playbackViewModel;
    }
}
