/*
 * Maps a search-result item to its lazy-list key, choosing the form by the kind number given at
 * construction. Programmes, live channels, series and movies each get their own one-letter prefix,
 * so items of different kinds never share a key even when their stream paths or keys match.
 */
package app.search;

import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelProgram;
import app.iptv.model.VodItem;

/**
 * The lazy-list keys of the search results (ScreenMapper kinds 24 to 27, cut from that R8-merged
 * class): programme "p...", live channel "l...", series "s..." and movie "m..." keys.
 */
public final class SearchResultKey implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke; only 24 to 27 are handled.
     */
    public final int id;

    public SearchResultKey(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 24:
                {
                    ChannelProgram channelProgram = (ChannelProgram) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelProgram, "it");
                    // Channel path, start second and title run together: path "x", start 100 and
                    // title "News" give "px100News", so one channel's programmes differ by start
                    // or title.
                    return "p" + channelProgram.channel.profileStreamPath() + channelProgram.startEpochSeconds + channelProgram.programTitle;
                }
            case 25:
                {
                    ChannelInfo channelInfo = (ChannelInfo) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelInfo, "it");
                    return ("l" + channelInfo.profileStreamPath());
                }
            case 26:
                {
                    VodItem vodItem = (VodItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                    return ("s" + vodItem.streamKey());
                }
            case 27:
                {
                    VodItem vodItem = (VodItem) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "it");
                    return ("m" + vodItem.streamKey());
                }
            default:
                // Any other kind fails when a key is first asked for, not at construction.
                throw new IllegalArgumentException("search key kind " + id);
        }
    }
}
