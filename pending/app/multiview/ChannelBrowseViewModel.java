package app.multiview;

import app.guide.CombinedFlow;
import app.guide.GuideSuspendLambda;

import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.StreamType;

import app.playback2.ChannelFilterStore;
import app.playback2.MultiviewRequest;
import app.playback2.PlaybackController;

import app.prefs.ApiRepository;
import app.prefs.SuspendSwitchWrapper;

import app.signin.ActionDispatcher;

import app.sync2.CategoryQueryLoader;
import app.sync2.ChannelQueryFactory;
import app.sync2.XtreamRepository;

import Q3.s0_2;

import T3.Z_2;
import T3.h0_2;
import T3.r0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.Y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the multiview channel picker state: live and category channel flows, category id, query,
 * combined UI state, loading flag and pending slot.
 */
public final class ChannelBrowseViewModel extends Y_2 {
    public s0_2 loadJob;
    public final XtreamRepository repo;
    public final ApiRepository session;
    public final PlaybackController playback;
    public final ChannelFilterStore parental;
    public final Z_2 liveChannels;
    public final Z_2 categoryChannels;
    public final r0_2 categoryIdState;
    public final r0_2 categoryId;
    public final r0_2 queryState;
    public final r0_2 query;
    public final Z_2 uiState;
    public final r0_2 loadingState;
    public final r0_2 loading;
    public final r0_2 pendingSlotState;
    public final r0_2 pendingSlot;

    public ChannelBrowseViewModel(XtreamRepository xtreamRepository, ApiRepository apiRepository, PlaybackController playbackController, ChannelFilterStore channelFilterStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xtreamRepository, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRepository, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackController, "playback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFilterStore, "parental");
        this.repo = xtreamRepository;
        this.session = apiRepository;
        this.playback = playbackController;
        this.parental = channelFilterStore;
        StreamType streamType = StreamType.LIVE;
        // liveChannels, categoryChannels and uiState are all shared in this view model's scope
        // with the same h0_2.a(2, 5000L) policy. Keep them consistent when changing one.
        this.liveChannels = T3.x_2.t(xtreamRepository.observe(null, new CategoryQueryLoader(xtreamRepository, streamType, 0)), S_2.h(this), h0_2.a(2, 5000L), t3.t_2.i);
        U3.n_2 channelUpdates = xtreamRepository.observe(null, new ChannelQueryFactory(xtreamRepository, 3));
        this.categoryChannels = T3.x_2.t(new SuspendSwitchWrapper(channelUpdates, 7), S_2.h(this), h0_2.a(2, 5000L), t3.u_2.i);
        this.categoryIdState = T3.x_2.b(null);
        // The public name and the backing state are the same object, so writes through either are
        // seen by both.
        this.categoryId = this.categoryIdState;
        this.queryState = T3.x_2.b("");
        this.query = this.queryState;
        TriggerEmitter triggerEmitter = new TriggerEmitter(2, null);
        U3.n_2 triggered = T3.x_2.u(new T3.i_2(1, triggerEmitter), new ConnectionEventTrigger(null, this, 0));
        GuideSuspendLambda selectionCombiner = new GuideSuspendLambda(3, null, 2);
        U3.n_2 selected = T3.x_2.u(T3.x_2.k(new CombinedFlow(this.categoryId, this.query, selectionCombiner, 1)), new ConnectionEventTrigger(null, this, 1));
        GuideSuspendLambda stateCombiner = new GuideSuspendLambda(3, null, 1);
        // Until the combined flow emits, uiState holds the default state from mask 15: null
        // category, empty query, t3.t_2.i channels, and loading false.
        this.uiState = T3.x_2.t(new CombinedFlow(selected, triggered, stateCombiner, 1), S_2.h(this), h0_2.a(2, 5000L), new MultiviewBrowseState(null, null, null, false, 15));
        this.loadingState = T3.x_2.b(Boolean.FALSE);
        this.loading = this.loadingState;
        this.pendingSlotState = T3.x_2.b(null);
        this.pendingSlot = this.pendingSlotState;
    }

    /**
     * Swaps slots i and i2 of the current multiview session, then runs action. It returns without
     * running action when there is no request, the session id differs, or either index is out of
     * range. Equal indices run action without updating.
     */
    public final void swapChannels(long j, int i, int i2, F3.a_2 action) {
        r0_2 queueFlow;
        MultiviewRequest multiviewRequest;
        ArrayList channels;
        ArrayList sources;
        // Retries while queueFlow.k() returns false. Each retry rereads the current request and
        // rebuilds the swap from it, so a concurrent change is never overwritten with stale lists.
        do {
            queueFlow = this.playback.queueFlow;
            multiviewRequest = (MultiviewRequest) queueFlow.getValue();
            if (multiviewRequest == null || multiviewRequest.sessionId != j || i < 0) {
                return;
            }
            Collection current = multiviewRequest.channels;
            if (i >= current.size() || i2 < 0 || i2 >= current.size()) {
                return;
            }
            if (i == i2) {
                break;
            }
            channels = t3.l_2.V(current);
            sources = t3.l_2.V(multiviewRequest.slotSources);
            ChannelInfo movedChannel = (ChannelInfo) channels.get(i);
            channels.set(i, channels.get(i2));
            channels.set(i2, movedChannel);
            // slotSources is swapped at the same two indices as channels so each slot keeps its
            // source paired with its channel.
            PlaybackSource movedSource = (PlaybackSource) t3.l_2.H(i, sources);
            sources.set(i, t3.l_2.H(i2, sources));
            sources.set(i2, movedSource);
        } while (!queueFlow.k(multiviewRequest, MultiviewRequest.copy(multiviewRequest, channels, null, null, sources, 30)));
        action.a();
    }

    /**
     * Null entries are dropped. An empty or all-null list does nothing.
     */
    public final void addChannelSlots(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "slots");
        ArrayList arr = new ArrayList<>();
        for (Object obj : list) {
            if (obj != null) {
                arr.add(obj);
            }
        }
        if (arr.isEmpty()) {
            return;
        }
        Iterator it = arr.iterator();
        ChannelFilterStore parental;
        Object next;
        ChannelInfo channelInfo;
        // Find the first locked channel that has not been unlocked yet
        do {
            boolean hasNext = it.hasNext();
            parental = this.parental;
            if (!hasNext) {
                next = null;
                break;
            }
            next = it.next();
            channelInfo = (ChannelInfo) next;
        } while (!channelInfo.isLocked || parental.isChannelUnlocked(channelInfo));
        // If a locked channel is still not unlocked, only that first one goes to the parental
        // store. The callback keeps the original list, and no slots are added yet.
        ChannelInfo lockedChannel = (ChannelInfo) next;
        if (lockedChannel != null) {
            parental.requestChannel(lockedChannel, new ActionDispatcher(this, 6, list));
            return;
        }
        // Reached only when no remaining channel is locked and still not unlocked. The filtered
        // list, not the original, is handed on.
        Q3.C_2.u(S_2.h(this), null, null, new ConnectionRefresher(this, arr, null), 3);
    }
}
