/*
 * Puts channel hiding and blocking behind the parental-control state. The constructor used sets
 * $kind, and invoke either writes a message into $message or asks the PasswordGate to confirm and
 * then run a ChannelAction. The rules match the category toggle, with channel titles.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import app.iptv.model.ChannelInfo;
import app.dialogs.PasswordGate;
import kotlin.Unit;

public final class ChannelHideToggle implements Function0 {
    public final int $kind;
    public final PasswordGate $passwordGate;
    public final androidx.compose.runtime.State $unlocked;
    public final androidx.compose.runtime.MutableState $message;
    public final PlaybackViewModel $viewModel;
    public final ChannelInfo $channel;

    /**
     * Hiding form: $kind is fixed at 0.
     */
    public ChannelHideToggle(PasswordGate passwordGate, androidx.compose.runtime.State unlocked, androidx.compose.runtime.MutableState message, PlaybackViewModel viewModel, ChannelInfo channel) {
        this.$kind = 0;
        this.$passwordGate = passwordGate;
        this.$unlocked = unlocked;
        this.$message = message;
        this.$viewModel = viewModel;
        this.$channel = channel;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // If $unlocked reads false, hiding stops at the message, and no dialog or action
                // is created.
                if (!((Boolean) this.$unlocked.getValue()).booleanValue()) {
                    this.$message.setValue("Hiding channels");
                } else {
                    // Kind 1 makes the confirmed ChannelAction launch the hide task.
                    ChannelAction hideAction = new ChannelAction(this.$viewModel, this.$channel, 1);
                    this.$passwordGate.showConfirm(hideAction, "Hide Channel", false);
                }
                return Unit.INSTANCE;
            default: {
                ChannelInfo channel = this.$channel;
                // Blocking needs the controls to be unlocked, unblocking does not
                if (!channel.isLocked && !((Boolean) this.$unlocked.getValue()).booleanValue()) {
                    this.$message.setValue("Parental Controls");
                } else {
                    // Worked case: a blocked channel gets "Unblock Channel" and true as the third
                    // showConfirm argument, and an unblocked one gets "Block Channel" and false.
                    // Both confirm into the two-argument ChannelAction, which is kind 0.
                    boolean locked = channel.isLocked;
                    String title = locked ? "Unblock Channel" : "Block Channel";
                    ChannelAction lockAction = new ChannelAction(channel, this.$viewModel);
                    this.$passwordGate.showConfirm(lockAction, title, locked);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Block form: takes the channel first and fixes $kind at 1.
     */
    public ChannelHideToggle(ChannelInfo channel, PasswordGate passwordGate, androidx.compose.runtime.State unlocked, androidx.compose.runtime.MutableState message, PlaybackViewModel viewModel) {
        this.$kind = 1;
        this.$channel = channel;
        this.$passwordGate = passwordGate;
        this.$unlocked = unlocked;
        this.$message = message;
        this.$viewModel = viewModel;
    }
}
