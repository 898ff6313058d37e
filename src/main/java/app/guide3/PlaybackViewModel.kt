/*
 * Holds the state of the live-channel screen. Repository and session flows become StateFlows that
 * stay active for 5 seconds after their last subscriber. The connection query, the search text and
 * the parental flag feed a debounced search. Its latest result is merged with the loaded short
 * guides and the scrollEvents values to form the channel rows. Selecting a channel cancels the
 * previous resolve job and starts a new one unless the channel is locked. hydrateVisible,
 * recordChannel and the init block each launch their work in viewModelScope, so clearing the view
 * model cancels it.
 */
package app.guide3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.StorageUtils
import app.connections.ConnectionPager
import app.iptv.model.Category
import app.iptv.model.EpgProgram
import app.channel.isAllOrLiveService
import app.guide.MergeLists
import app.guide.ProgrammeRowBuilder
import app.iptv.model.ChannelInfo
import app.iptv.model.LiveSearchResult
import app.iptv.model.PlaybackSource
import app.iptv.model.Profile
import app.iptv.model.StreamType
import app.playback2.ChannelFilterStore
import app.playback2.PlaybackController
import app.playback2.PlaybackFactory
import app.prefs.ApiRepository
import app.recording.jobs.RecordingScheduler
import app.sync2.CategoryQueryLoader
import app.sync2.CategorySync
import app.sync2.XtreamRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaybackViewModel(
    internal val repository: XtreamRepository,
    internal val session: ApiRepository,
    @JvmField val playback: PlaybackController,
    internal val favoritesSync: CategorySync,
    @JvmField val parental: ChannelFilterStore,
    private val recordingManager: RecordingScheduler
) : ViewModel() {

    /**
     * The channels (profileStreamPath keys) with a scheduled or running recording, for the record
     * badges. This is an empty set until the mapped recordings emit.
     */
    val channelsState: StateFlow<Set<String>> = recordingManager.recordingsFlow.map { recordings ->
        recordings.values.mapTo(HashSet()) { StorageUtils.prefixedId(it.profileId, it.streamId.toString()) }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())


    // Flipped whenever the parental state changes, so the channel list is loaded again.
    val parentalLockState = MutableStateFlow(false)

    /**
     * Mirrors parental.enabled and reads false until the first value arrives.
     */
    val favoritesState: StateFlow<Boolean> =
        parental.enabled.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            false
        )

    /**
     * Mirrors coloredChannelRows and reads true until the session emits.
     */
    val sourceState: StateFlow<Boolean> =
        session.coloredChannelRows.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            true
        )

    /**
     * Null means the token store holds no token; the initial false is only the value before the
     * first emission.
     */
    val epgState: StateFlow<Boolean?> =
        session.tokenStore.map { it?.isPaid() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // The providers whose guide has been imported (their updated_epg_profile_<id> times).
    val serverUrlState: StateFlow<Set<String>> =
        session.epgFlow.runningFold(emptySet<String>()) { ids, (id, _) -> ids + id }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * Follows the account list, and is empty until it is loaded.
     */
    val accountState: StateFlow<List<Profile>> =
        session.accountFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Null until the session's server flow emits.
     */
    val serverState =
        session.serverFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Recomputed whenever the live-category query or the account list emits, using the latest
     * value of each.
     */
    val categoriesState: StateFlow<List<Profile>> =
        // CategoryQueryLoader and MergeLists are Java: a raw query factory and a raw suspend
        // (first, second) -> first + second.
        repository.observeQuery(
            null,
            CategoryQueryLoader(repository, StreamType.LIVE, 0) as Function2<Profile, String?, kotlinx.coroutines.flow.Flow<List<Any?>>>
        ).combine(
            session.accountFlow, MergeLists(3, null, 1) as suspend (List<Any?>, List<Profile>) -> List<Profile>
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The "__all_connections__" sentinel is also the initial value of programmesState, so both
     * start out consistent.
     */
    @JvmField val connectionQuery = MutableStateFlow("__all_connections__")
    /** The category chip last opened from its menu (CategoryAction), null before. */
    @JvmField val categoryState = MutableStateFlow<Category?>(null)
    /**
     * Holds the raw text; the 200 ms debounce is applied where itemsState reads it.
     */
    @JvmField val debouncedSearchQuery = MutableStateFlow("")

    /**
     * Recombined from the latest connection query, search text and server whenever any one of them
     * changes.
     */
    val programmesState: StateFlow<String> =
        combine(connectionQuery, debouncedSearchQuery, session.serverFlow, LiveSearchCategoryRef.instance as suspend (String, String, String?) -> String)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "__all_connections__")

    /**
     * Passes a value on only after 200 ms with no newer one.
     */
    private val searchDebounceState = programmesState.debounce(200L)
    /**
     * Built on viewModelScope, so the pager's work ends when the view model is cleared.
     */
    val connectionPager = ConnectionPager(viewModelScope, repository, session)
    val connections: StateFlow<List<Category>> = connectionPager.state
    /**
     * A cold flow: each collector runs ScrollEventsProducer afresh, and its values serve as the
     * time in favoritesFlow.
     */
    val scrollEvents = flow { ScrollEventsProducer(this) }

    /**
     * Any change in the inputs restarts the load, because flatMapLatest cancels the running
     * SearchResultsLoader. Trimming before distinctUntilChanged means "bbc " followed by "bbc"
     * triggers one search, not two. Flipping parentalLockState forces a reload even when the text
     * is unchanged. Because of flowOn, the combining and loading run on Dispatchers.Default.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val itemsState: StateFlow<LiveSearchResult> = combine(
        searchDebounceState,
        debouncedSearchQuery.debounce(200L).map { it.trim() }.distinctUntilChanged(),
        parentalLockState,
        SearchSuspendFn(4, null, 0) as suspend (String, String, Boolean) -> Triple<String, String, Boolean>
    )
        .flatMapLatest { SearchResultsLoader(this, it) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LiveSearchResult())

    /**
     * Re-evaluated from the raw search text, the programmes value and the latest search result.
     */
    val channelInfoState: StateFlow<Boolean> =
        combine(debouncedSearchQuery, programmesState, itemsState, ProgrammeRowBuilder(4, null, 1) as suspend (String, String, LiveSearchResult) -> Boolean)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * The short guides loaded for the channels the list has shown (hydrateVisible), by
     * profileStreamPath; they give the rows their now-playing programme.
     */
    @JvmField val shortEpg = MutableStateFlow<Map<String, List<EpgProgram>>>(emptyMap())
    /**
     * Keys whose guide load is in progress; hydrateVisible claims them here so that overlapping
     * calls do not load the same row twice.
     */
    private val hydrating = HashSet<String>()

    /**
     * combine emits only after itemsState, shortEpg and scrollEvents have each produced a value,
     * so the list stays empty until then. A result value that is not a list is treated as no rows.
     */
    @Suppress("UNCHECKED_CAST")
    val favoritesFlow: StateFlow<List<ChannelInfo>> =
        combine(itemsState, shortEpg, scrollEvents) { result, epg, now ->
            (MergeLiveNowPlayingRef.instance as suspend (List<ChannelInfo>, Map<String, Any?>, Map<String, List<EpgProgram>>, Long) -> List<ChannelInfo>)(
                (result.value as? List<ChannelInfo>).orEmpty(), emptyMap(), epg, now
            )
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The row the user picked; it stays set even when the channel is locked.
     */
    @JvmField val selectedChannel = MutableStateFlow<ChannelInfo?>(null)
    /**
     * Set only when the selection passes the parental check.
     */
    @JvmField val selectedStream = MutableStateFlow<ChannelInfo?>(null)
    /**
     * Reset to an empty list whenever the selection is cleared or blocked.
     */
    @JvmField val playbackStatus = MutableStateFlow<List<EpgProgram>>(emptyList())
    @JvmField val channelSelection = MutableStateFlow<String?>(null)
    /**
     * The resolve job for the current selection; setSelectedChannel cancels it before each new
     * selection.
     */
    @JvmField var selectionJob: Job? = null
    /**
     * The ConnectionRefresher launched by setSearchQuery; each call cancels it before doing
     * anything else.
     */
    private var pendingChannelNumberSelectionFlow: Job? = null
    @JvmField var currentStreamKey: String? = null

    /**
     * True while the controller has a current item.
     */
    val lastPlayedState: StateFlow<Boolean> =
        playback.currentItemFlowAlias.map { it != null }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5_000), false
        )


    val playbackDetailsState =
        PlaybackDetailsFlow(playback.currentItemFlow, this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The four helpers run concurrently; launch order does not make one finish before another
     * starts.
     */
    init {
        viewModelScope.launch { PlaylistActionsKt(this@PlaybackViewModel) }
        viewModelScope.launch { StartupCollector(this@PlaybackViewModel) }
        viewModelScope.launch { StartupWatcher(this@PlaybackViewModel) }
        viewModelScope.launch { PlayerActions(this@PlaybackViewModel) }

    }


    fun setSelectedChannel(channel: ChannelInfo?) {
        // Stops the resolve that was started for the previous selection before any state changes.
        selectionJob?.cancel()


        val empty = emptyList<EpgProgram>()

        // Clearing the selection resets the stream, the programmes and the key together.
        if (channel == null) {
            selectedChannel.value = null
            selectedStream.value = null
            playbackStatus.value = empty
            currentStreamKey = null
            return
        }

        selectedChannel.value = channel

        // Locked channels that the parental filter does not allow get no playback source.
        if (channel.isLocked && !parental.isChannelUnlocked(channel)) {
            // The channel stays selected, but no stream or programmes are set and no resolve job
            // is started.
            selectedStream.value = null
            playbackStatus.value = empty
            currentStreamKey = null
            return
        }

        selectedStream.value = channel

        // Kept in selectionJob so the next call can cancel it.
        selectionJob = viewModelScope.launch {
            ResolveSelectedStream(this@PlaybackViewModel, channel)
        }
    }

    suspend fun resolveStream(channel: ChannelInfo): PlaybackSource? {
        // A channel whose profileId matches no account gives null; otherwise the result comes
        // straight from buildStreamUrl.
        val account = repository.findAccount(channel.profileId) ?: return null
        return repository.buildStreamUrl(
            account,
            channel
        )
    }

    fun setSearchQuery(query: String) {
        // Every new query first clears the search text.
        debouncedSearchQuery.value = ""

        val isTarget = query.isAllOrLiveService()
        // For these queries the connection query is not set here; the refresher launched below
        // does that work.
        if (isTarget) {
            pendingChannelNumberSelectionFlow?.cancel()
            pendingChannelNumberSelectionFlow =
                viewModelScope.launch(block = ConnectionRefresher(query, this@PlaybackViewModel))
        } else {
            pendingChannelNumberSelectionFlow?.cancel()

            // Any pending refresh has been cancelled just above, so it cannot run after this
            // direct assignment.
            connectionQuery.value = query
        }
    }

    /** Adds [channel] to the favourites or removes it, here and on the account (ProfileLiveSync). */
    fun toggleFavorite(channel: ChannelInfo) {
        viewModelScope.launch(block = ProfileLiveSync(this, channel))
    }

    /**
     * Loads the short guide (the programmes that have not ended) of the given rows once, so they
     * show what plays now. Rows already loaded or loading are skipped.
     */
    fun hydrateVisible(channels: List<ChannelInfo>) {
        // Because && short-circuits, hydrating.add runs only for rows that have a guide id and are
        // not yet loaded. It returns false for a key already in progress, so that row is skipped.
        val wanted = channels.filter { it.epgChannelId != null && it.profileStreamPath() !in shortEpg.value && hydrating.add(it.profileStreamPath()) }
        if (wanted.isEmpty()) return
        viewModelScope.launch {
            // Seconds, to match the programmes' epoch-second fields.
            val now = System.currentTimeMillis() / 1000
            val loaded = wanted.associate { channel ->
                channel.profileStreamPath() to runCatching {
                    repository.loadEpgForChannel(channel, now).map {
                        EpgProgram(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year)
                    }
                }.getOrDefault(emptyList())
            }
            // New entries are added to the map, and a key that is already present takes the new
            // list.
            shortEpg.value = shortEpg.value + loaded
            // Keys are released only after shortEpg holds them, so the shortEpg check in the
            // filter keeps them from being loaded again.
            hydrating.removeAll(loaded.keys)
        }
    }

    /**
     * The record toggle of the channel menu: records the programme airing now on [channel] (its
     * short guide, else its now-playing fields, else the next hour under the channel's name), or
     * stops/cancels that recording when it is already running or scheduled.
     */
    fun recordChannel(channel: ChannelInfo) {
        viewModelScope.launch {
            // Without a matching account nothing is recorded.
            val profile = repository.findAccount(channel.profileId) ?: return@launch
            val now = System.currentTimeMillis() / 1000
            // Uses the current programme from the short guide if one has been loaded for this row.
            val programme = shortEpg.value[channel.profileStreamPath()]?.let { PlaybackFactory.findCurrentAndNext(it, now).now }
            val title = programme?.title ?: channel.nowPlayingTitle ?: channel.name
            val start = programme?.startEpochSeconds ?: channel.nowPlayingStart ?: now
            // With no guide and no now-playing fields at now = 1_000_000, the recording runs from
            // 1_000_000 to 1_003_600 under the channel name.
            val end = programme?.endEpochSeconds ?: channel.nowPlayingEnd ?: (now + 3600)
            recordingManager.dispatchRecording(profile, channel.streamId, channel.name, channel.logoUrl, title, start, end)
        }
    }
}
