package app.settings;

import Q.T0_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.dashboard.MapTransformLambda;
import app.guide.CombinedFlow;
import app.guide.FlowCollectorWrapper;
import app.guide.GuideSuspendLambda;
import app.guide3.ContinuationBody;
import app.guide3.FlowAdapter;
import app.iptv.model.StreamType;
import app.playback2.ChannelFilterStore;
import app.playback2.HudOverlay;
import app.prefs.ApiRepository9;
import app.prefs.BrowsingDataStoreKt;
import app.prefs.ContentSource;
import app.sync.SyncSource;
import app.sync2.CategoryQueryLoader;
import app.sync2.ChannelQueryFactory;
import app.sync2.TvSettingsSync;
import app.sync2.XtreamRepository;
import app.sync3.EpgRefreshScheduler;
import app.sync3.SyncManager;
import app.xtream.AccountApi;
import app.xtream.SessionApi2;

/**
 * Holds the Live TV settings state: flows from the session, sync manager, repository and parental
 * store, plus holders for selection, search and pending actions.
 */
public final class LiveTvViewModel extends ViewModel {

    public final ApiRepository9 session;
    public final SyncManager sync;
    public final AccountApi auth;
    public final SessionApi2 sessionApi;
    public final XtreamRepository repo;
    public final ChannelFilterStore parental;
    public final TvSettingsSync tvSettings;
    public final EpgRefreshScheduler epgSchedule;
    public final Context appContext;
    public final T3.r0_2 syncProgress;
    public final T3.r0_2 syncError;
    public final T3.Z_2 anyContentAvailable;
    public final T3.Z_2 liveChannels;
    public final T3.Z_2 vodItems;
    public final T3.Z_2 liveCategories;
    public final T3.Z_2 seriesItems;
    public final T3.Z_2 isRefreshing;
    public final T3.Z_2 parentalControlEnabled;
    public final T3.Z_2 selectedProfile;
    public final T3.Z_2 sessionStatus;
    public final T3.Z_2 movies;
    public final T3.Z_2 series;
    public final T3.r0_2 selectedChannelId;
    public final T3.r0_2 searchText;
    public final T3.Z_2 tokenState;
    public final T3.r0_2 selectedChannel;
    public final T3.Z_2 selectedChannelLocked;
    public final T3.r0_2 selectedEpg;
    public final T3.Z_2 orderedPlaylist;
    public final T3.Z_2 startScreen;
    public final T3.Z_2 decoderMode;
    public final T3.Z_2 bufferSize;
    public final T3.Z_2 aspectRatio;
    public final T3.Z_2 autoPlay;
    public final T3.Z_2 showClock;
    public final T3.Z_2 showEpg;
    public final T3.Z_2 useExternalPlayer;
    public final T3.Z_2 retryCount;
    public final T3.Z_2 gridColumns;
    public final T3.Z_2 epgNow;
    public final T3.Z_2 externalPlayerPackage;
    public final T3.Z_2 showAdultChannels;
    public final T3.Z_2 lastPlayedUrl;
    public final T3.Z_2 showHiddenChannels;
    public final T3.r0_2 pendingAction;
    public final T3.r0_2 pendingChannel;

    public LiveTvViewModel(final ApiRepository9 session, final SyncManager sync,
                           final AccountApi auth, final SessionApi2 sessionApi,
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
        // syncProgress and syncError are the sync manager's own profilesFlow and accountStateFlow,
        // kept as they are rather than passed through T3.x_2.t like the fields below.
        this.syncProgress = sync.profilesFlow;
        this.syncError = sync.accountStateFlow;
        // Every derived field below passes androidx.lifecycle.S_2.h(this) and T3.h0_2.a(2, 5000L),
        // so a change to that pair has to be made in each call. Only the source and the final
        // argument differ. This merge, liveCategories and seriesItems all read LIVE, VOD and
        // SERIES in that order. They differ only in loader mode (2, 1, 0) and ListMergeSuspend
        // variant (1, 2, 0).
        this.anyContentAvailable = T3.x_2.t(T3.x_2.h(
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 2)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 2)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 2)),
            new ListMergeSuspend(4, null, 1)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        // liveChannels and vodItems use the same ChannelQueryFactory and differ only in its mode,
        // 1 against 2.
        this.liveChannels = T3.x_2.t(repo.observeQuery(null,
            new ChannelQueryFactory(repo, 1)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        this.vodItems = T3.x_2.t(repo.observeQuery(null,
            new ChannelQueryFactory(repo, 2)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        // Despite the name, this merges category lists of all three stream types, not only LIVE.
        this.liveCategories = T3.x_2.t(T3.x_2.h(
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 1)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 1)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 1)),
            new ListMergeSuspend(4, null, 2)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        // Despite the name, this also merges all three stream types; only loader mode 0 and
        // variant 0 set it apart from the two merges above.
        this.seriesItems = T3.x_2.t(T3.x_2.h(
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.LIVE, 0)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.VOD, 0)),
            repo.observeQuery(null, new CategoryQueryLoader(repo, StreamType.SERIES, 0)),
            new ListMergeSuspend(4, null, 0)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        this.isRefreshing = T3.x_2.t(repo.syncStatus.isRefreshing, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        this.parentalControlEnabled = T3.x_2.t(parental.enabled, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        // Built from tokenStore, the same source as tokenState, but through FlowCollectorWrapper
        // variant 19 and with final argument FALSE instead of null.
        this.selectedProfile = T3.x_2.t(new FlowCollectorWrapper(session.tokenStore, 19), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        this.sessionStatus = T3.x_2.t(T3.x_2.u(session.playlistFlow,
            new ContinuationBody(2, this, null)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 0L);

        // movies and series read the same data store of session.context; only the ContentSource
        // handed to FlowAdapter tells them apart.
        Context dataStore2 = session.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ContentSource.MOVIES, "content");
        this.movies = T3.x_2.t(new FlowAdapter(((SyncSource) BrowsingDataStoreKt.getDataStore2(dataStore2).store).flow(), 5,
            ContentSource.MOVIES), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 0L);

        Context dataStore3 = session.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ContentSource.SERIES, "content");
        this.series = T3.x_2.t(new FlowAdapter(((SyncSource) BrowsingDataStoreKt.getDataStore2(dataStore3).store).flow(), 5,
            ContentSource.SERIES), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 0L);

        // Fields built with T3.x_2.b take a starting value rather than a source flow: t3.t_2.i,
        // "", or null.
        this.selectedChannelId = T3.x_2.b(t3.t_2.i);
        this.searchText = T3.x_2.b("");
        T3.x_2.t(new FlowCollectorWrapper(session.accountInfo, 20), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), null);
        this.tokenState = T3.x_2.t(session.tokenStore, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), null);
        // selectedChannel must be assigned before selectedChannelLocked, which reads this field
        // when it is built. Swapping the two would hand null to CombinedFlow.
        this.selectedChannel = T3.x_2.b(null);
        this.selectedChannelLocked = T3.x_2.t(new CombinedFlow(session.tokenStore, this.selectedChannel,
            new GuideSuspendLambda(3, null, 3), 1), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        this.selectedEpg = T3.x_2.b(null);
        // Joins playlistFlow with channelOrder through MapTransformLambda variant 3, so both
        // sources feed this one field.
        this.orderedPlaylist = T3.x_2.t(new CombinedFlow(session.playlistFlow, session.channelOrder,
            new MapTransformLambda(3, null, 3), 1), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);

        T3.x_2.t(session.currentProfile, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), null);
        this.startScreen = T3.x_2.t(session.startScreen, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 0);
        this.decoderMode = T3.x_2.t(session.decoderMode, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "auto");
        this.bufferSize = T3.x_2.t(session.bufferSize, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "medium");
        this.aspectRatio = T3.x_2.t(session.aspectRatio, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "auto");
        T0_2 hudLocal = HudOverlay.local;
        T3.x_2.t(session.surfaceType, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "texture");
        this.autoPlay = T3.x_2.t(session.autoPlay, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.TRUE);
        this.showClock = T3.x_2.t(session.showClock, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        T3.x_2.t(session.rememberPosition, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.TRUE);
        this.showEpg = T3.x_2.t(session.showEpg, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.TRUE);
        this.useExternalPlayer = T3.x_2.t(session.useExternalPlayer, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.FALSE);
        this.retryCount = T3.x_2.t(session.retryCount, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 1);
        this.gridColumns = T3.x_2.t(session.gridColumns, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), 2);
        this.epgNow = T3.x_2.t(new T3.i_2(1, new JsonTokenMap(this, null)), androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), t3.t_2.i);
        this.externalPlayerPackage = T3.x_2.t(session.externalPlayerPackage, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "");
        T3.Z_2 stateInState = T3.x_2.t(session.showAdultChannels, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.TRUE);
        this.showAdultChannels = stateInState;
        // lastPlayedUrl is backed by session.resumeEnabled and holds a Boolean starting at TRUE,
        // not a URL.
        this.lastPlayedUrl = T3.x_2.t(session.resumeEnabled, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), Boolean.TRUE);

        // showHiddenChannels is backed by session.hiddenChannels and takes a String, starting at
        // "", not a Boolean.
        this.showHiddenChannels = T3.x_2.t(session.hiddenChannels, androidx.lifecycle.S_2.h(this), T3.h0_2.a(2, 5000L), "");
        this.pendingAction = T3.x_2.b(null);
        this.pendingChannel = T3.x_2.b(null);
    }
}
