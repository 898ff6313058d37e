/*
 * Holds the state of the settings and live-TV screens as StateFlows built once in the constructor
 * from the repositories, stores and sync manager it receives, plus a few MutableStateFlows for
 * selections and pending input. The derived flows are shared in viewModelScope and run only while
 * collected, so readers see the placeholder value until the source first emits. Commands go the
 * other way: the setters launch jobs in the same scope, while checkParentalPin and loadList
 * suspend in the caller's coroutine.
 */
package app.settings;


import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.dashboard.MapTransformLambda;
import app.guide.GuideSuspendLambda;
import app.guide3.FlowAdapters;
import app.iptv.model.StreamType;
import app.playback2.ChannelFilterStore;
import app.playback2.HudOverlay;
import app.prefs.ApiRepository;
import app.prefs.BrowsingDataStoreKt;
import app.prefs.ContentSource;
import app.sync2.CategoryQueryLoader;
import app.sync2.ChannelQueryFactory;
import app.sync2.TvSettingsSync;
import app.sync2.XtreamRepository;
import app.sync3.EpgRefreshScheduler;
import app.sync3.SyncManager;
import app.xtream.AccountApi;
import app.xtream.SessionApi;

public final class LiveTvViewModel extends ViewModel {

    /**
     * Source of most flows below: the token and account flows, the data stores read through
     * context, and each preference mirrored into a field.
     */
    public final ApiRepository session;
    public final SyncManager sync;
    public final AccountApi auth;
    public final SessionApi sessionApi;
    /**
     * Feeds every category and channel query below through observeQuery, and isRefreshing through
     * hideAdultFlow.
     */
    public final XtreamRepository repo;
    /**
     * Backs parentalControlEnabled, isParentalUnlocked and checkParentalPin.
     */
    public final ChannelFilterStore parental;
    public final TvSettingsSync tvSettings;
    public final EpgRefreshScheduler epgSchedule;
    public final Context appContext;
    public final kotlinx.coroutines.flow.MutableStateFlow syncProgress;
    public final kotlinx.coroutines.flow.MutableStateFlow syncError;
    /**
     * Empty until all three category queries have emitted, because combine waits for a first value
     * from each.
     */
    public final kotlinx.coroutines.flow.StateFlow anyContentAvailable;
    public final kotlinx.coroutines.flow.StateFlow liveChannels;
    public final kotlinx.coroutines.flow.StateFlow vodItems;
    public final kotlinx.coroutines.flow.StateFlow liveCategories;
    public final kotlinx.coroutines.flow.StateFlow seriesItems;
    public final kotlinx.coroutines.flow.StateFlow isRefreshing;
    public final kotlinx.coroutines.flow.StateFlow parentalControlEnabled;
    public final kotlinx.coroutines.flow.StateFlow selectedProfile;
    public final kotlinx.coroutines.flow.StateFlow sessionStatus;
    public final kotlinx.coroutines.flow.StateFlow movies;
    public final kotlinx.coroutines.flow.StateFlow series;
    /**
     * Holds a list, not a single id, and starts empty.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow selectedChannelId;
    public final kotlinx.coroutines.flow.MutableStateFlow searchText;
    public final kotlinx.coroutines.flow.StateFlow tokenState;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedChannel;
    public final kotlinx.coroutines.flow.StateFlow selectedChannelLocked;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedEpg;
    public final kotlinx.coroutines.flow.StateFlow orderedPlaylist;
    /**
     * Each field from here to showHiddenChannels mirrors one store of session. The constructor
     * shows which one, since several read a store of another name, such as autoPlay from
     * coloredChannelRows.
     */
    public final kotlinx.coroutines.flow.StateFlow startScreen;
    public final kotlinx.coroutines.flow.StateFlow decoderMode;
    public final kotlinx.coroutines.flow.StateFlow bufferSize;
    public final kotlinx.coroutines.flow.StateFlow aspectRatio;
    public final kotlinx.coroutines.flow.StateFlow autoPlay;
    public final kotlinx.coroutines.flow.StateFlow showClock;
    public final kotlinx.coroutines.flow.StateFlow showEpg;
    public final kotlinx.coroutines.flow.StateFlow useExternalPlayer;
    public final kotlinx.coroutines.flow.StateFlow retryCount;
    public final kotlinx.coroutines.flow.StateFlow gridColumns;
    public final kotlinx.coroutines.flow.StateFlow epgNow;
    public final kotlinx.coroutines.flow.StateFlow externalPlayerPackage;
    public final kotlinx.coroutines.flow.StateFlow showAdultChannels;
    public final kotlinx.coroutines.flow.StateFlow lastPlayedUrl;
    public final kotlinx.coroutines.flow.StateFlow showHiddenChannels;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingAction;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingChannel;
    /** "N MB" of the app's cache folder, written by CacheSizeCalculator. */
    public final kotlinx.coroutines.flow.MutableStateFlow cacheSizeText;

    /**
     * Every argument is checked for null before any field is set, so a missing dependency fails
     * with that parameter's name and no flow is built.
     */
    public LiveTvViewModel(final ApiRepository session, final SyncManager sync,
                           final AccountApi auth, final SessionApi sessionApi,
                           final XtreamRepository repo,
                           final ChannelFilterStore parental,
                           final TvSettingsSync tvSettings,
                           final EpgRefreshScheduler epgSchedule,
                           final Context appContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sync, "sync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auth, "auth");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionApi, "sessionApi");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repo, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parental, "parental");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvSettings, "tvSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgSchedule, "epgSchedule");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.session = session;
        this.sync = sync;
        this.auth = auth;
        this.sessionApi = sessionApi;
        this.repo = repo;
        this.parental = parental;
        this.tvSettings = tvSettings;
        this.epgSchedule = epgSchedule;
        this.appContext = appContext;
        // syncProgress and syncError are the sync manager's own syncState and accountStateFlow,
        // kept as they are rather than passed through FlowKt.stateIn like the fields below.
        this.syncProgress = sync.syncState;
        // Because the manager's own objects are used, a value it writes is seen here at once, with
        // no subscriber-dependent start or stop.
        this.syncError = sync.accountStateFlow;
        // Every derived field below passes androidx.lifecycle.ViewModelKt.getViewModelScope(this) and kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
        // so a change to that pair has to be made in each call. Only the source and the final
        // argument differ. This merge, liveCategories and seriesItems all read LIVE, VOD and
        // SERIES in that order. They differ only in loader mode (2, 1, 0) and ListMergeSuspend
        // variant (1, 2, 0).
        this.anyContentAvailable = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 2)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 2)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 2)), new ListMergeSuspend(4, null, 1)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // A single query without combine: ChannelQueryFactory mode 1 here and mode 2 for vodItems,
        // both empty until their first result.
        this.liveChannels = kotlinx.coroutines.flow.FlowKt.stateIn(repo.observeQuery(null,
            new ChannelQueryFactory(repo, 1)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        this.vodItems = kotlinx.coroutines.flow.FlowKt.stateIn(repo.observeQuery(null,
            new ChannelQueryFactory(repo, 2)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // These queries belong to this field alone, so collecting anyContentAvailable does not
        // start them, nor does collecting this field start that one's.
        this.liveCategories = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 1)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 1)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 1)), new ListMergeSuspend(4, null, 2)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        this.seriesItems = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 0)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 0)), repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 0)), new ListMergeSuspend(4, null, 0)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // isRefreshing mirrors repo.hideAdultFlow and reads FALSE until that flow first emits.
        this.isRefreshing = kotlinx.coroutines.flow.FlowKt.stateIn(repo.hideAdultFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // parental.getEnabled() is called once here; the resulting flow is shared and reads FALSE
        // until it first emits.
        this.parentalControlEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(parental.getEnabled(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Built from tokenStore, the same source as tokenState, but mapped to "signed in" and with
        // final argument FALSE instead of null.
        this.selectedProfile = kotlinx.coroutines.flow.FlowKt.stateIn(SettingsFlows.signedIn(session.tokenStore), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // transformLatest cancels the transform for the previous account as soon as accountFlow
        // emits again, so only the latest account's value comes through. It reads 0L until then.
        this.sessionStatus = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.transformLatest(session.accountFlow, FlowAdapters.epgUpdatedAtOf(session.context)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0L);

        // movies and series read the same data store of session.context; only the ContentSource
        // handed to FlowAdapters.updatedAt tells them apart.
        Context dataStore2 = session.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ContentSource.MOVIES, "content");
        // Reads 0L until the data store's first read has passed through updatedAt.
        this.movies = kotlinx.coroutines.flow.FlowKt.stateIn(FlowAdapters.updatedAt(BrowsingDataStoreKt.getDataStore(dataStore2).getData(),
            ContentSource.MOVIES), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0L);

        Context dataStore3 = session.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ContentSource.SERIES, "content");
        this.series = kotlinx.coroutines.flow.FlowKt.stateIn(FlowAdapters.updatedAt(BrowsingDataStoreKt.getDataStore(dataStore3).getData(),
            ContentSource.SERIES), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0L);

        // Fields built with MutableStateFlow take a starting value rather than a source flow: kotlin.collections.CollectionsKt.emptyList(),
        // "", or null.
        this.selectedChannelId = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        // Has no source flow, so it changes only when its value is set.
        this.searchText = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        kotlinx.coroutines.flow.FlowKt.stateIn(session.accountInfo, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // Null until tokenStore first emits.
        this.tokenState = kotlinx.coroutines.flow.FlowKt.stateIn(session.tokenStore, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // selectedChannel must be assigned before selectedChannelLocked, which reads this field
        // when it is built. Swapping the two would hand null to combine.
        this.selectedChannel = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // combine emits only after both sources have a value. selectedChannel always has one, so
        // FALSE holds until tokenStore first emits. Each later change to either source runs
        // GuideSuspendLambda variant 3 again with both latest values.
        this.selectedChannelLocked = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(session.tokenStore, this.selectedChannel,
            (kotlin.jvm.functions.Function3) new GuideSuspendLambda(3, null, 3)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // Has no source flow, so it stays null until set.
        this.selectedEpg = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        // Joins accountFlow with the account info per profile through MapTransformLambda variant 3
        // (each provider paired with its account info), so both sources feed this one field.
        this.orderedPlaylist = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(session.accountFlow, session.accountInfoByProfile,
            (kotlin.jvm.functions.Function3) new MapTransformLambda(3, null, 3)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());

        kotlinx.coroutines.flow.FlowKt.stateIn(session.profileFlow, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // The last argument of each stateIn is only what readers see before the store first emits.
        // For example, startScreen reads 0 until session.themeIndex emits.
        this.startScreen = kotlinx.coroutines.flow.FlowKt.stateIn(session.themeIndex, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 0);
        // decoderMode and aspectRatio both start at "auto"; aspectRatio is read from
        // session.maxResolution.
        this.decoderMode = kotlinx.coroutines.flow.FlowKt.stateIn(session.decoderMode, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "auto");
        this.bufferSize = kotlinx.coroutines.flow.FlowKt.stateIn(session.bufferSize, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "medium");
        this.aspectRatio = kotlinx.coroutines.flow.FlowKt.stateIn(session.maxResolution, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "auto");
        androidx.compose.runtime.ProvidableCompositionLocal hudLocal = HudOverlay.localPlayer;
        kotlinx.coroutines.flow.FlowKt.stateIn(session.surfaceType, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "texture");
        // autoPlay mirrors session.coloredChannelRows and starts at TRUE.
        this.autoPlay = kotlinx.coroutines.flow.FlowKt.stateIn(session.coloredChannelRows, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        // showClock mirrors session.bootLastChannel and starts at FALSE.
        this.showClock = kotlinx.coroutines.flow.FlowKt.stateIn(session.bootLastChannel, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        kotlinx.coroutines.flow.FlowKt.stateIn(session.soundEnabled, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        // showEpg mirrors autoplayNextEpisode (TRUE at first) and useExternalPlayer mirrors
        // catchupEnabled (FALSE at first).
        this.showEpg = kotlinx.coroutines.flow.FlowKt.stateIn(session.autoplayNextEpisode, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        this.useExternalPlayer = kotlinx.coroutines.flow.FlowKt.stateIn(session.catchupEnabled, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.FALSE);
        // retryCount mirrors recordingLeadInMin and gridColumns mirrors recordingLeadOutMin. The
        // placeholders 1 and 2 last only until the first emission.
        this.retryCount = kotlinx.coroutines.flow.FlowKt.stateIn(session.recordingLeadInMin, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1);
        this.gridColumns = kotlinx.coroutines.flow.FlowKt.stateIn(session.recordingLeadOutMin, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 2);
        // flow is cold, so PeriodicRefresh runs only while epgNow has collectors, plus the
        // 5-second grace. It starts over from the beginning when a collector returns after it
        // stopped, and readers see the last list in the meantime.
        this.epgNow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.flow(new PeriodicRefresh(this, null)), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // externalPlayerPackage mirrors session.recordStoragePath and is "" until it emits.
        this.externalPlayerPackage = kotlinx.coroutines.flow.FlowKt.stateIn(session.recordStoragePath, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "");
        // showAdultChannels mirrors session.syncStore and reads TRUE until the first emission.
        // Going through a local gives the same result as assigning directly.
        kotlinx.coroutines.flow.StateFlow stateInState = kotlinx.coroutines.flow.FlowKt.stateIn(session.syncStore, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        this.showAdultChannels = stateInState;
        // lastPlayedUrl is backed by session.keepPipOnReturn and holds a Boolean starting at TRUE,
        // not a URL.
        this.lastPlayedUrl = kotlinx.coroutines.flow.FlowKt.stateIn(session.keepPipOnReturn, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);

        // showHiddenChannels is backed by session.settingStore (the PIN that guards hidden and
        // locked items) and takes a String, starting at "", not a Boolean.
        this.showHiddenChannels = kotlinx.coroutines.flow.FlowKt.stateIn(session.settingStore, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "");
        // pendingAction and pendingChannel have no source flow; both start null and change only
        // when set.
        this.pendingAction = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.pendingChannel = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.cacheSizeText = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    }

    // Setters the Settings switches reach through SetterReference. Each launches its Apply*Job in
    // viewModelScope (the job writes the preference key) and returns that Job; the switch shows
    // the value read back from the store.

    private kotlinx.coroutines.Job launchSetting(kotlin.jvm.functions.Function2 job) {
        // EmptyCoroutineContext keeps the scope's own dispatcher. CoroutineStart.DEFAULT schedules
        // the job at once, so the call returns before the job body runs, and clearing the view
        // model cancels it.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
    }

    /**
     * The returned Job can be joined or cancelled. Cancelling it before it starts means its body
     * never runs.
     */
    public final kotlinx.coroutines.Job setBackgroundGuideRefresh(boolean enabled) {
        // The job also schedules or cancels the periodic guide refresh.
        return launchSetting(new ApplySettingAndNotifyJob(this, enabled));
    }

    public final kotlinx.coroutines.Job setColoredChannelRows(boolean enabled) {
        // Same pattern: enabled goes to ApplySettingJob as is; autoPlay reads coloredChannelRows
        // back.
        return launchSetting(new ApplySettingJob(this, enabled));
    }

    public final kotlinx.coroutines.Job setKeepPipOnReturn(boolean enabled) {
        // enabled goes to ApplyQualityJob; lastPlayedUrl reads keepPipOnReturn back.
        return launchSetting(new ApplyQualityJob(this, enabled));
    }

    public final kotlinx.coroutines.Job setBootLastChannel(boolean enabled) {
        // enabled goes to ApplyTrackJob; showClock reads bootLastChannel back.
        return launchSetting(new ApplyTrackJob(this, enabled));
    }

    public final kotlinx.coroutines.Job setCatchupEnabled(boolean enabled) {
        // enabled goes to ApplyCaptionJob; useExternalPlayer reads catchupEnabled back.
        return launchSetting(new ApplyCaptionJob(this, enabled));
    }

    public final kotlinx.coroutines.Job setAutoplayNextEpisode(boolean enabled) {
        // enabled goes to ApplyAudioJob; showEpg reads autoplayNextEpisode back.
        return launchSetting(new ApplyAudioJob(this, enabled));
    }

    /** "Enable code login": asks the account server (updateSettingValue); nothing is returned. */
    public final void setLoginCodeEnabled(boolean enabled) {
        // Unlike the setters above, the Job is dropped, so a caller has no handle to wait for or
        // cancel the request. UpdateSettingValue also receives null as its third argument.
        launchSetting(new UpdateSettingValue(this, enabled, null));
    }

    /** Whether a parental PIN was accepted or saved this session (the Settings password gate). */
    public final boolean isParentalUnlocked() {
        // A plain synchronous read of the store. No coroutine is launched, unlike the setters
        // above.
        return this.parental.getChanged();
    }

    /** Checks the entered parental PIN, or saves it when save is set (ChannelFilterStore.updateReminder). */
    public final Object checkParentalPin(String pin, boolean save, kotlin.coroutines.Continuation continuation) {
        // Taking a Continuation makes this a suspend function to Kotlin callers. It returns
        // updateReminder's result directly, which is the suspension marker whenever updateReminder
        // suspends.
        return this.parental.updateReminder(pin, save, continuation);
    }

    /** Reloads this device's id and the signed-in devices list (LoadListAction). */
    public final Object loadList(kotlin.coroutines.Continuation continuation) {
        // Builds a fresh LoadListAction on every call and runs it in the caller's coroutine rather
        // than in viewModelScope, so cancelling the caller cancels the load.
        return new LoadListAction(this, null).run(continuation);
    }
}
