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
import java.util.Map;
import java.util.Set;

/**
 * Holds playback state in separate holders. Several public fields are second references to the
 * same holder, so a write through either name changes both.
 */
public final class PlaybackController {
    public String tag;
    public String secondaryTag;
    public final T3.r0_2 currentItemFlow;
    public final T3.r0_2 isLoadingFlow;
    public final T3.r0_2 isReadyFlow;
    public final T3.r0_2 isReady;
    public final T3.r0_2 isPlayingFlow;
    public final T3.r0_2 isPlaying;
    public final T3.r0_2 positionFlow;
    public final T3.r0_2 position;
    public final T3.r0_2 isBufferingFlow;
    public final T3.r0_2 errorFlow;
    public final T3.r0_2 error;
    public final T3.r0_2 retryCountFlow;
    public final T3.r0_2 retryCount;
    public final T3.r0_2 currentItemFlowAlias;
    public final T3.r0_2 infoFlowAlias;
    public final T3.r0_2 infoFlow;
    public PlaybackRequest currentItem;
    public final T3.r0_2 queueFlowAlias;
    public final T3.r0_2 queueFlow;

    public PlaybackController() {
        T3.r0_2 currentItemFlow = T3.x_2.b(null);
        this.currentItemFlow = currentItemFlow;
        Boolean bool = Boolean.FALSE;
        this.isLoadingFlow = T3.x_2.b(bool);
        T3.r0_2 isReadyFlow = T3.x_2.b(null);
        this.isReadyFlow = isReadyFlow;
        this.isReady = isReadyFlow;
        T3.r0_2 isPlayingFlow = T3.x_2.b(bool);
        this.isPlayingFlow = isPlayingFlow;
        this.isPlaying = isPlayingFlow;
        T3.r0_2 positionFlow = T3.x_2.b(null);
        this.positionFlow = positionFlow;
        this.position = positionFlow;
        this.isBufferingFlow = T3.x_2.b(bool);
        T3.r0_2 errorFlow = T3.x_2.b(null);
        this.errorFlow = errorFlow;
        this.error = errorFlow;
        T3.r0_2 retryCountFlow = T3.x_2.b(0);
        this.retryCountFlow = retryCountFlow;
        this.retryCount = retryCountFlow;
        this.currentItemFlowAlias = this.currentItemFlow;
        this.infoFlow = T3.x_2.b(null);
        this.infoFlowAlias = this.infoFlow;
        this.queueFlow = T3.x_2.b(null);
        this.queueFlowAlias = this.queueFlow;
    }

    /**
     * Clears the published info and the current request, ends loading, and raises retryCount by
     * one (2 becomes 3), so every reset is counted. setCurrent(null) clears the same state without
     * counting.
     */
    public final void reset() {
        this.infoFlow.l(null);
        this.currentItem = null;
        Boolean bool = Boolean.FALSE;
        this.isLoadingFlow.m(null, bool);
        T3.r0_2 mutableStateFlow = this.retryCountFlow;
        mutableStateFlow.m(null, ((Number) mutableStateFlow.getValue()).intValue() + 1);
    }

    // Applies the transform only while the current request still belongs to the given launch.
    public final void updateMatching(long launchId, Function1 transform) {
        T3.r0_2 mutableStateFlow;
        PlaybackRequest playbackRequest;
        // The loop repeats whenever k returns false, re-reading the value and re-checking the
        // launch id each time. Transform may therefore run more than once and should have no side
        // effects. A null request or one from another launch ends the loop with no change.
        do {
            mutableStateFlow = this.currentItemFlow;
            playbackRequest = (PlaybackRequest) mutableStateFlow.getValue();
            if (playbackRequest == null || playbackRequest.launchId != launchId) {
                return;
            }
        } while (!mutableStateFlow.k(playbackRequest, transform.invoke(playbackRequest)));
    }

    public final void setItem(PlaybackRequest playbackRequest) {
        T3.r0_2 mutableStateFlow = this.currentItemFlow;
        mutableStateFlow.m(null, playbackRequest);
    }

    // Swaps the channel in one multiview slot, retrying until the queue state is replaced atomically.
    public final boolean replaceChannel(long sessionId, int i, ChannelInfo channelInfo, Profile profile, PlaybackSource playbackSource) {
        T3.r0_2 mutableStateFlow;
        MultiviewRequest multiviewRequest;
        MultiviewRequest updatedRequest;
        Intrinsics.checkNotNullParameter(channelInfo, "channel");
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(playbackSource, "source");
        do {
            mutableStateFlow = this.queueFlow;
            multiviewRequest = (MultiviewRequest) mutableStateFlow.getValue();
            // A missing queue, another session or a negative slot leaves the state unchanged and
            // returns false. So does a slot at or past the channel count.
            if (multiviewRequest == null || multiviewRequest.sessionId != sessionId || i < 0) {
                return false;
            }
            Collection collection = multiviewRequest.channels;
            if (i >= collection.size()) {
                return false;
            }
            // Each pass rebuilds every derived collection from the value it just read, so a retry
            // never mixes in data from an earlier read.
            ArrayList updatedChannels = t3.l_2.V(collection);
            updatedChannels.set(i, channelInfo);
            L3.b_2 indices = t3.m_2.o(collection);
            // Slot sources are rebuilt with one entry per channel index: the new source at slot i,
            // and the existing entry for every other slot.
            ArrayList updatedSlotSources = new ArrayList(t3.n_2.v(indices));
            Iterator it = indices.iterator();
            while (((L3.c_2) it).k) {
                int slot = ((L3.c_2) it).a();
                if (i == slot) {
                    updatedSlotSources.add(playbackSource);
                } else {
                    updatedSlotSources.add(t3.l_2.H(slot, multiviewRequest.slotSources));
                }
            }
            Map profiles = multiviewRequest.profiles;
            Pair pair = new Pair(profile.id, profile);
            // The profile is added under its id, and the new source under the channel's stream
            // path, before filtering.
            Map updatedProfiles = t3.x_2.n(profiles, pair);
            String streamPath = channelInfo.profileStreamPath();
            Map sources = multiviewRequest.sources;
            Pair pair2 = new Pair(streamPath, playbackSource);
            Map updatedSources = t3.x_2.n(sources, pair2);
            // Keep only the sources that still belong to a channel in the slots.
            LinkedHashMap filteredSources = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) updatedSources.entrySet()) {
                String key = (String) entry.getKey();
                // A source whose path matches no slot is dropped. For example, the replaced
                // channel's old path goes away unless another slot still uses it.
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
            updatedRequest = MultiviewRequest.copy$default(multiviewRequest, updatedChannels, updatedProfiles, filteredSources, updatedSlotSources, 18);
        } while (!mutableStateFlow.k(multiviewRequest, updatedRequest));
        return true;
    }

    public final void setError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        T3.r0_2 mutableStateFlow = this.errorFlow;
        mutableStateFlow.m(null, message);
    }

    /**
     * A null request clears the info, the current request and the loading flag but leaves
     * retryCount alone. Otherwise the request is stored and a PipRequest is published, built from
     * its url, title, headers and profile id plus whether it has a HUD. In that case isLoading
     * keeps its value.
     */
    public final void setCurrent(PlaybackRequest playbackRequest) {
        T3.r0_2 mutableStateFlow = this.infoFlow;
        if (playbackRequest == null) {
            mutableStateFlow.l(null);
            this.currentItem = null;
            Boolean bool = Boolean.FALSE;
            this.isLoadingFlow.m(null, bool);
            return;
        }
        this.currentItem = playbackRequest;
        PipRequest pipRequest = new PipRequest(playbackRequest.url, playbackRequest.title, playbackRequest.headers, playbackRequest.hud != null, null, null, playbackRequest.profileId);
        mutableStateFlow.m(null, pipRequest);
    }
}
