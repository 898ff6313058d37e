package app.channels;

import app.multiview.ChannelBrowseViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Click action over a picked list of channels. Kind 10 is the multiview picker's "Watch n
 * channels": the channels go to the view model as slots (locked ones ask for the PIN first), then
 * the follow-up runs. No other kind is created in the tree.
 */
public final class ChannelListAction implements Function0 {
    public final ChannelBrowseViewModel viewModel;
    public final List channels;
    public final Function0 then;
    public final int kind;

    public ChannelListAction(ChannelBrowseViewModel viewModel, List channels, Function0 then, int kind) {
        this.viewModel = viewModel;
        this.channels = channels;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 10) {
            throw new IllegalStateException("ChannelListAction kind " + this.kind);
        }
        // A copy: the picker's state list may change after the click.
        this.viewModel.addChannelSlots(kotlin.collections.CollectionsKt.toList(this.channels));
        this.then.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
