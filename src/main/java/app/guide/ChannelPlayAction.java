package app.guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A guide row's tap on the channel cell: plays the channel (behind its PIN when locked). */
public final class ChannelPlayAction implements Function0 {
    public final GuideViewModel viewModel;
    public final EpgRow row;

    public ChannelPlayAction(GuideViewModel viewModel, EpgRow row) {
        this.viewModel = viewModel;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        this.viewModel.play(this.row.channel);
        return Unit.INSTANCE;
    }
}
