package app.settings;

import app.iptv.model.ChannelInfo;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of ListMergeSuspend's ordering branch (channels ordered by the favourites order,
 * then by the provider order). Kind 2: a channel's place in the favourites order (stream id ->
 * index), or after all of them by its provider's place (profile id -> index). Kind 29: the name,
 * for ties.
 */
public final class FavoriteOrderSelector implements Function1 {
    public final Map sourceOrder;
    public final Map favoriteOrder;
    public final int kind;

    public FavoriteOrderSelector(Map sourceOrder, Map favoriteOrder, int kind) {
        this.sourceOrder = sourceOrder;
        this.favoriteOrder = favoriteOrder;
        this.kind = kind;
    }

    public FavoriteOrderSelector(int kind) {
        this(null, null, kind);
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelInfo channel = (ChannelInfo) obj;
        if (this.kind == 29) {
            return channel.name;
        }
        Integer favorite = (Integer) this.favoriteOrder.get(Integer.valueOf(channel.streamId));
        if (favorite != null) {
            return favorite;
        }
        Integer source = (Integer) this.sourceOrder.get(channel.profileId);
        return Integer.valueOf(this.favoriteOrder.size() + (source != null ? source.intValue() : this.sourceOrder.size()));
    }
}
