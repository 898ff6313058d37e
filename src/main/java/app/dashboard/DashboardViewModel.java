/*
 * Builds the dashboard's screen state as several StateFlows in the view-model scope. The
 * continue-watching stats come from the account flow. The connection list combines four session
 * and sync flows through DashboardConnectionsCombine. The services list joins recent items with
 * the titles from DashboardNowTitles.favoriteNowTitles. Every flow is wired in the constructor, so
 * the state exists as soon as the view model does.
 */
package app.dashboard;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharingStarted;
import androidx.lifecycle.ViewModelKt;
import app.browse.BaseItemViewModel;
import app.browse.ContinueWatchingManager;
import app.browse.HomeSection;
import app.iptv.model.LibraryStats;
import app.playback2.ChannelFilterStore;
import app.playback2.PlaybackController;
import app.prefs.ApiRepository;
import app.search.SessionState;
import app.sync2.CategorySync;
import app.sync2.CategoryTitleLoader;
import app.sync2.CollectingFlow;
import app.sync2.ProgressSync;
import app.sync2.XtreamRepository;
import app.sync3.SyncManager;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class DashboardViewModel extends BaseItemViewModel {
    public final ChannelFilterStore parentalControls;
    public final StateFlow continueWatchingState;
    public final StateFlow profileState;
    public final StateFlow sectionsState;
    public final StateFlow favoritesState;
    public final StateFlow servicesState;

    /**
     * Every argument is checked for null right after the base-class constructor (Java requires super first).
     */
    public DashboardViewModel(XtreamRepository repo, ApiRepository session, PlaybackController playback, CategorySync favoritesSync, ProgressSync watchProgress, ContinueWatchingManager versionsHelper, ChannelFilterStore parental, SyncManager sync) {
        // The account field initializer runs right after this super call returns, before the null
        // checks below, so it reads session from the base class.
        super(repo, session, playback, favoritesSync, watchProgress, versionsHelper, HomeSection.DASHBOARD);
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(playback, "playback");
        Intrinsics.checkNotNullParameter(favoritesSync, "favoritesSync");
        Intrinsics.checkNotNullParameter(watchProgress, "watchProgress");
        Intrinsics.checkNotNullParameter(versionsHelper, "versionsHelper");
        Intrinsics.checkNotNullParameter(parental, "parental");
        Intrinsics.checkNotNullParameter(sync, "sync");
        this.parentalControls = parental;
        // Starts at zero counts until the playlist flow emits. transformLatest drops the previous
        // inner flow on each new playlist.
        this.continueWatchingState = FlowKt.stateIn(
                FlowKt.transformLatest(repo.session.accountFlow, new SessionState(repo, 7)),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new LibraryStats(0, 0, 0));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // WhileSubscribed(5000, Long.MAX_VALUE) stops the upstream 5 seconds after the last
        // collector leaves and never expires the cached value.
        SharingStarted create = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // Holds null until serverFlow emits its first value.
        this.profileState = FlowKt.stateIn(session.serverFlow, viewModelScope, create, null);
        // Template instance with arity 5 and no continuation; combine calls it with the latest
        // four values.
        DashboardConnectionsCombine combineLambda = new DashboardConnectionsCombine(5, null);
        // The order must match DashboardConnectionsCombine: profiles, account and server info, sync
        // statuses, then error messages, all keyed by profile id.
        Flow[] flowArr = {session.accountFlow, session.accountInfoByProfile, sync.profileStatusesFlow, sync.movieStateFlow};
        // Emits only after each of the four flows has produced at least one value, then again
        // whenever any of them changes.
        Flow flowAdapter = FlowKt.combine(flowArr[0], flowArr[1], flowArr[2], flowArr[3], combineLambda);
        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
        SharingStarted create2 = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // Composer list until the combined flow emits.
        this.sectionsState = FlowKt.stateIn(flowAdapter, viewModelScope2, create2, emptyList);
        CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(this);
        SharingStarted create3 = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        // Reads the same tokenStore flow as account and also starts at null.
        this.favoritesState = FlowKt.stateIn(session.tokenStore, viewModelScope3, create3, null);
        this.servicesState = FlowKt.stateIn(
                FlowKt.combine(
                        new CollectingFlow(repo.observeQuery(null, new CategoryTitleLoader(repo, 20, 0)), 20),
                        DashboardNowTitles.favoriteNowTitles(repo),
                        new MapTransformLambda(3, null, 0)),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                emptyList);
    }

    // The signed-in cloud account (null when signed out); read by GuideUtils.MainMenuScreen.
    public final StateFlow account = kotlinx.coroutines.flow.FlowKt.stateIn(this.session.tokenStore, ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
}
