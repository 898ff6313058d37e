/*
 * View model for the VOD detail screen in the library section, built on BaseItemViewModel. The
 * constructor wires repository, sync, session and playback flows into StateFlows scoped to the
 * view model, and it launches the session and continue-watching collectors. openItem and
 * clearState drive uiState through VodDetailState's masked constructor, and both bump
 * requestCount, so the count handed to a detail loader at launch goes stale once another open or
 * clear follows. Several flows combine loadingState, the selected item and the search query, so
 * writing those MutableStateFlows re-runs the dependent queries.
 */
package app.browse;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import app.guide.CategoryFilterLambda;
import app.guide3.SearchSuspendFn;
import app.iptv.model.VodItem;
import app.playback2.ChannelFilterStore;
import app.playback2.PlaybackController;
import app.prefs.ApiRepository;
import app.search.SessionState;
import app.search.IsEmptyFilterEffect;
import app.sync2.CategorySync;
import app.sync2.CategoryTitleLoader;
import app.sync2.CollectingFlow;
import app.sync2.ProgressSync;
import app.sync2.XtreamRepository;
import app.sync3.SyncManager;

import android.content.Context;

import java.util.LinkedHashMap;

public final class VodDetailViewModel extends BaseItemViewModel {
    public final ChannelFilterStore parentalControl;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow searchQueryState;
    public final StateFlow syncedFlow;
    public final StateFlow profileFlow;
    public final StateFlow bookmarkFlow;
    public final StateFlow versionsFlow;
    public final StateFlow seasonFlow;
    public final StateFlow favoriteFlow;
    public final StateFlow episodesFlow;
    public final StateFlow parentalFlow;
    public final StateFlow progressFlow;
    public final Context appContext;
    public final MutableStateFlow selectedItemState;
    public final MutableStateFlow searchQueryRef;
    public final MutableStateFlow selectedItemRef;
    public String pendingTitle;
    public String pendingSubtitle;
    /**
     * Counter bumped by every openItem and clearState; its value at launch is handed to
     * SeriesDetailsLoader.
     */
    public int requestCount;
    public final LinkedHashMap sessionCache;

    public VodDetailViewModel(XtreamRepository xtreamRepository, ApiRepository apiRepository, PlaybackController playbackController, CategorySync categorySync, ProgressSync progressSync, ContinueWatchingManager continueWatchingManager, SyncManager syncManager, ChannelFilterStore channelFilterStore, Context context) {
        super(xtreamRepository, apiRepository, playbackController, categorySync, progressSync, continueWatchingManager, HomeSection.LIBRARY);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xtreamRepository, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRepository, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playbackController, "playback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySync, "favoritesSync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressSync, "watchProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continueWatchingManager, "versionsHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncManager, "sync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFilterStore, "parental");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");
        this.parentalControl = channelFilterStore;
        this.appContext = context;
        // The MutableStateFlows are created before any combine below reads them; moving a combine
        // above its source would capture a null field.
        this.loadingState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectedItemState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.searchQueryState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        // searchQueryRef and searchQueryState are the same object, as are selectedItemRef and
        // selectedItemState, so a write through either name reaches episodesFlow.
        this.searchQueryRef = this.searchQueryState;
        CategoryFilterLambda categoryFilterLambda = new CategoryFilterLambda(3, null, 1);
        // Every stateIn here uses WhileSubscribed(5000, Long.MAX_VALUE): the upstream keeps
        // running five seconds after the last collector leaves, and the last value is never reset
        // to the initial one.
        this.syncedFlow = FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(syncManager.syncState, this.loadingState, categoryFilterLambda), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        this.profileFlow = FlowKt.stateIn(apiRepository.accountFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        this.bookmarkFlow = FlowKt.stateIn(apiRepository.serverFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        FlowKt.stateIn(apiRepository.epgFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.SetsKt.emptySet());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionCollector(apiRepository, this));
        kotlinx.coroutines.flow.Flow b2 = xtreamRepository.observe(null, new CategoryTitleLoader(xtreamRepository, 60, 0));
        CollectingFlow collectingFlow = new CollectingFlow(b2, 60);
        // transformLatest cancels the SessionState work for the previous Triple as soon as
        // loading, the progress map or the collected list emits again; until the first result
        // arrives, the flow holds an empty list.
        this.versionsFlow = FlowKt.stateIn(BrowseFlows.emptyListOnError(FlowKt.transformLatest(FlowKt.combine(this.loadingState, progressSync.getProgressMap(), collectingFlow, (kotlin.jvm.functions.Function4) (flag, progress, recents, continuation) -> new kotlin.Triple(flag, progress, recents)), new SessionState(xtreamRepository, 4))), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        this.selectedItemRef = this.selectedItemState;
        // Re-queried whenever loadingState changes, again cancelling any query still running.
        this.seasonFlow = FlowKt.stateIn(FlowKt.transformLatest(this.loadingState, new SessionState(xtreamRepository, 5)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        // Paid-plan features: false until the signed-in account emits.
        this.favoriteFlow = FlowKt.stateIn(FlowKt.map(apiRepository.tokenStore, (kotlin.jvm.functions.Function2) (account, continuation) -> Boolean.valueOf(account != null && ((app.iptv.model.Account) account).isPaid())), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Combines loading, selected item and search text; each change restarts the SessionState
        // query, so a new query replaces any search still in progress.
        kotlinx.coroutines.flow.Flow u2 = FlowKt.transformLatest(FlowKt.combine(this.loadingState, this.selectedItemRef, this.searchQueryRef, new SearchSuspendFn(4, null, 2)), new SessionState(xtreamRepository, 6));
        this.episodesFlow = FlowKt.stateIn(u2, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), EmptyList.INSTANCE);
        FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(playbackController.isPlaying, playbackController.currentItemFlowAlias, new IsEmptyFilterEffect(3, null, 1)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        FlowKt.stateIn(FlowKt.map(playbackController.position, (kotlin.jvm.functions.Function2) (position, continuation) -> Boolean.valueOf(position != null && ((Number) position).longValue() > 0L)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // The watched percentage per progress key (the browse cards' bars and captions).
        this.progressFlow = FlowKt.stateIn(new app.prefs.SuspendSwitchWrapper(progressSync.getProgressMap(), 6), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.MapsKt.emptyMap());
        this.sessionCache = new LinkedHashMap();
        // ContinueWatchingLoader runs once on the view model's scope with the playback controller,
        // this view model and the repository.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContinueWatchingLoader(playbackController, this, xtreamRepository));
        // The parental filter state reads false until the store's enabled flow first emits.
        this.parentalFlow = FlowKt.stateIn(channelFilterStore.getEnabled(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
    }

    @Override // app.browse.BaseItemViewModel
    public final void clearState() {
        // Bumping first means any loader started by an earlier openItem holds an outdated count.
        this.requestCount++;
        // Mask 2047 sets all eleven bits, so every field takes its default: not loading, no item,
        // empty versions, and versionsChecked false.
        this.uiState.setValue(new VodDetailState(false, null, null, null, false, 2047));
        PlaybackController playbackController = this.playback;
        // Clears the playing flag and the position on the shared controller as well as the screen
        // state.
        playbackController.isPlayingFlow.setValue(Boolean.FALSE);
        playbackController.positionFlow.setValue(null);
    }

    @Override // app.browse.BaseItemViewModel
    public final void openItem(VodItem vodItem, Integer num, String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodItem, "item");
        // The incremented count is both stored and passed to SeriesDetailsLoader, which ties this
        // load to this request.
        int i = this.requestCount + 1;
        this.requestCount = i;
        // Mask 1508 leaves bits 1, 2, 8, 16 and 512 clear, so the state shows loading with the
        // given item, season and episode id. versionsChecked is !z, so passing z true leaves
        // versions unchecked and lets a start-movie call raise a VersionPrompt.
        this.uiState.setValue(new VodDetailState(true, vodItem, num, str, !z, 1508));
        // The load runs as async on the view model's scope, and its Deferred is kept in
        // collectJob.
        this.collectJob = kotlinx.coroutines.BuildersKt.async(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeriesDetailsLoader(this, vodItem, i));
        CoroutineScope h = ViewModelKt.getViewModelScope(this);
        // Runs after uiState is set, so versionsHelper sees the new item's loading state.
        versionsHelper.dismissItem(h, this.uiState, vodItem, z);
    }
}
