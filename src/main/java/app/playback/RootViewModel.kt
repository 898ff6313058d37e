package app.playback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.DiagnosticLog
import app.iptv.model.ChannelInfo
import app.iptv.model.Episode
import app.iptv.model.PlaybackSource
import app.iptv.model.Profile
import app.playback2.Alternate
import app.playback2.HudRefresher
import app.playback2.ChannelFilterStore
import app.playback2.MultiviewRequest
import app.playback2.PlaybackController
import app.playback2.PlaybackFactory
import app.playback2.PlaybackFailure
import app.playback2.PlaybackRequest
import app.playback2.PlaybackStateHolder
import app.playback2.PlayerStateFlows
import app.playback2.ReminderScheduler
import app.playback2.SharedPlayer
import app.playback2.SleepTimerState
import app.playback2.TuneRequest
import app.prefs.ApiRepository
import app.recording.jobs.RecordingScheduler
import app.sync2.CategorySync
import app.sync2.ProfileSyncManager
import app.sync2.ProgressSync
import app.sync2.TvSettingsSync
import app.sync2.XtreamRepository
import app.sync3.SyncManager
import app.sync3.SyncSession
import app.xtream.AccountApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import notice.MessageBus

/**
 * The shell's view model (DI key I2.N0, built by ComponentProvider view-model case 8). It holds the
 * app-wide singletons the screens reach through it, the shell's own one-shot states (pending
 * navigation, start-up notice, playback failure, update offer) and the playback entry points the
 * screens call: play a channel, play an item, save a position, open multiview, close PiP.
 *
 * The constructor order is the DI order: settings, account API, channel sync, playback, repository,
 * shared player, device sessions, parental store, favourites sync, profile sync, TV settings sync,
 * watch progress, account sync, app visibility, reminders, notices, recordings, launch router and
 * sleep timer.
 */
class RootViewModel(
    @JvmField val session: ApiRepository,
    @JvmField val auth: AccountApi,
    @JvmField val sync: SyncManager,
    @JvmField val playback: PlaybackController,
    @JvmField val repo: XtreamRepository,
    @JvmField val sharedPlayer: SharedPlayer,
    @JvmField val deviceSessions: SyncSession,
    @JvmField val parental: ChannelFilterStore,
    @JvmField val remoteSync: CategorySync,
    @JvmField val profileSync: ProfileSyncManager,
    @JvmField val tvSettings: TvSettingsSync,
    @JvmField val watchProgress: ProgressSync,
    @JvmField val accountSync: app.sync2.SyncManager,
    @JvmField val appVisibility: PlaybackStateHolder,
    @JvmField val reminderController: ReminderScheduler,
    @JvmField val noticeController: MessageBus,
    @JvmField val recordingManager: RecordingScheduler,
    @JvmField val launchRouter: PlayerStateFlows,
    @JvmField val sleepTimer: SleepTimerState,
) : ViewModel() {

    /** Tune requests from reminders and the launcher; the shell consumes each one once. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val tuneRequests: MutableStateFlow<TuneRequest?> = launchRouter.tuneRequests as MutableStateFlow<TuneRequest?>

    /** A failure the player overlay shows (CantPlay offers the item again); null when none. */
    @JvmField val failureState = MutableStateFlow<PlaybackFailure?>(null)

    /** A navigation the player asked for (reload, alternate source, decoder fallback...). */
    @JvmField val pendingNavigation = MutableStateFlow<PendingNavigation?>(null)

    /** The start-up notice waiting to be shown, set by runStartupCheck. */
    @JvmField val pendingRequest = MutableStateFlow<Any?>(null)

    /** A channel selection waiting for the shell (restored last channel). */
    @JvmField val pendingSelection = MutableStateFlow<Any?>(null)

    /** The channel the live HUD describes for the current item, null when hidden. */
    @JvmField val hudChannel = MutableStateFlow<ChannelInfo?>(null)

    /** True while the account poll should run. */
    @JvmField val retryState = MutableStateFlow(false)

    /** The session state (SessionStateMapper mode 1): LOADING until the account and provider are read. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val loadingState: StateFlow<AuthState> = combine(session.tokenStore, session.profileFlow, SessionStateMapper(3, null, 1) as suspend (app.iptv.model.Account?, Profile?) -> AuthState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.LOADING)

    /** An available app update, null when none or dismissed. */
    @JvmField val updateInfo = MutableStateFlow<Any?>(null)

    /** The channel multiview's picker opens with ([loadPage]); null while the picker is closed. */
    @JvmField val multiviewSeed = MutableStateFlow<ChannelInfo?>(null)

    /** Set once the profiles of a signed-in account without a profile have been imported. */
    @JvmField var isActive = false

    /** Writes the shell's events into the diagnostic log. */
    @JvmField val logger = Logger()

    inner class Logger {
        fun log(message: String) {
            DiagnosticLog.appendAsync(session.context, "RootViewModel", message)
        }
    }

    /** Plays [channel] with the options of the current [request], resolved against its profile. */
    fun playChannel(channel: ChannelInfo, request: PlaybackRequest) {
        viewModelScope.launch { PlayTrackCoroutine(channel, request) }
    }

    /** Plays the item that follows [request] (the next episode), when there is one. */
    fun playItem(request: PlaybackRequest) {
        viewModelScope.launch {
            val next = nextEpisode(request) ?: return@launch
            playback.play(next)
        }
    }

    /**
     * Another source for what [settings] plays, offered when it cannot play: for a live channel the
     * channel of the same name in another provider, otherwise a movie of the same title in another
     * provider. Null when there is none.
     */
    suspend fun findPlaybackItem(settings: PlaybackRequest?): Alternate? {
        val request = settings ?: return null
        val title = request.title.trim()
        if (title.isEmpty()) return null
        val others = session.accountFlow.first().filter { it.id != request.profileId }
        if (request.streamId != null && (request.progressType == null || request.progressType == "live")) {
            @Suppress("UNCHECKED_CAST")
            val ids = repo.liveSearch(title).value as? List<Int> ?: return null
            for (profile in others) {
                for (id in ids) {
                    val channel = repo.findChannel(profile.id, id) ?: continue
                    if (channel.name.equals(title, ignoreCase = true)) return Alternate(channel.name, channel, null, 4)
                }
            }
            return null
        }
        val movie = repo.searchChannels(title, false).first()
            .firstOrNull { it.profileId != request.profileId && it.name.equals(title, ignoreCase = true) } ?: return null
        return Alternate(movie.name, null, movie, 2)
    }

    /**
     * The episode after [request]: the first of its up-next list, with its stream URL built for the
     * same profile. Null when there is none.
     */
    private suspend fun nextEpisode(request: PlaybackRequest): PlaybackRequest? {
        val upNext = request.upNext ?: return null
        val next = upNext.firstOrNull() as? Episode ?: return null
        val profile = repo.findAccount(request.profileId) ?: return null
        val source = repo.buildSeriesUrl(profile, next.id.toIntOrNull() ?: return null, next.containerExt)
        // The rest of the list stays up next; the series fields carry over from the request.
        return PlaybackFactory.createEpisodeItem(
            next, source.url, source.headers, 0L, false, upNext.drop(1), request.seriesStreamId,
            request.seriesPosterUrl, false, false, request.seriesTitle, request.seriesDescription, profile.id,
        )
    }

    /** Tunes to the channel [streamId] of profile [profileId] (reminders, tune requests). */
    suspend fun resolveStreamQuality(profileId: String?, streamId: Int) {
        val profile = repo.findAccount(profileId) ?: return
        val channel = repo.findChannel(profile.id, streamId) ?: return
        // A locked channel waits for the PIN; the parental store plays it once accepted.
        parental.requestChannel(channel) {
            viewModelScope.launch { PlayStreamCoroutine(channel) }
        }
    }

    /** The channel the HUD shows for [item], null for items that are not live channels. */
    suspend fun resolveStreamQuality(item: PlaybackRequest): ChannelInfo? {
        val streamId = item.streamId ?: return null
        if (item.progressType != null && item.progressType != "live") return null
        return repo.findChannel(item.profileId, streamId)
    }

    /** Stores the position of [request] so it resumes there. */
    fun savePlaybackPosition(request: PlaybackRequest, position: Long, duration: Long) {
        val type = request.progressType ?: return
        val id = request.progressId ?: return
        viewModelScope.launch {
            runCatching { watchProgress.saveProgress(type, id, position, duration, request.profileId ?: "") }
        }
    }

    /**
     * Opens multiview's channel picker (MultiviewScreenKt.ShowAddChannelDialog, drawn by the shell
     * while [multiviewSeed] holds a channel) with the channel [streamId] of [profileId] as its first
     * view; "Watch" there publishes the multiview request.
     */
    fun loadPage(streamId: Int, profileId: String?) {
        viewModelScope.launch {
            val profile = repo.findAccount(profileId) ?: return@launch
            val channel = repo.findChannel(profile.id, streamId) ?: return@launch
            multiviewSeed.value = channel
        }
    }

    init {
        // Resume last channel (Settings, on by default): once signed in with a provider.
        viewModelScope.launch { SelectionResolver(this@RootViewModel)() }
        // Tune requests (reminder taps, launcher) play their channel.
        viewModelScope.launch { ScopeLauncher(this@RootViewModel)(this) }
        // The sleep timer's expiry stops playback.
        viewModelScope.launch { StateObserver(this@RootViewModel)() }
        // The player follows the playback settings: maximum resolution, buffer size, stream engine
        // and video output.
        viewModelScope.launch {
            val previousQuality = kotlin.jvm.internal.Ref.ObjectRef<String?>()
            @Suppress("UNCHECKED_CAST")
            session.maxResolution.collect(QualityUpdateLambda(this@RootViewModel, previousQuality, null) as suspend (String) -> Unit)
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            session.bufferSize.collect(BufferSizeLambda(this@RootViewModel, null) as suspend (String) -> Unit)
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            session.decoderMode.collect(SettingUpdateLambda(this@RootViewModel, null) as suspend (String) -> Unit)
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            session.surfaceType.collect(VideoOutputChangeLambda(this@RootViewModel, null) as suspend (String) -> Unit)
        }
        // The live HUD's now/next stays fresh while the view model lives.
        viewModelScope.launch { with(HudRefresher(playback, repo) { null }) { refresh() } }
        // Each stored provider list (the first read, an account's imported providers, an added
        // one) is handed to the sync; ChannelListLambda skips an empty one.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            session.accountFlow.distinctUntilChanged().collect(ChannelListLambda(this@RootViewModel, null) as suspend (List<Profile>) -> Unit)
        }
        // A signed-in account without a provider gets the providers saved on the account.
        viewModelScope.launch {
            combine(session.tokenStore, session.profileFlow) { account, profile -> account to profile }
                .collect { runCatching { loadPlaylistItems(it) } }
        }
    }

    // PollLauncher (app/playback/PollLauncher.kt): the account poll (syncIfStale every 2 min) runs
    // while retryState is true, that is while the app is in the foreground (MainActivity's
    // onStart/onStop set appVisibility).
    init {
        viewModelScope.launch { appVisibility.state.collect { retryState.value = it == true } }
        viewModelScope.launch { PollLauncher(this@RootViewModel)(this) }
    }

    // AuthSessionLambda (app/playback/AuthSessionLambda.java): the device session and the signed-in syncs follow the account.
    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            session.tokenStore.collect(AuthSessionLambda(this@RootViewModel, null) as suspend (app.iptv.model.Account?) -> Unit)
        }
    }
}
