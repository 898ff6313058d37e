package app.search;

import app.iptv.model.ChannelInfo;

/**
 * A search result channel's click: plays the channel (SearchViewModel.selectChannel). [kind] is the
 * compiled lambda's case number at the call site (13).
 */
public final class SearchChannelSelect implements kotlin.jvm.functions.Function0 {
    public final SearchViewModel viewModel;
    public final int kind;
    public final ChannelInfo channel;

    public SearchChannelSelect(SearchViewModel viewModel, int kind, ChannelInfo channel) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectChannel(this.channel);
        return kotlin.Unit.INSTANCE;
    }
}
