package app.guide;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A guide row's long press on the channel cell: leaves the search field and opens the channel
 * menu (the screen's selectedChannel). [kind] is the compiled call site.
 */
public final class ChannelLongPressAction implements Function0 {
    public final FocusManager focusManager;
    public final EpgRow row;
    public final MutableState selectedChannel;
    public final int kind;

    public ChannelLongPressAction(FocusManager focusManager, EpgRow row, MutableState selectedChannel, int kind) {
        this.focusManager = focusManager;
        this.row = row;
        this.selectedChannel = selectedChannel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.focusManager.clearFocus(false);
        this.selectedChannel.setValue(this.row.channel);
        return Unit.INSTANCE;
    }
}
