/*
 * Backs a multiview channel picker. It turns repository observations into state flows for the live
 * channel list, for channels keyed by category, and for one combined browse state. It also edits
 * the playback controller's current multiview request. The category and query flows feed uiState
 * through combine, distinctUntilChanged and transformLatest, so a new category or search cancels
 * the selection work still running. swapChannels reorders two slots of the request in a
 * compare-and-set retry loop. addChannelSlots routes any locked channel through the parental
 * store, and otherwise launches the slot work in viewModelScope.
 */
package app.multiview;

import app.guide.GuideSuspendLambda;

import app.iptv.model.ChannelInfo;
import app.iptv.model.PlaybackSource;
import app.iptv.model.StreamType;

import app.playback2.ChannelFilterStore;
import app.playback2.MultiviewRequest;
import app.playback2.PlaybackController;

import app.prefs.ApiRepository;
import app.prefs.SuspendSwitchWrapper;


import app.sync2.CategoryQueryLoader;
import app.sync2.ChannelQueryFactory;
import app.sync2.XtreamRepository;


import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each mutable flow is held twice, as a *State field and a public alias that point at the same
 * object, so a write through either is seen by readers of both.
 */
public final class ChannelBrowseViewModel extends ViewModel {
    /**
     * Written by LaunchInViewModelScope with the coroutine it launches; this class only holds the
     * reference.
     */
    public kotlinx.coroutines.Job loadJob;
    public final XtreamRepository repo;
    public final ApiRepository session;
    public final PlaybackController playback;
    public final ChannelFilterStore parental;
    public final StateFlow liveChannels;
    public final StateFlow categoryChannels;
    public final MutableStateFlow categoryIdState;
    public final MutableStateFlow categoryId;
    public final MutableStateFlow queryState;
    public final MutableStateFlow query;
    public final StateFlow uiState;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loading;
    public final MutableStateFlow pendingSlotState;
    public final MutableStateFlow pendingSlot;

    public ChannelBrowseViewModel(XtreamRepository xtreamRepository, ApiRepository apiRepository, PlaybackController playbackController, ChannelFilterStore channelFilterStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xtreamRepository, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRepository, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackController, "playback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFilterStore, "parental");
        this.repo = xtreamRepository;
        this.session = apiRepository;
        this.playback = playbackController;
        this.parental = channelFilterStore;
        // LIVE is the stream type handed to CategoryQueryLoader, so liveChannels observes live
        // streams.
        StreamType streamType = StreamType.LIVE;
        // liveChannels, categoryChannels and uiState are all shared in this view model's scope
        // with the same kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE) policy. Keep them consistent when changing one.
        this.liveChannels = kotlinx.coroutines.flow.FlowKt.stateIn(xtreamRepository.observe(null, new CategoryQueryLoader(xtreamRepository, streamType, 0)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // categoryChannels comes from a separate repository observation, wrapped by
        // SuspendSwitchWrapper before sharing; until that emits, readers see an empty map.
        kotlinx.coroutines.flow.Flow channelUpdates = xtreamRepository.observe(null, new ChannelQueryFactory(xtreamRepository, 3));
        this.categoryChannels = kotlinx.coroutines.flow.FlowKt.stateIn(new SuspendSwitchWrapper(channelUpdates, 7), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.MapsKt.emptyMap());
        // A null category means nothing is selected at start, and the query starts as the empty
        // string.
        this.categoryIdState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.categoryId = this.categoryIdState;
        this.queryState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.query = this.queryState;
        TriggerEmitter triggerEmitter = new TriggerEmitter(2, null);
        // transformLatest cancels the running ConnectionEventTrigger block whenever the emitter
        // flow emits again, so only the newest trigger is handled.
        kotlinx.coroutines.flow.Flow triggered = kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.flow(triggerEmitter), new ConnectionEventTrigger(null, this, 0));
        GuideSuspendLambda selectionCombiner = new GuideSuspendLambda(3, null, 2);
        // Each distinct (category, query) pair restarts the selection block; typing "a" and then
        // quickly "ab" cancels the work for "a", and re-emitting an equal pair starts nothing.
        kotlinx.coroutines.flow.Flow selected = kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(this.categoryId, this.query, selectionCombiner)), new ConnectionEventTrigger(null, this, 1));
        GuideSuspendLambda stateCombiner = new GuideSuspendLambda(3, null, 1);
        // Until the combined flow emits, uiState holds the default state from mask 15: null
        // category, empty query, kotlin.collections.CollectionsKt.emptyList() channels, and loading false.
        this.uiState = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(selected, triggered, stateCombiner), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new MultiviewBrowseState(null, null, null, false, 15));
        // loading and pendingSlot are not inputs to uiState's combine, so changing them does not
        // produce a new browse state.
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = this.loadingState;
        // pendingSlot starts as null.
        this.pendingSlotState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.pendingSlot = this.pendingSlotState;
    }

    /**
     * Swaps slots i and i2 of the current multiview request when its sessionId equals j, then runs
     * action. It returns without running action when there is no request, the session differs, or
     * either index is outside 0..size-1. With i == i2 it writes nothing but still runs action.
     * Example: channels [A, B, C] with i=0 and i2=2 become [C, B, A], and the slot sources move
     * the same way.
     */
    public final void swapChannels(long j, int i, int i2, kotlin.jvm.functions.Function0 action) {
        MutableStateFlow queueFlow;
        MultiviewRequest multiviewRequest;
        ArrayList channels;
        ArrayList sources;
        // Retries while queueFlow.compareAndSet() returns false. Each retry rereads the current request and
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
            // Both lists are copied so that the request read from queueFlow is never changed in
            // place, which the equality check in compareAndSet relies on.
            channels = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(current);
            sources = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(multiviewRequest.slotSources);
            ChannelInfo movedChannel = (ChannelInfo) channels.get(i);
            channels.set(i, channels.get(i2));
            channels.set(i2, movedChannel);
            // getOrNull reads a source missing at either index as null instead of throwing.
            PlaybackSource movedSource = (PlaybackSource) kotlin.collections.CollectionsKt.getOrNull(sources, i);
            sources.set(i, kotlin.collections.CollectionsKt.getOrNull(sources, i2));
            sources.set(i2, movedSource);
        } while (!queueFlow.compareAndSet(multiviewRequest, MultiviewRequest.copy$default(multiviewRequest, channels, null, null, sources, 30)));
        // Reached once, after a successful write or the i == i2 exit; none of the early returns
        // get here.
        action.invoke();
    }

    /** The picker's search text (the search bar's onValueChange). */
    public final void setQuery(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        this.queryState.setValue(query);
    }

    /**
     * Drops null entries, and an empty result does nothing. If a non-null channel is locked and
     * not yet unlocked, the first such channel goes to the parental store's requestChannel
     * together with AddSlotsAfterUnlockAction, which gets the original list including any nulls.
     * Otherwise ConnectionRefresher runs on the filtered list in viewModelScope.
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
            // parental is read on every pass so that it is set on both exits from the loop: the
            // break when the list runs out, and a stop at a locked channel.
            parental = this.parental;
            if (!hasNext) {
                next = null;
                break;
            }
            next = it.next();
            channelInfo = (ChannelInfo) next;
        } while (!channelInfo.isLocked || parental.isChannelUnlocked(channelInfo));
        ChannelInfo lockedChannel = (ChannelInfo) next;
        // A null here means every channel may be added without asking.
        if (lockedChannel != null) {
            parental.requestChannel(lockedChannel, new AddSlotsAfterUnlockAction(this, list));
            return;
        }
        // Uses the default context and start, so the coroutine is tied to viewModelScope and
        // cancelled with it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectionRefresher(this, arr, null));
    }
}
