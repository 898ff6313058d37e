package app.guide3

import app.channel.liveServiceProfileId
import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.iptv.model.LiveSearchResult
import app.iptv.model.SearchMatcher
import app.playback2.PlaybackRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/*
 * The Live TV view model's jobs and flow bodies (PlaybackViewModel, also named LiveTvViewModel):
 * the four coroutines its init starts, the channel loader behind itemsState, the playing-channel
 * key and the resolve that runs when a channel is selected.
 */

/** A clock for the now/next rows: the current time in epoch seconds, then once a minute. */
internal suspend fun ScrollEventsProducer(collector: FlowCollector<Long>) {
    while (true) {
        collector.emit(System.currentTimeMillis() / 1000)
        delay(60_000L)
    }
}

/**
 * The channels of one selection (categoryId, query, reload flag): favourites, all services, one
 * provider ("__live_service__:<profileId>") or one category, narrowed to the channels matching
 * the query (name, number, now-playing title or a category whose name matches). Updated whenever
 * the channel table changes. The result keeps the query and category it was loaded for, so the
 * screen can tell a search still running (ProgrammeRowBuilder kind 1).
 */
internal fun SearchResultsLoader(vm: PlaybackViewModel, input: Triple<String, String, Boolean>): Flow<LiveSearchResult> {
    val (categoryId, query, _) = input
    val favorites = categoryId == "__favorites__"
    val source = if (favorites) vm.repository.favoriteChannels() else vm.repository.liveChannels()
    val serviceProfile = categoryId.liveServiceProfileId()
    return source.map { channels ->
        val inSelection = channels.filter { channel ->
            when {
                favorites || categoryId == "__all_connections__" -> true
                serviceProfile != null -> channel.profileId == serviceProfile
                else -> "LIVE:${channel.categoryId}" == categoryId
            }
        }
        val matching = if (query.isBlank()) {
            inSelection
        } else {
            val categoryIds = SearchMatcher.collectCategoryIds(query, vm.connections.value)
            inSelection.filter { SearchMatcher.matchesChannel(it, query, categoryIds, emptySet<String>()) }
        }
        LiveSearchResult(query, matching, categoryId)
    }
}

/** The key (profileStreamPath form) of the live channel the player holds; null when none plays. */
internal fun PlaybackDetailsFlow(currentItem: Flow<Any?>, vm: PlaybackViewModel): Flow<String?> =
    currentItem.map { item ->
        val request = item as? PlaybackRequest
        val streamId = request?.streamId
        if (request == null || streamId == null || request.isCatchup) null
        else app.channel.StorageUtils.prefixedId(request.profileId, streamId.toString())
    }.distinctUntilChanged()

/**
 * Runs after [PlaybackViewModel.setSelectedChannel] accepted a channel: remembers its stream key
 * and loads its coming programmes for the preview pane (now/next and the rest of the day). A
 * failing guide lookup leaves the programme list empty.
 */
internal suspend fun ResolveSelectedStream(vm: PlaybackViewModel, channel: ChannelInfo) {
    vm.currentStreamKey = channel.profileStreamPath()
    val now = System.currentTimeMillis() / 1000
    val programmes = runCatching { vm.repository.loadEpgForChannel(channel, now) }.getOrDefault(emptyList())
    if (vm.selectedStream.value != channel) return
    vm.playbackStatus.value = programmes.map {
        EpgProgram(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year)
    }
}

/**
 * Follows the provider list: when the provider of the selected connection is removed, the
 * selection falls back to all services and the selected channel is cleared.
 */
internal suspend fun PlaylistActionsKt(vm: PlaybackViewModel) {
    vm.session.accountFlow.collect { profiles ->
        val selected = vm.connectionQuery.value.liveServiceProfileId() ?: return@collect
        if (profiles.none { it.id == selected }) {
            vm.connectionQuery.value = "__all_connections__"
            vm.setSelectedChannel(null)
        }
    }
}

/**
 * Reloads the channel list after each PIN prompt ends (the pending play is cleared), so channels
 * unlocked by the PIN show without their lock.
 */
internal suspend fun StartupCollector(vm: PlaybackViewModel) {
    vm.parental.pinState.drop(1).collect { pending ->
        if (pending == null) vm.parentalLockState.value = !vm.parentalLockState.value
    }
}

/**
 * Drops a selected channel that left the shown list (hidden, or another connection chosen), so
 * the preview pane never shows a channel the list does not.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun StartupWatcher(vm: PlaybackViewModel) {
    // The list is watched only while a channel is selected, so the view model alone does not keep
    // the channel queries running.
    vm.selectedChannel.map { it != null }.distinctUntilChanged().collectLatest { hasSelection ->
        if (!hasSelection) return@collectLatest
        vm.itemsState.collect { result ->
            val selected = vm.selectedChannel.value ?: return@collect
            val channels = (result.value as? List<ChannelInfo>) ?: return@collect
            if (result.query.isBlank() && result.categoryId == vm.programmesState.value &&
                channels.none { it.profileStreamPath() == selected.profileStreamPath() }
            ) {
                vm.setSelectedChannel(null)
            }
        }
    }
}

/**
 * While the player surfs live channels it started from Live TV, the list's selection follows the
 * channel that plays.
 */
internal suspend fun PlayerActions(vm: PlaybackViewModel) {
    vm.playbackDetailsState.collect { key ->
        if (key == null || key == vm.currentStreamKey) return@collect
        @Suppress("UNCHECKED_CAST")
        val channel = (vm.itemsState.value.value as? List<ChannelInfo>)?.firstOrNull { it.profileStreamPath() == key }
        if (channel != null && vm.selectedChannel.value != null) vm.setSelectedChannel(channel)
    }
}
