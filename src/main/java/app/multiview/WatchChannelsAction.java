package app.multiview;

import java.util.ArrayList;
import java.util.List;

/**
 * "Watch N channels" of ShowAddChannelDialog: the chosen channels become the multiview's slots
 * (ChannelBrowseViewModel.addChannelSlots, which asks for the PIN of a locked one first) and the
 * dialog closes.
 */
public final class WatchChannelsAction implements kotlin.jvm.functions.Function0 {
    public final ChannelBrowseViewModel viewModel;
    public final List channels;
    public final kotlin.jvm.functions.Function0 onWatch;

    public WatchChannelsAction(ChannelBrowseViewModel viewModel, List channels, kotlin.jvm.functions.Function0 onWatch) {
        this.viewModel = viewModel;
        this.channels = channels;
        this.onWatch = onWatch;
    }

    @Override
    public final Object invoke() {
        // A copy: the dialog's list goes away with the dialog.
        this.viewModel.addChannelSlots(new ArrayList(this.channels));
        this.onWatch.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
