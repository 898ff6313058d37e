/*
 * Decides what a tap on a channel does, working with the PlaybackViewModel's parental component
 * and a MutableState that holds the selected channel's profileStreamPath. A locked channel that is
 * not yet unlocked opens the password gate with a ChannelUnlockAction and stops there. When
 * parentalRequired is set, a tap on a channel other than the selected one only selects it and
 * clears the playback item. A tap on the already selected channel, or any tap with the flag off,
 * hands the channel to requestChannel with a ChannelAction.
 */
package app.guide3;

import app.dialogs.PasswordGate;
import app.dashboard.ChannelUnlockAction;
import app.iptv.model.ChannelInfo;

public final class ChannelTapHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final PlaybackViewModel viewModel;
    public final PasswordGate parentalGate;
    public final boolean parentalRequired;
    public final androidx.compose.runtime.MutableState selectedChannelState;

    public ChannelTapHandler(PlaybackViewModel viewModel, PasswordGate parentalGate, boolean parentalRequired, androidx.compose.runtime.MutableState selectedChannelState) {
        // Declares arity 1 and the owner, name and signature this function reference reports.
        super(1, LiveTvScreenKt.class, "onChannelTap", "LiveTvScreen$onChannelTap(Lapp/example/mobile/ui/livetv/LiveTvViewModel;Lapp/example/mobile/ui/components/ParentalGate;ZLandroidx/compose/runtime/MutableState;Lapp/example/mobile/data/model/Channel;)V", 0);
        this.viewModel = viewModel;
        this.parentalGate = parentalGate;
        this.parentalRequired = parentalRequired;
        this.selectedChannelState = selectedChannelState;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelInfo channelInfo = (ChannelInfo) obj;
        // A null channel throws here before any state is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "p0");
        boolean z = channelInfo.isLocked;
        PlaybackViewModel viewModel = this.viewModel;
        androidx.compose.runtime.MutableState selectedChannelState = this.selectedChannelState;
        if (z) {
            if (!viewModel.parental.isChannelUnlocked(channelInfo)) {
                ChannelUnlockAction channelActionLambdaPassword = new ChannelUnlockAction(viewModel, channelInfo, selectedChannelState);
                this.parentalGate.showConfirm(channelActionLambdaPassword, "Unlock Channel", true);
                return kotlin.Unit.INSTANCE;
            }
        }
        // For example, with the flag set, the first tap on channel B stores B's path; a second tap
        // on B finds the paths equal and falls through to requestChannel.
        if (this.parentalRequired && !kotlin.jvm.internal.Intrinsics.areEqual((String) selectedChannelState.getValue(), channelInfo.profileStreamPath())) {
            selectedChannelState.setValue(channelInfo.profileStreamPath());
            viewModel.playback.setItem(null);
            viewModel.setSelectedChannel(channelInfo);
        } else {
            ChannelAction action = new ChannelAction(viewModel, channelInfo, 2);
            viewModel.parental.requestChannel(channelInfo, action);
        }
        return kotlin.Unit.INSTANCE;
    }
}
