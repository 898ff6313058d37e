package app.multiview;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.iptv.model.ChannelInfo;

/**
 * The pick of ShowAddChannelDialog's channel picker: the channel joins the list (once, and while
 * fewer than four are chosen) and the picker closes.
 */
public final class AddPickedChannelAction implements kotlin.jvm.functions.Function1 {
    public final SnapshotStateList channels;
    public final MutableState showPicker;

    public AddPickedChannelAction(SnapshotStateList channels, MutableState showPicker) {
        this.channels = channels;
        this.showPicker = showPicker;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelInfo channel = (ChannelInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        if (!this.channels.contains(channel) && this.channels.size() < 4) {
            this.channels.add(channel);
        }
        this.showPicker.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
