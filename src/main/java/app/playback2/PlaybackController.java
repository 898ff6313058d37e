/*
 * Holds playback state shared between screens as Kotlin MutableStateFlows plus one plain field,
 * and offers the calls that change it. Several public fields are second names for the same flow:
 * isReady, isPlaying, position, error, retryCount and currentItemFlowAlias, activeStream with
 * infoFlow, and queuedItem with queueFlow. A write through either name is seen by collectors of
 * both. play and open publish a request on currentItemFlow, while setCurrent and reset drive
 * infoFlow and currentItem. updateMatching and replaceChannel edit currentItemFlow and queueFlow
 * with compare-and-set loops, so concurrent writers do not lose each other's changes.
 */
package app.playback2;

import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.Profile;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaybackController {
    public String title;
    public String subtitle;
    public final kotlinx.coroutines.flow.MutableStateFlow currentItemFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow isLoadingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow isReadyFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow isReady;
    public final kotlinx.coroutines.flow.MutableStateFlow isPlayingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow isPlaying;
    public final kotlinx.coroutines.flow.MutableStateFlow positionFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow position;
    public final kotlinx.coroutines.flow.MutableStateFlow isBufferingFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow errorFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow error;
    public final kotlinx.coroutines.flow.MutableStateFlow retryCountFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow retryCount;
    public final kotlinx.coroutines.flow.MutableStateFlow currentItemFlowAlias;
    public final kotlinx.coroutines.flow.MutableStateFlow activeStream;
    public final kotlinx.coroutines.flow.MutableStateFlow infoFlow;
    /**
     * Plain field, not a flow. setCurrent sets it, and setCurrent(null) and reset clear it;
     * changing it notifies no collector.
     */
    public PlaybackRequest currentItem;
    public final kotlinx.coroutines.flow.MutableStateFlow queuedItem;
    public final kotlinx.coroutines.flow.MutableStateFlow queueFlow;
    /** True while the player fills the screen, false while it is the mini player or hidden. */
    public final kotlinx.coroutines.flow.MutableStateFlow expanded;

    public PlaybackController() {
        // Each flow starts as null or false, with retryCount at 0. The alias fields are assigned
        // these same instances rather than new flows.
        kotlinx.coroutines.flow.MutableStateFlow currentItemFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.currentItemFlow = currentItemFlow;
        Boolean bool = Boolean.FALSE;
        this.isLoadingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
        kotlinx.coroutines.flow.MutableStateFlow isReadyFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.isReadyFlow = isReadyFlow;
        this.isReady = isReadyFlow;
        kotlinx.coroutines.flow.MutableStateFlow isPlayingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
        this.isPlayingFlow = isPlayingFlow;
        this.isPlaying = isPlayingFlow;
        kotlinx.coroutines.flow.MutableStateFlow positionFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.positionFlow = positionFlow;
        this.position = positionFlow;
        this.isBufferingFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(bool);
        kotlinx.coroutines.flow.MutableStateFlow errorFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.errorFlow = errorFlow;
        this.error = errorFlow;
        kotlinx.coroutines.flow.MutableStateFlow retryCountFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
        this.retryCountFlow = retryCountFlow;
        this.retryCount = retryCountFlow;
        this.currentItemFlowAlias = this.currentItemFlow;
        this.infoFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.activeStream = this.infoFlow;
        this.queueFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.queuedItem = this.queueFlow;
        this.expanded = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /** Starts a request: any earlier error is cleared and the request becomes the current item. */
    public final void play(PlaybackRequest playbackRequest) {
        Intrinsics.checkNotNullParameter(playbackRequest, "request");
        // Cleared first, so by the time the new request is published the error flow no longer
        // holds the previous failure.
        this.errorFlow.setValue(null);
        setItem(playbackRequest);
    }

    /**
     * Opens [url] with its title, headers and optional channel streamId (ShellSyncAction): a request
     * with every other field at its default, started as play does.
     */
    public final void open(String url, String title, Map headers, Integer streamId) {
        play(new PlaybackRequest(url, title, headers, streamId, null, null, null, null, null, null, 0L, false, false, null, null, null, null, null, false, null, false, false, false, null, null, null, null, 536870880));
    }

    /**
     * Drops the active stream, currentItem and the loading flag but leaves currentItemFlow and
     * errorFlow as they are. Incrementing retryCount (0 becomes 1) gives collectors a new value
     * even when the other flows already held null and false.
     */
    public final void reset() {
        this.infoFlow.setValue(null);
        this.currentItem = null;
        Boolean bool = Boolean.FALSE;
        this.isLoadingFlow.setValue(bool);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.retryCountFlow;
        mutableStateFlow.setValue(((Number) mutableStateFlow.getValue()).intValue() + 1);
    }

    // Applies the transform only while the current request still belongs to the given launch.
    public final void updateMatching(long launchId, Function1 transform) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        PlaybackRequest playbackRequest;
        do {
            mutableStateFlow = this.currentItemFlow;
            playbackRequest = (PlaybackRequest) mutableStateFlow.getValue();
            // Stops without writing when nothing is current or the request has a different launch
            // id, so a late result from launch 5 cannot change a request from launch 6.
            if (playbackRequest == null || playbackRequest.launchId != launchId) {
                return;
            }
        } while (!mutableStateFlow.compareAndSet(playbackRequest, transform.invoke(playbackRequest)));
    }

    /**
     * Publishes without touching errorFlow; only play clears the error before calling this.
     */
    public final void setItem(PlaybackRequest playbackRequest) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.currentItemFlow;
        mutableStateFlow.setValue(playbackRequest);
    }

    // Swaps the channel in one multiview slot, retrying until the queue state is replaced atomically.
    public final boolean replaceChannel(long sessionId, int i, ChannelInfo channelInfo, Profile profile, PlaybackSource playbackSource) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        MultiviewRequest multiviewRequest;
        MultiviewRequest updatedRequest;
        Intrinsics.checkNotNullParameter(channelInfo, "channel");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(playbackSource, "source");
        do {
            mutableStateFlow = this.queueFlow;
            multiviewRequest = (MultiviewRequest) mutableStateFlow.getValue();
            // Returns false without writing when no multiview request is queued, its session id
            // differs, or i is negative.
            if (multiviewRequest == null || multiviewRequest.sessionId != sessionId || i < 0) {
                return false;
            }
            Collection collection = multiviewRequest.channels;
            // An index past the last channel also fails: with three channels, only 0 to 2 are
            // accepted.
            if (i >= collection.size()) {
                return false;
            }
            ArrayList updatedChannels = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
            updatedChannels.set(i, channelInfo);
            kotlin.ranges.IntRange indices = kotlin.collections.CollectionsKt.getIndices(collection);
            // Slot sources are rebuilt with one entry per channel index: the new source at slot i,
            // and the existing entry for every other slot.
            // collectionSizeOrDefault(indices, 10): an IntRange is not a Collection, so the
            // initial capacity is 10.
            ArrayList updatedSlotSources = new ArrayList(10);
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int slot = ((kotlin.collections.IntIterator) it).nextInt();
                if (i == slot) {
                    updatedSlotSources.add(playbackSource);
                } else {
                    // getOrNull turns a slot with no stored source into null. For channels [A, B,
                    // C], old slotSources [sA, sB] and i 1, the result is [sA, source, null].
                    updatedSlotSources.add(kotlin.collections.CollectionsKt.getOrNull(multiviewRequest.slotSources, slot));
                }
            }
            Map profiles = multiviewRequest.profiles;
            Pair pair = new Pair(profile.id, profile);
            // MapsKt.plus returns a new map in which any entry with the same profile id is
            // replaced by this profile.
            Map updatedProfiles = kotlin.collections.MapsKt.plus(profiles, pair);
            String streamPath = channelInfo.profileStreamPath();
            Map sources = multiviewRequest.sources;
            Pair pair2 = new Pair(streamPath, playbackSource);
            // The new source is keyed by the new channel's profileStreamPath and replaces any
            // source already stored under that path.
            Map updatedSources = kotlin.collections.MapsKt.plus(sources, pair2);

            // Keep only the sources that still belong to a channel in the slots.
            LinkedHashMap filteredSources = new LinkedHashMap();
            // A key stays if any slot's channel, including the new one, has that path. Replacing B
            // with D drops B's source unless another slot still shows B.
            for (Map.Entry entry : (Set<Map.Entry>) updatedSources.entrySet()) {
                String key = (String) entry.getKey();
                if (!updatedChannels.isEmpty()) {
                    Iterator it2 = updatedChannels.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(((ChannelInfo) it2.next()).profileStreamPath(), key)) {
                            filteredSources.put(entry.getKey(), entry.getValue());
                            break;
                        }
                    }
                }
            }
            // Everything is built from the value read at the top of the loop. If compareAndSet
            // fails because another writer got in first, the whole replacement is rebuilt from the
            // fresh value.
            updatedRequest = MultiviewRequest.copy$default(multiviewRequest, updatedChannels, updatedProfiles, filteredSources, updatedSlotSources, 18);
        } while (!mutableStateFlow.compareAndSet(multiviewRequest, updatedRequest));
        return true;
    }

    /**
     * Only writes the message; play, and open through it, clear it again.
     */
    public final void setError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.errorFlow;
        mutableStateFlow.setValue(message);
    }

    /**
     * With null, clears the same state as reset but leaves retryCount unchanged. Otherwise it
     * stores the request and publishes a PipRequest built from its url, title, headers and
     * profileId. The flag is true only for requests carrying a live hud, and isLoadingFlow is left
     * as it is.
     */
    public final void setCurrent(PlaybackRequest playbackRequest) {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.infoFlow;
        if (playbackRequest == null) {
            mutableStateFlow.setValue(null);
            this.currentItem = null;
            Boolean bool = Boolean.FALSE;
            this.isLoadingFlow.setValue(bool);
            return;
        }
        this.currentItem = playbackRequest;
        PipRequest pipRequest = new PipRequest(playbackRequest.url, playbackRequest.title, playbackRequest.headers, playbackRequest.hud != null, null, null, playbackRequest.profileId);
        mutableStateFlow.setValue(pipRequest);
    }
}
