/*
 * A no-argument callback bound to a RootViewModel and a channel. When the multiview State is true,
 * it calls loadPage with the channel's streamId and profileId; otherwise it writes "Multiview" to
 * the message state. Both cases have that same outcome, but the default branch unboxes the value
 * directly, so it needs a non-null Boolean.
 */
package app.guide;

import app.iptv.model.ChannelInfo;
import app.playback.RootViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class MultiviewActions implements Function0 {
    public final RootViewModel viewModel;
    public final ChannelInfo channel;
    public final State multiviewAvailable;
    public final MutableState messageState;
    public final int caseIndex;

    public MultiviewActions(RootViewModel viewModel, ChannelInfo channel, State multiviewAvailable, MutableState messageState, int case_) {
        this.caseIndex = case_;
        this.viewModel = viewModel;
        this.channel = channel;
        this.multiviewAvailable = multiviewAvailable;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                if (GuideScreens.readBooleanSource(this.multiviewAvailable)) {
                    // Runs synchronously; no coroutine is started here.
                    this.viewModel.loadPage(this.channel.streamId, this.channel.profileId);
                } else {
                    this.messageState.setValue("Multiview");
                }
                return Unit.INSTANCE;
            default:
                // Reads the Boolean state, with the branches in the opposite order.
                if (!((Boolean) this.multiviewAvailable.getValue()).booleanValue()) {
                    this.messageState.setValue("Multiview");
                } else {
                    this.viewModel.loadPage(this.channel.streamId, this.channel.profileId);
                }
                return Unit.INSTANCE;
        }
    }
}
