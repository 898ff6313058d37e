/*
 * Static helpers that turn episodes and live channels into PlaybackRequest values, start a channel
 * load on a coroutine scope, and pick the current and next EPG program. The create methods place
 * their inputs at fixed positions in the PlaybackRequest constructor, followed by a trailing
 * default mask. createLiveItem also derives a host string and quality badges for the live hud.
 * findCurrentAndNext works in epoch seconds, and findCurrentAndNextNow feeds it the system clock.
 */
package app.playback2;

import app.browse.FieldComparator;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.iptv.model.Episode;
import app.iptv.model.Profile;
import app.sync2.XtreamRepository;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class PlaybackFactory {
    /**
     * Process-wide counter starting at 0; AtomicLong lets threads advance it without locking.
     */
    public static final AtomicLong idCounter = new AtomicLong(0);

    /**
     * Hands a SyncPagesAction carrying the launch id, repository, profile, channel and flag to
     * launch on the given scope, and returns without a result.
     */
    public static final void startPlayback(kotlinx.coroutines.CoroutineScope scope, XtreamRepository xtreamRepository, PlaybackController playbackController, Profile profile, ChannelInfo channelInfo, long launchId, boolean flag) {
        Intrinsics.checkNotNullParameter(xtreamRepository, "repo");
        Intrinsics.checkNotNullParameter(playbackController, "playback");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(channelInfo, "channel");
        // The Job returned by launch is discarded, so the caller cannot await or cancel this load
        // alone; cancelling scope still stops it.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, continuation) -> new SyncPagesAction(playbackController, launchId, xtreamRepository, profile, channelInfo, flag).invoke(s, continuation));
    }

    public static final PlaybackRequest createEpisodeItem(Episode episode, String url, Map headers, long resumePosition, boolean resume, List upNext, Integer upNextIndex, String seriesId, boolean startMuted, boolean startFullscreen, String subtitleUrl, String audioLanguage, String profileId) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(upNext, "upNext");
        Integer season = episode.season;
        Integer episodeNumber = episode.episode;
        String imageUrl = episode.plot;
        String title = episode.title;
        String id = episode.id;
        // Passes "series" and the episode id where live requests put their channel data, with no
        // stream id or hud, and forwards the resume position and flag.
        return new PlaybackRequest(url, title, headers, null, null, null, null, null, "series", id, resumePosition, resume, false, upNext, upNextIndex, seriesId, season, episodeNumber, false, null, false, startMuted, startFullscreen, imageUrl, subtitleUrl, audioLanguage, profileId, 557326840);
    }

    public static final PlaybackRequest createLiveItem(Profile profile, ChannelInfo channelInfo, String groupName, List surfChannels, EpgProgram current, EpgProgram next, boolean inMultiview, boolean startMuted, boolean startFullscreen, String originScreen, List recentChannels, String url, Map headers) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(channelInfo, "channel");
        Intrinsics.checkNotNullParameter(surfChannels, "surfChannels");
        Intrinsics.checkNotNullParameter(recentChannels, "recentChannels");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        // substringAfter/substringBefore return their receiver when the delimiter is missing.
        String afterScheme = kotlin.text.StringsKt.substringAfter(profile.host, "://", profile.host);
        String host = kotlin.text.StringsKt.substringBefore(afterScheme, "/", afterScheme);
        String name = channelInfo.name;
        Intrinsics.checkNotNullParameter(name, "channelName");
        // buildList { ... }: a plain list stands in for the stdlib-internal ListBuilder.
        List badges = new ArrayList();
        // Quality badge is taken from the channel name, highest match first.
        if (kotlin.text.StringsKt.contains(name, "8K", true)) {
            badges.add("8K");
        } else if (kotlin.text.StringsKt.contains(name, "4K", true) || kotlin.text.StringsKt.contains(name, "UHD", true)) {
            badges.add("4K");
        } else if (kotlin.text.StringsKt.contains(name, "FHD", true) || kotlin.text.StringsKt.contains(name, "1080", true)) {
            badges.add("FHD");
        } else if (kotlin.text.StringsKt.contains(name, "HD", true)) {
            badges.add("HD");
        }
        // Independent of the tier: any "60" in the name adds the tag, so "Sports UHD 60" ends with
        // [4K, 60 FPS, STEREO].
        if (kotlin.text.StringsKt.contains(name, "60", true)) {
            badges.add("60 FPS");
        }
        // Appended for every live channel, after the optional tags.
        badges.add("STEREO");
        List builtBadges = badges;
        LiveHudInfo hud = new LiveHudInfo(channelInfo.number, channelInfo.name, channelInfo.logoUrl, groupName, host, current, next, builtBadges);
        // Live requests start at position 0 with resume off, and take the profile id from the
        // profile argument.
        return new PlaybackRequest(url, channelInfo.name, headers, channelInfo.streamId, hud, surfChannels, recentChannels, originScreen, null, null, 0L, false, false, null, null, null, null, null, false, null, inMultiview, startMuted, startFullscreen, null, null, null, profile.id, 790625800);
    }

    /**
     * Each set bit in defaults replaces one argument. Bits 64, 128 and 256 set inMultiview,
     * startMuted and startFullscreen to false, 512 sets originScreen to null, and 1024 sets
     * recentChannels to kotlin.collections.CollectionsKt.emptyList(). For example, 192 turns off multiview and muting and passes the
     * rest through.
     */
    public static PlaybackRequest createLiveItemDefaults(Profile profile, ChannelInfo channelInfo, String groupName, List surfChannels, EpgProgram current, EpgProgram next, boolean inMultiview, boolean startMuted, boolean startFullscreen, String originScreen, List recentChannels, String url, Map headers, int defaults) {
        return createLiveItem(profile, channelInfo, groupName, surfChannels, current, next, (defaults & 64) != 0 ? false : inMultiview, (defaults & 128) != 0 ? false : startMuted, (defaults & 256) != 0 ? false : startFullscreen, (defaults & 512) != 0 ? null : originScreen, (defaults & 1024) != 0 ? kotlin.collections.CollectionsKt.emptyList() : recentChannels, url, headers);
    }

    public static final boolean isSameProgram(EpgProgram first, EpgProgram second) {
        // Compares start, end and title. Two nulls are equal, while null against a program is not,
        // since the null side yields null for each field.
        return Intrinsics.areEqual(first != null ? Long.valueOf(first.startEpochSeconds) : null, second != null ? Long.valueOf(second.startEpochSeconds) : null)
                && Intrinsics.areEqual(first != null ? Long.valueOf(first.endEpochSeconds) : null, second != null ? Long.valueOf(second.endEpochSeconds) : null)
                && Intrinsics.areEqual(first != null ? first.title : null, second != null ? second.title : null);
    }

    public static final LiveProgramSelection findCurrentAndNext(List list, long now) {
        Intrinsics.checkNotNullParameter(list, "programs");
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        // Drop duplicate entries with the same id and time slot.
        for (Object obj : list) {
            EpgProgram program = (EpgProgram) obj;
            // Triple equality uses all three values, so the same id in two time slots is kept
            // twice. Of exact duplicates, only the first seen survives.
            if (hashSet.add(new Triple(program.id, program.startEpochSeconds, program.endEpochSeconds))) {
                arrayList.add(obj);
            }
        }
        // The current and upcoming picks below follow the order FieldComparator(10) gives.
        List sorted = kotlin.collections.CollectionsKt.sortedWith(arrayList, new FieldComparator(10));
        // Scans backward from the end, so when slots overlap, the last match in sorted order wins.
        // After previous(), nextIndex() is the index of the element just returned.
        ListIterator listIterator = sorted.listIterator(sorted.size());
        int index;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            EpgProgram program = (EpgProgram) listIterator.previous();
            // Start is inclusive and end exclusive: with slots 10–20 and 20–30, now = 20 picks the
            // 20–30 program.
            if (now >= program.startEpochSeconds && now < program.endEpochSeconds) {
                index = listIterator.nextIndex();
                break;
            }
        }
        if (index >= 0) {
            // The next program is the one after the current one in sorted order, or null when the
            // current one is last.
            return new LiveProgramSelection((EpgProgram) sorted.get(index), (EpgProgram) kotlin.collections.CollectionsKt.getOrNull(sorted, index + 1)
);
        }
        EpgProgram upcoming = null;
        Iterator it = sorted.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EpgProgram program = (EpgProgram) it.next();
            // With no program covering now, current is null and the first program starting at or
            // after now becomes next. With slots 10–20 and 20–30 sorted by start, now = 5 gives
            // (null, 10–20).
            if (program.startEpochSeconds >= now) {
                upcoming = program;
                break;
            }
        }
        return new LiveProgramSelection(null, upcoming);
    }

    public static LiveProgramSelection findCurrentAndNextNow(List list) {
        // Divides the millisecond clock down to whole seconds to match the program times.
        return findCurrentAndNext(list, System.currentTimeMillis() / 1000);
    }
}
