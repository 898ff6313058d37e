/*
 * Refreshes the now-playing title, start and end of each channel, exposed as a five-argument
 * suspend function whose continuation is unused. For each channel it looks up the guide's current
 * programme by epgChannelId, falls back to the short EPG entry for the channel's
 * profileStreamPath, and copies the channel only when the result differs from what it already
 * holds. Channel order and count are kept, and the input list itself is handed back when no copy
 * was needed.
 */
package app.guide3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;

import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.iptv.model.NowPlaying;

import kotlin.collections.CollectionsKt;

import app.playback2.PlaybackFactory;

public final class MergeLiveNowPlayingRef extends AdaptedFunctionReference
implements Function5 {
    public static final MergeLiveNowPlayingRef instance = new MergeLiveNowPlayingRef(5, MergeLiveNowPlayingRef.class, "mergeLiveNowPlaying", "mergeLiveNowPlaying(Ljava/util/List;Ljava/util/Map;Ljava/util/Map;J)Ljava/util/List;");

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        Iterable channels = (List)object;
        Map guideNow = (Map)object2;
        Map shortEpg = (Map)object3;
        long now = ((Number)object4).longValue();
        Continuation continuation = (Continuation)object5;
        // A null list or map is rejected here before any work.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(guideNow, "guideNow");
        Intrinsics.checkNotNullParameter(shortEpg, "shortEpg");
        // Capacity is the list size when channels is a Collection, otherwise 10.
        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        boolean changed = false;
        for (ChannelInfo channelInfo : (Iterable<ChannelInfo>)channels) {
            String epgChannelId = channelInfo.epgChannelId;
            NowPlaying nowPlaying;
            // A channel without an epgChannelId never consults guideNow.
            if (epgChannelId != null) {
                nowPlaying = (NowPlaying)guideNow.get(epgChannelId);
            } else {
                nowPlaying = null;
            }
            // Fall back to the short EPG when the guide has no entry for the channel
            if (nowPlaying == null) {
                List programs = (List)shortEpg.get(channelInfo.profileStreamPath());
                if (programs != null) {
                    // Only the now entry from findCurrentAndNext is used; when it is null the
                    // channel ends up with no now-playing data.
                    EpgProgram program = PlaybackFactory.findCurrentAndNext(programs, now).now;
                    if (program != null) {
                        long endSeconds = program.endEpochSeconds;
                        String programTitle = program.title;
                        long startSeconds = program.startEpochSeconds;
                        nowPlaying = new NowPlaying(programTitle, startSeconds, endSeconds);
                    } else {
                        nowPlaying = null;
                    }
                } else {
                    nowPlaying = null;
                }
            }
            String title = nowPlaying != null ? nowPlaying.title : null;
            // The channel is kept as is only when title, start and end all match; e.g. a channel
            // showing "News" with start 100 and end 200 is copied if the new entry ends at 260, or
            // if no entry was found at all, which clears all three fields.
            unchanged: {
                if (Intrinsics.areEqual(channelInfo.nowPlayingTitle, title)) {
                    Long start = nowPlaying != null ? Long.valueOf(nowPlaying.startSeconds) : null;
                    if (Intrinsics.areEqual(channelInfo.nowPlayingStart, start)) {
                        Long end = nowPlaying != null ? Long.valueOf(nowPlaying.endSeconds) : null;
                        if (Intrinsics.areEqual(channelInfo.nowPlayingEnd, end)) {
                            break unchanged;
                        }
                    }
                }
                channelInfo = ChannelInfo.copy(channelInfo, nowPlaying != null ? nowPlaying.title : null, nowPlaying != null ? Long.valueOf(nowPlaying.startSeconds) : null, nowPlaying != null ? Long.valueOf(nowPlaying.endSeconds) : null, false, 130623);
                // One copy is enough to return the new list instead of the input.
                changed = true;
            }
            collection.add(channelInfo);
        }
        // The original list is returned when no channel was updated
        return changed ? collection : channels;
    }

    public MergeLiveNowPlayingRef(int arity, Class owner, String name, String signature) {
        // Flags 8: suspend conversion (adaptation bit 2, shifted past the top-level bit).
        super(arity, owner, name, signature, 8);
    }
}
