/*
 * View model for the search screen. Text written through setQuery goes into the query flow. A
 * debounced (220 ms), trimmed copy of it drives four result flows for channels, programmes, movies
 * and series, each built by transformLatest with a SessionState over the repository. The searching
 * flow joins the immediate text, the settled text and the sections' loading flags. The model also
 * exposes catch-up settings and days per profile, reminder and recording state, and whether DVR is
 * enabled. Every derived StateFlow lives in the viewModelScope with WhileSubscribed(5000): its
 * upstream keeps running for 5 seconds after the last collector leaves, and the last value never
 * expires.
 */
package app.search;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.browse.BaseItemViewModel;
import app.browse.ContinueWatchingManager;
import app.browse.HomeSection;



import app.guide3.SearchSuspendFn;

import app.playback2.ChannelFilterStore;
import app.playback2.PlaybackController;
import app.playback2.PlayerStateFlows;
import app.playback2.ReminderScheduler;

import app.prefs.ApiRepository;

import app.recording.jobs.RecordingScheduler;

import app.sync2.CategorySync;
import app.sync2.ProgressSync;
import app.sync2.XtreamRepository;

public final class SearchViewModel extends BaseItemViewModel {
    public final ChannelFilterStore parentalControl;
    public final ReminderScheduler reminderController;
    public final RecordingScheduler recordingManager;
    public final PlayerStateFlows launchRouter;
    public final StateFlow catchupEnabled;
    public final StateFlow catchupDays;
    /**
     * Raw, untrimmed field text that starts as "". It is the only source the result flows search
     * on.
     */
    public final MutableStateFlow query;
    public final StateFlow channelResults;
    public final StateFlow programmeResults;
    public final StateFlow movieResults;
    public final StateFlow seriesResults;
    /**
     * Stays false until all of its combine sources have emitted.
     */
    public final StateFlow searching;
    /**
     * Starts false, and ClearSearchEffect sets it back to false when its trigger holds.
     */
    public final MutableStateFlow voiceRequested;
    /**
     * Taken straight from the reminder scheduler, with no stateIn of its own.
     */
    public final StateFlow reminderStates;
    public final StateFlow recordingStates;
    public final StateFlow dvrEnabled;
    public final MutableStateFlow busyState;
    public final StateFlow recordings;
    public final StateFlow reminderKeys;

    public SearchViewModel(
            XtreamRepository repo,
            ApiRepository session,
            PlaybackController playback,
            CategorySync favoritesSync,
            ProgressSync watchProgress,
            ContinueWatchingManager versionsHelper,
            ChannelFilterStore parental,
            ReminderScheduler reminderCtl,
            RecordingScheduler recordingManager,
            PlayerStateFlows launchRouter
    ) {
        // The base constructor gets the shared services plus HomeSection.SEARCH. Java requires
        // this call first, so the parameter checks below run only after it returns.
        super(repo, session, playback, favoritesSync, watchProgress, versionsHelper, HomeSection.SEARCH);

        // Each check throws, naming the parameter, if that argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repo, "repo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playback, "playback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoritesSync, "favoritesSync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchProgress, "watchProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionsHelper, "versionsHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parental, "parental");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reminderCtl, "reminderCtl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchRouter, "launchRouter");
        this.parentalControl = parental;
        this.reminderController = reminderCtl;
        this.recordingManager = recordingManager;
        this.launchRouter = launchRouter;
        this.query = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        Boolean b = Boolean.FALSE;
        this.voiceRequested = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(b);
        // busyState is the same object as voiceRequested, so a write through either one shows in
        // both.
        this.busyState = this.voiceRequested;
        // Started once per view model on its scope with the default start, so it is cancelled when
        // the scope is; its body is ListenerRegistrar.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ListenerRegistrar(this));

        // Debounce the query before searching each section
        kotlinx.coroutines.flow.Flow debouncedQuery = kotlinx.coroutines.flow.FlowKt.debounce(query, 220L);
        // One debounced source is shared by all four sections, so each section searches on the
        // same settled query text.
        // The settled text, trimmed (a cleared field reads as "").
        kotlinx.coroutines.flow.Flow queryDebouncer = kotlinx.coroutines.flow.FlowKt.map(debouncedQuery, (kotlin.jvm.functions.Function2) (value, continuation) -> value == null ? "" : kotlin.text.StringsKt.trim((CharSequence) value).toString());
        // transformLatest cancels the search still running for an older query as soon as newer
        // settled text arrives, so a slow result for "ne" never replaces one for "news". The four
        // result flows differ only in the SessionState index (0 to 3), and each starts as an idle,
        // empty SearchSection.
        this.channelResults = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(queryDebouncer, new SessionState(repo, 0)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new SearchSection(false, null, 3));
        this.programmeResults = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(queryDebouncer, new SessionState(repo, 1)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new SearchSection(false, null, 3));
        this.movieResults = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(queryDebouncer, new SessionState(repo, 2)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new SearchSection(false, null, 3));
        this.seriesResults = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.transformLatest(queryDebouncer, new SessionState(repo, 3)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                new SearchSection(false, null, 3));
        // Unlike queryDebouncer, this follows every keystroke, so searching sees the typed text
        // before it settles.
        kotlinx.coroutines.flow.Flow queryText = kotlinx.coroutines.flow.FlowKt.map(query, (kotlin.jvm.functions.Function2) (value, continuation) -> value == null ? "" : kotlin.text.StringsKt.trim((CharSequence) value).toString());
        // True while any of the four sections is loading.
        kotlin.jvm.functions.Function5 combineLambda = (s1, s2, s3, s4, continuation) -> Boolean.valueOf(((SearchSection) s1).loading || ((SearchSection) s2).loading || ((SearchSection) s3).loading || ((SearchSection) s4).loading);
        kotlinx.coroutines.flow.Flow[] flows2 = {channelResults, programmeResults, movieResults, seriesResults};
        // The outer combine waits for one value from each of its three sources. After that, on
        // each change, it calls SearchSuspendFn with the live text, the settled text and the
        // any-loading flag. searching starts as false.
        this.searching = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.combine(queryText, queryDebouncer,
                        kotlinx.coroutines.flow.FlowKt.combine(flows2[0], flows2[1], flows2[2], flows2[3], combineLambda), new SearchSuspendFn(4, null, 1)),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), b);

        IsEmptyFilterEffect idleCheck = new IsEmptyFilterEffect(3, null, 0);
        kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.combine(playback.isBufferingFlow, playback.currentItemFlowAlias, idleCheck),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), b);

        // The account flow is read as the list of saved profiles (see catchupDays).
        kotlinx.coroutines.flow.Flow snapshotSource = repo.session.accountFlow;
        // Catch-up days by profile id: the largest archive of the saved providers' channels.
        kotlin.jvm.functions.Function3 progressCombiner = (profiles, channels, continuation) -> catchupDays((java.util.List) profiles, (java.util.List) channels);
        // Recomputed whenever the saved profiles or the live channel list emits, and empty until
        // both have emitted once.
        this.catchupDays = kotlinx.coroutines.flow.FlowKt.stateIn(
                kotlinx.coroutines.flow.FlowKt.combine(snapshotSource, repo.liveChannels(), progressCombiner),
                ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                kotlin.collections.MapsKt.emptyMap()
        );
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        Boolean b1 = Boolean.TRUE;
        // The "Catch-up TV" setting reads as true until it emits.
        this.catchupEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(session.catchupEnabled, scope, started, b1);
        this.reminderStates = reminderCtl.getReminders();

        kotlinx.coroutines.CoroutineScope scope2 = ViewModelKt.getViewModelScope(this);
        SharingStarted started2 = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();
        // Starts as an empty set until the recording manager emits.
        this.recordingStates = kotlinx.coroutines.flow.FlowKt.stateIn(recordingManager.getRecordingStates(), scope2, started2, emptySet);

        // Recording (DVR) is part of the paid plan: false until the signed-in account emits.
        this.dvrEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map(session.tokenStore, (kotlin.jvm.functions.Function2) (account, continuation) -> Boolean.valueOf(account != null && ((app.iptv.model.Account) account).isPaid())), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), b);
        // The scheduled and running recordings, which the programme sheet matches by stream,
        // profile and start.
        this.recordings = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map(recordingManager.getRecordingsFlow(), (kotlin.jvm.functions.Function2) (byId, continuation) -> new java.util.ArrayList(((java.util.Map) byId).values())), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        // Keys (profile-prefixed "streamId:start") of the programmes with a reminder set.
        this.reminderKeys = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.map(reminderCtl.getReminders(), (kotlin.jvm.functions.Function2) (list, continuation) -> {
                    // A LinkedHashSet keeps the reminders' order and drops duplicate ids; the flow
                    // starts as an empty set.
                    java.util.LinkedHashSet keys = new java.util.LinkedHashSet();
                    for (Object reminder : (java.util.List) list) {
                        keys.add(((app.channel.ReminderEntity) reminder).id);
                    }
                    return keys;
                }), ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.SetsKt.emptySet());
    }


    /** The search field's text; the sections search on it once it settles (debounced). */
    public final void setQuery(String text) {
        // Throws on null. Every write restarts the 220 ms debounce, and the result flows react
        // only once the writes stop.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.query.setValue(text);
    }

    /** Plays a channel picked from the results. */
    public final void selectChannel(app.iptv.model.ChannelInfo channel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
        // Playback is delegated to PageLoadJobKt.playChannel with this view model.
        PageLoadJobKt.playChannel(this, channel);
    }

    /** Archive (catch-up) days by profile id of the saved providers, the largest of their channels'. */
    static java.util.Map catchupDays(java.util.List profiles, java.util.List channels) {
        // The saved profile ids are gathered first, so each channel check is a set lookup.
        java.util.HashSet saved = new java.util.HashSet();
        for (Object profile : profiles) {
            saved.add(((app.iptv.model.Profile) profile).id);
        }
        // The LinkedHashMap keeps profiles in the order their first qualifying channel appears. An
        // empty channel list, or no saved profiles, gives an empty map.
        java.util.LinkedHashMap days = new java.util.LinkedHashMap();
        for (Object item : channels) {
            app.iptv.model.ChannelInfo channel = (app.iptv.model.ChannelInfo) item;
            if (channel.profileId == null || channel.archiveDays <= 0 || !saved.contains(channel.profileId)) {
                continue;
            }
            Integer known = (Integer) days.get(channel.profileId);
            // Example: with saved profiles A and B, channels A/3, A/7, B/0 and C/5 give {A=7}. B's
            // 0 is skipped, C is not saved, and A keeps the larger value 7.
            if (known == null || known.intValue() < channel.archiveDays) {
                days.put(channel.profileId, Integer.valueOf(channel.archiveDays));
            }
        }
        return days;
    }
}
