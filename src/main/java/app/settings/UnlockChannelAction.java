/*
 * Shows a confirmation through PasswordGate.showConfirm with a ChannelToggleAction bound to the
 * same view model and channel; kind 0 uses the text "Unblock Channel" and toggle kind 0, any other
 * kind "Unhide Channel" and toggle kind 1.
 */
package app.settings;

import app.dialogs.PasswordGate;
import app.iptv.model.ChannelInfo;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Asks for confirmation before unblocking (0) or unhiding a channel.
public final class UnlockChannelAction implements Function0 {
    public final int kind;
    public final PasswordGate dialogs;
    public final LiveTvViewModel viewModel;
    public final ChannelInfo channel;

    public UnlockChannelAction(PasswordGate dialogs, LiveTvViewModel viewModel,
                        ChannelInfo channel, int kind) {
        this.kind = kind;
        this.dialogs = dialogs;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Nothing changes here; the toggle acts only when onConfirm is invoked.
                ChannelToggleAction onConfirm = new ChannelToggleAction(viewModel, channel, 0);
                dialogs.showConfirm(onConfirm, "Unblock Channel", true);
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero kind is passed on as 1.
                ChannelToggleAction onConfirm = new ChannelToggleAction(viewModel, channel, 1);
                dialogs.showConfirm(onConfirm, "Unhide Channel", true);
                return Unit.INSTANCE;
            }
        }
    }
}
