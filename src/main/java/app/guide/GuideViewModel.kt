package app.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connections.ConnectionIds
import app.channel.liveServiceProfileId
import app.connections.ConnectionPager
import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.iptv.model.LiveSearchResult
import app.iptv.model.Profile
import app.channel.StorageUtils
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.iptv.model.StreamType
import app.playback2.ChannelFilterStore
import app.playback2.PlaybackController
import app.playback2.ReminderScheduler
import app.prefs.ApiRepository
import app.recording.jobs.RecordingScheduler
import app.sync2.CategorySync
import app.sync2.XtreamRepository
import app.sync3.SyncManager
import app.sync3.Running
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class GuideViewModel(
    internal val repository: XtreamRepository,
    internal val session: ApiRepository,
    internal val playback: PlaybackController,
    internal val parental: ChannelFilterStore,
    internal val syncManager: SyncManager,
    private val reminderCtl: ReminderScheduler,
    internal val recordingManager: RecordingScheduler,
    internal val favoritesSync: CategorySync,
) : ViewModel() {

    /**
     * WhileSubscribed(5000L) keeps the upstream running for 5 s after the last collector leaves,
     * so a quick resubscribe does not restart it.
     */
    val epgChannels = session.epgFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val recordingStatus = recordingManager.recordingsFlow
        .map { states -> states.values.filter { it.status == "RECORDING" } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    val reminders = reminderCtl.reminders

    /** The reminder scheduler the programme sheet's "Remind me" (GuideReminderAction) adds to and cancels from. */
    @JvmField
    val reminderRepository: ReminderScheduler = reminderCtl

    val isConnecting: StateFlow<Boolean> = session.isLoadingFlow
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val isParentalLocked: StateFlow<Boolean> = parental.enabled.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val recordings = recordingManager.recordingStates.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    val channelsByCategory = combine(repository.liveChannels(), repository.categoriesOf(StreamType.LIVE)) { channels, categories ->
        categories.associateWith { category -> channels.filter { it.categoryId == category.id } }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())

    val isOnline: StateFlow<Boolean> = session.isReadyFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)
    val activeRecordings = recordingManager.recordingsFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())

    val favoritedIds = session.favoriteStore.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val currentProfile = session.profileFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    private val favoriteCategories = combine(repository.categoriesOf(StreamType.LIVE), session.favoriteStore) { categories, favoriteIds ->
        categories.filter { favoriteIds?.contains(it.id) == true }.map { it.id }.toSet()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    val favorites = combine(
        repository.favoriteChannels().map { channels -> channels.associateBy { it.streamId } },
        // Favourite marks go straight to the channels table (CategorySync.cache, updateLiveStream), so
        // there are no pending overrides to lay over the stored favourites.
        flowOf(emptyMap<Int, ChannelInfo>()),
    ) { channels, overrides -> channels + overrides }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())

    private val isLoggedIn = session.isLoggedInFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)

    val syncState = syncManager.syncState

    private val isPlaying = playback.activeStream
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val connectionPager = ConnectionPager(viewModelScope, repository, session)
    private val pagerState = connectionPager.state

    init {
        viewModelScope.launch { awaitSync() }
    }

    private val connectionFilter = MutableStateFlow(ALL_CONNECTIONS_ID)
    private val pageIndex = MutableStateFlow(0)
    val searchQuery = MutableStateFlow("")

    /**
     * A non-blank query always searches every connection. profileFlow is here only so a profile
     * change re-evaluates this.
     */
    internal val visibleConnections = combine(connectionFilter, searchQuery, session.profileFlow) { filter, query, _ ->
        if (query.isBlank()) filter else ALL_CONNECTIONS_ID
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ALL_CONNECTIONS_ID)

    /**
     * The initial value is null, so downstream sees null until the first debounced id arrives.
     */
    private val throttledConnections = visibleConnections
        .debounce(150L)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Init blocks run in declaration order with the property initialisers, so anything
     * refreshChannels touches must be declared above this.
     */
    init {
        viewModelScope.launch { refreshChannels() }
    }

    /**
     * Eight tabs, offsets -1 to 6. The labels are built once, when the view model is created.
     */
    val days = buildList {
        val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
        for (offset in -1..6) {
            val label = when (offset) {
                -1 -> "Yesterday"
                0 -> "Today"
                1 -> "Tomorrow"
                else -> {
                    val cal = Calendar.getInstance().also { it.add(Calendar.DAY_OF_YEAR, offset) }
                    sdf.format(cal.time).uppercase()
                }
            }
            add(DayTab(offset, label))
        }
    }

    /** The day tab shown (its offset from today); the day tab row (GuideChips.DayTabs) reads it. */
    val dayOffset: StateFlow<Int> get() = pageIndex

    /** Shows the 36 h window of the day tab at [offset] (GuideChips.DayTabs). */
    fun selectDay(offset: Int) {
        pageIndex.value = offset
    }

    // Stamped with the last access time (LastAccessUpdate) so the day window is recomputed.
    @JvmField
    internal val selectedTime = MutableStateFlow(0L)

    // Start and end (epoch seconds) of the day currently shown in the guide.
    val selectedDayRange: StateFlow<Pair<Long, Long>> = combine(pageIndex, selectedTime) { day, _ -> dayRange(day) }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, dayRange(0))

    /**
     * Access-order LinkedHashMap: even get reorders entries, so every access has to go through the
     * synchronized wrapper.
     */
    @JvmField
    internal val channelsCache = Collections.synchronizedMap(
        LinkedHashMap<String, List<ChannelInfo>>(8, 0.75f, true),
    )

    @JvmField
    internal val programmeCache = Collections.synchronizedMap(
        LinkedHashMap<String, List<ChannelInfo>>(8, 0.75f, true),
    )

    private var loadJob: Job? = null
    @JvmField
    internal var lastSearch: String? = null

    /** The list last loaded for all connections (ProgrammesCacheLoader), shown while lastSearch matches. */
    @JvmField
    internal var items: List<ChannelInfo>? = null
    private var lastResults: List<*>? = null

    /**
     * favoriteCategories is ignored in the result, but a change to it re-runs the search.
     */
    private val pagedItems = combine(
        throttledConnections,
        searchQuery.debounce(200L).map { it.trim() }.distinctUntilChanged(),
        selectedDayRange,
        favoriteCategories,
    ) { connectionId, query, range, _ -> Triple(connectionId, query, range) }
        .mapLatest { (connectionId, query, range) ->
            lastSearch = query
            repository.searchPrograms(connectionId, query, range.first, range.second)
        }

    /**
     * mapLatest drops a load still running when the connection or day changes. Grouping by
     * channelEpgId runs on Dispatchers.Default.
     */
    // The programmes are read again whenever the stored guide changes (an EPG import landing while
    // the guide is open), at most every half second.
    private val uiState = combine(throttledConnections, selectedDayRange, repository.tableFlow("epg").debounce(500L)) { connectionId, range, _ -> connectionId to range }
        .mapLatest { (connectionId, range) ->
            _isLoading.value = true
            repository.programsFor(connectionId, range.first, range.second).also { lastResults = it }
        }
        .conflate()
        .map { programs -> programs.groupBy { it.channelEpgId } }
        .onEach { _isLoading.value = false }
        .flowOn(Dispatchers.Default)

    /**
     * Recomputes only when readiness flips, using the query last seen by pagedItems. Before any
     * search this is an empty string.
     */
    private val searchResults = combine(syncState, _isRefreshing) { state, refreshing -> state !is Running && !refreshing }
        .distinctUntilChanged()
        .mapLatest { ready -> if (ready) repository.liveSearch(lastSearch.orEmpty()) else LiveSearchResult() }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), LiveSearchResult())

    val showEmptyState = combine(searchQuery, visibleConnections, searchResults) { query, connectionId, results ->
        query.isBlank() && connectionId == ALL_CONNECTIONS_ID && (results.value as List<*>).isEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val searchResultIds = searchResults
        .map { (it.value as List<*>).toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    internal suspend fun awaitSync() {
        if (syncManager.syncState.value is Running) {
            withTimeoutOrNull(3_000L) { syncManager.syncState.first { it !is Running } }
        }
        // This last wait has no timeout, so the function returns only once sync is not busy.
        syncManager.syncState.first { it !is Running }
    }

    internal suspend fun refreshChannels() {
        // Guards against overlapping refreshes. The finally block always clears the flag, even on
        // failure or cancellation.
        if (_isRefreshing.value) return
        _isRefreshing.value = true
        try {
            val profiles = session.accountFlow.first()
            for (profile in profiles) {
                try {
                    repository.refreshEpg(profile, force = false)
                    ApiRepository.saveUsername(profile.id, session)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failing profile does not stop the others from refreshing.
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        } finally {
            _isRefreshing.value = false
        }
    }

    fun checkParentalAccess(channel: ChannelInfo) {
        parental.requestChannel(channel) { viewModelScope.launch { ArticleLoader(channel) } }
    }

    fun buildRecordingName(program: EpgProgram, channel: ChannelInfo): String {
        return RecordingScheduler.ruleKey(program.title, channel.profileId, channel.streamId)
    }

    fun selectConnection(connectionId: String) {
        // The query is cleared first, otherwise visibleConnections would keep forcing all
        // connections.
        searchQuery.value = ""
        if (ConnectionIds.requiresLoad(connectionId)) {
            // Cancelling the pending job stops an earlier, slower selection from overwriting this
            // one after its sync wait.
            loadJob?.cancel()
            loadJob = viewModelScope.launch {
                awaitSync()
                connectionFilter.value = connectionId
            }
        } else {
            loadJob?.cancel()
            connectionFilter.value = connectionId
        }
    }

    /**
     * The connection filter's entries (all services, each provider, favourites, live
     * categories); select() switches the guide to one of them.
     */
    @JvmField
    val categories = CategorySelection(pagerState) { category -> selectConnection(category.id) }

    /** The id of the connection filter entry the guide shows. */
    @JvmField
    val selectedCategory: StateFlow<String> = connectionFilter

    /** Live categories whose group lock the viewer lifted (PIN given) in this session. */
    private val unlockedCategories = MutableStateFlow<Set<String>>(emptySet())

    /** Ids of the live categories that are locked and not lifted in this session. */
    val categoryLocks: StateFlow<Set<String>> =
        combine(repository.categoriesOf(StreamType.LIVE), unlockedCategories) { categories, unlocked ->
            categories.filter { it.isLocked && it.id !in unlocked }.map { it.id }.toSet()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    private val _isLoading = MutableStateFlow(true)

    /** True while the programmes of the shown connection and day are being loaded. */
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * One row per channel of the selected connection (every channel, one provider's, the
     * favourites or one category's), each with its programmes in the shown day window. A search
     * (visibleConnections then covers every connection) keeps the channels whose name or one of
     * whose programmes' titles contains the query.
     */
    @JvmField
    val guideRows: StateFlow<List<EpgRow>> = combine(
        repository.liveChannels(),
        visibleConnections,
        selectedDayRange,
        uiState,
        searchQuery.map { it.trim() }.distinctUntilChanged(),
    ) { channels, connectionId, _, programsByChannel, query ->
        val profileId = connectionId.liveServiceProfileId()
        channels.filter { channel ->
            when {
                connectionId == ALL_CONNECTIONS_ID -> true
                connectionId == ConnectionIds.FAVORITES -> channel.isFavorite
                profileId != null -> channel.profileId == profileId
                // A live category's entry id is "LIVE:<provider category id>" (XtreamApi, StalkerPortalClient).
                else -> "${StreamType.LIVE.name}:${channel.categoryId}" == connectionId
            }
        }.map { channel ->
            val programs = programsByChannel[channel.epgChannelId].orEmpty().map { entity ->
                EpgProgram(entity.id, entity.channelEpgId, entity.title, entity.description, entity.startEpochSeconds, entity.endEpochSeconds, entity.year)
            }
            EpgRow(channel, programs)
        }.filter { row ->
            query.isEmpty() || row.channel.name.contains(query, ignoreCase = true) ||
                row.programs.any { (it as EpgProgram).title.contains(query, ignoreCase = true) }
        }
    }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /** The provider profiles; with one the guide hides the per-provider filter entries. */
    val sources: StateFlow<List<Profile>> =
        session.accountFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /** Keys (profile-prefixed "streamId:start") of the programmes with a reminder set. */
    val reminderKeys: StateFlow<Set<String>> = reminders
        .map { list -> list.map { it.id }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    /** Channels (profileStreamPath) with a recording running now. */
    val recordingChannels: StateFlow<Set<String>> = recordingStatus
        .map { list -> list.map { StorageUtils.prefixedId(it.profileId, it.streamId.toString()) }.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptySet())

    /** The recording id RecordingScheduler gives [program] on [channel] (profile-prefixed "streamId:start"). */
    fun recordingKey(program: EpgProgram, channel: ChannelInfo): String =
        RecordingScheduler.recordingKey(channel.profileId, channel.streamId, program.startEpochSeconds)

    /** The "Catch-up TV" setting (catchup_enabled). */
    val catchupEnabled: StateFlow<Boolean> = BrowsingDataStoreKt.getDataStore(session.context).data
        .map { it[BrowsingPreferenceKeys.catchupEnabled] ?: false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /** Archive days by profile id, as the providers report them through their channels (the largest one). */
    val catchupDays: StateFlow<Map<String, Int>> = repository.liveChannels()
        .map { channels ->
            channels.filter { it.profileId != null && it.archiveDays > 0 }
                .groupBy { it.profileId!! }
                .mapValues { (_, list) -> list.maxOf { it.archiveDays } }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyMap())

    /** Recording (DVR) is part of the paid plan: true while the signed-in account is paid. */
    val dvrEnabled: StateFlow<Boolean> = session.tokenStore
        .map { account -> account?.isPaid() == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /** The stored description of [program] (EPG, then short EPG), null when there is none. */
    suspend fun loadDescription(program: EpgProgram): String? = repository.loadEpgDescription(program.id)

    /** The guide search field's text; a non-blank query searches every connection (visibleConnections). */
    fun setQuery(query: String) {
        searchQuery.value = query
    }

    /** Whether a parental PIN was accepted (or first set) in this session; locked items then open without asking. */
    fun isPinUnlocked(): Boolean = parental.changed

    /** Checks [pin] against the stored parental PIN, or stores it as the PIN when [save] (no PIN yet). */
    suspend fun checkPin(pin: String, save: Boolean): Boolean = parental.updateReminder(pin, save)

    /**
     * Records [channel] now, or stops its running recording: the programme airing now in the
     * guide (the next hour under the channel's name when the guide has none) goes to the
     * recording scheduler, which stops a recording already running on that slot.
     */
    suspend fun toggleChannelRecording(channel: ChannelInfo) {
        val profile = repository.findAccount(channel.profileId) ?: return
        val running = recordingStatus.value.firstOrNull { it.profileId == channel.profileId && it.streamId == channel.streamId }
        if (running != null) {
            recordingManager.dispatchRecording(profile, channel.streamId, channel.name, channel.logoUrl, running.title, running.startSec, running.endSec)
            return
        }
        val now = System.currentTimeMillis() / 1000
        val airing = guideRows.value.firstOrNull { it.channel.profileStreamPath() == channel.profileStreamPath() }
            ?.programs?.filterIsInstance<EpgProgram>()
            ?.firstOrNull { it.startEpochSeconds <= now && now < it.endEpochSeconds }
        recordingManager.dispatchRecording(
            profile, channel.streamId, channel.name, channel.logoUrl,
            airing?.title ?: channel.name, airing?.startEpochSeconds ?: now, airing?.endEpochSeconds ?: (now + 3600L),
        )
    }

    /** Plays [channel] from the guide: behind its PIN when it is locked, then in the player. */
    fun play(channel: ChannelInfo) {
        checkParentalAccess(channel)
    }

    /**
     * Lifts the group lock of [channel]'s live category for this session (after the viewer gave
     * the PIN), so the guide and the player treat its channels as unlocked, then plays it.
     */
    fun removeLockedCategory(channel: ChannelInfo) {
        val categoryId = channel.categoryId ?: return
        unlockedCategories.value = unlockedCategories.value + "${StreamType.LIVE.name}:$categoryId"
        parental.hideCategory(Category(categoryId, "", StreamType.LIVE, false, channel.profileId))
        viewModelScope.launch { ArticleLoader(channel) }
    }

    companion object {
        private const val ALL_CONNECTIONS_ID = "__all_connections__"

        /** refreshChannels in its compiled static form, for the continuation that re-enters it. */
        @JvmStatic
        suspend fun refreshChannels(viewModel: GuideViewModel) = viewModel.refreshChannels()

        /** awaitSync in its compiled static form, for the continuation that re-enters it. */
        @JvmStatic
        suspend fun awaitSync(viewModel: GuideViewModel) = viewModel.awaitSync()

        internal fun dayRange(dayOffset: Int): Pair<Long, Long> {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, dayOffset)
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            val start = cal.timeInMillis / 1000L
            // The window runs 36 hours from local midnight, so offset 0 covers today 00:00 to
            // tomorrow 12:00 and each day overlaps the next by 12 hours.
            return start to start + 36 * 3600L
        }
    }
}
