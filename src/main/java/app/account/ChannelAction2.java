/*
 * Performs a single channel operation on a FavoritesViewModel when invoked: variant 0 hands the
 * channel to the view model's parental guard together with a follow-up ChannelAction, variant 1
 * moves the channel by -1, and every other variant moves it by +1.
 */
package app.account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.iptv.model.ChannelInfo;
import app.favorites.FavoritesViewModel;

public final class ChannelAction2 implements Function0 {
    // 0 updates favorites; otherwise the channel is moved by -1 or +1.
    public final int variant;
    public final FavoritesViewModel repository;
    public final ChannelInfo channel;

    /**
     * The selector is the last constructor argument, after the repository and the channel.
     */
    public ChannelAction2(FavoritesViewModel channelRepository, ChannelInfo channelInfo, int i8) {
        this.variant = i8;
        this.repository = channelRepository;
        this.channel = channelInfo;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChannelInfo channelInfo = this.channel;
        FavoritesViewModel channelRepository = this.repository;
        switch (this.variant) {
            case 0:
                // The parental guard receives a ChannelAction over the same repository and channel,
                // built with variant 3.
                ChannelAction channelAction = new ChannelAction(channelRepository, channelInfo, 3);
                // The follow-up action is handed to requestChannel instead of being run here, so
                // whether and when it runs is decided by the parental object.
                channelRepository.parental.requestChannel(channelInfo, channelAction);
                return unit;
            case 1:
                // FavoritesMoves receives the repository, the channel and the offset; variant 1
                // always passes -1.
                FavoritesMoves.moveChannel(channelRepository, channelInfo, -1);
                return unit;
            default:
                // Any variant other than 0 or 1, including negative values, lands here and moves
                // the channel by +1.
                FavoritesMoves.moveChannel(channelRepository, channelInfo, 1);
                return unit;
        }
    }
}
