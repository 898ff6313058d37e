package app.search

import app.browse.FilteredContentEmitter
import app.iptv.model.ChannelInfo
import app.iptv.model.ChannelProgram
import app.iptv.model.LibraryStats
import app.iptv.model.Profile
import app.iptv.model.StreamType
import app.iptv.model.VodItem
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import androidx.room.CoroutinesRoom

/**
 * Flow transform shared by several screens: for each upstream value it picks
 * the repository flow selected by [caseIndex] and forwards its values to the collector.
 */
class SessionState(
    private val repository: XtreamRepository,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        input: Any?
    ) {
        // caseIndex is fixed per instance and decides both the expected input type and the source
        // flow. An input of the wrong type throws ClassCastException. Any index outside 0..8 falls
        // to the last branch, which expects a numeric id.
        when (caseIndex) {
            0 -> {
                // Queries of zero or one character skip the repository entirely.
                val query = input as String
                val sourceFlow: Flow<Any?> = if (query.length < 2) {
                    // Queries shorter than two characters yield the empty state
                    flowOf(SearchSection(/* loading = */ false, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
                } else {
                    // Live channels of every profile whose name contains the query.
                    val results = repository.observe<ChannelInfo>(null) { profile, _ -> repository.channelsMatching(profile, query) }
                    val combined = results
                    combined.map { items -> SearchSection(false, items, 0) }
                }
                collector.emitAll(sourceFlow)
            }
            1 -> {
                val query = input as String
                val sourceFlow: Flow<Any?> = if (query.length < 2) {
                    flowOf(SearchSection(/* loading = */ false, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
                } else {
                    // Current time in seconds
                    val cutoff = System.currentTimeMillis() / 1000
                    // The cutoff is read once per upstream query, so it stays fixed while that
                    // flow is collected. For example, 1700000000123 ms becomes 1700000000 s.
                    // Programmes matching the query that end after the cutoff (within a week), with
                    // their channel, per profile.
                    val results = repository.observe<ChannelProgram>(null) { profile, _ ->
                        repository.channelsMatching(profile, "").map { channels ->
                            val byEpgId = channels.filter { it.epgChannelId != null }.associateBy { it.epgChannelId }
                            repository.searchPrograms(profile.id, query, cutoff, cutoff + 7 * 86400L).mapNotNull { program ->
                                byEpgId[program.channelEpgId]?.let { channel ->
                                    ChannelProgram(channel, program.title, program.startEpochSeconds, program.endEpochSeconds, program.id, program.year)
                                }
                            }
                        }
                    }
                    results.map { items -> SearchSection(false, items, 0) }
                }
                collector.emitAll(sourceFlow)
            }
            2 -> {
                val query = input as String
                val sourceFlow: Flow<Any?> = if (query.length < 2) {
                    flowOf(SearchSection(/* loading = */ false, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
                } else {
                    val results = repository.searchChannels(query, false)
                    // Movies matching the query, shown as one section.
                    results.map { items -> SearchSection(false, items, 0) }
                }
                collector.emitAll(sourceFlow)
            }
            3 -> {
                val query = input as String
                val sourceFlow: Flow<Any?> = if (query.length < 2) {
                    flowOf(SearchSection(/* loading = */ false, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
                } else {
                    val results = repository.searchChannels(query, true)
                    // Series matching the query, shown as one section.
                    results.map { items -> SearchSection(false, items, 0) }
                }
                collector.emitAll(sourceFlow)
            }
            4 -> {
                // The Triple order is (flag, map, list), while the emitter takes list before map.
                val (flag, map, list) = input as Triple<*, *, *>
                val emitter = FilteredContentEmitter(flag as Boolean, list as List<*>, map as Map<*, *>, repository)
                collector.emitAll(flow(emitter))
            }
            5 -> {
                // true selects series categories and false selects VOD.
                val type = if (input as Boolean) StreamType.SERIES else StreamType.VOD
                collector.emitAll(repository.categoriesOf(type))
            }
            6 -> {
                // The Triple order is (flag, key, query), and flag is passed as the enabled
                // argument on both paths.
                val (flag, key, query) = input as Triple<*, *, *>
                val enabled = flag as Boolean
                val searchText = query as String
                // Unlike cases 0 to 3, a single character already searches here. Only empty text
                // lists by key; a null key (no category chosen yet) lists all, as "All" does.
                val sourceFlow: Flow<Any?> = if (searchText.length == 0) {
                    // The movies (enabled false) or series of category [key] ("__all_connections__":
                    // all of them) in every profile, by name.
                    val results = repository.observe<VodItem>(key as String?) { profile, categoryId -> repository.vodItemsOf(profile, categoryId, enabled) }
                    results
                } else {
                    repository.searchChannels(searchText, enabled)
                }
                // The list is shown as it comes.
                collector.emitAll(sourceFlow)
            }
            7 -> {
                val profiles = input as List<*>
                // An empty profile list emits all-zero stats directly instead of building a
                // combined flow.
                val sourceFlow: Flow<Any?> = if (profiles.isEmpty()) {
                    flowOf(LibraryStats(0, 0, 0))
                } else {
                    // One stats flow per profile: channel count plus both stream counts
                    val statsFlows = profiles.map { profile ->
                        val profileId = (profile as Profile).id
                        val database = repository.database
                        val channelDao = database.channelDao()
                        val countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM channels WHERE profileId = ?", 1)
                        countQuery.bindString(1, profileId)
                        val tables = arrayOf("channels")
                        val callable = app.channel.ChannelListQuery(channelDao, countQuery, 12)
                        // Each profile's stats flow combines its channel count with its stream
                        // counts for false and true.
                        combine(
                            CoroutinesRoom.createFlow(channelDao.database, false, tables, callable),
                            vodCount(repository, profileId, false),
                            vodCount(repository, profileId, true),
                        ) { channels, movies, series -> LibraryStats(channels as Int, movies as Int, series as Int) }
                    }
                    // Summed over the profiles.
                    combine(statsFlows) { all ->
                        LibraryStats(all.sumOf { it.liveChannels }, all.sumOf { it.vodMovies }, all.sumOf { it.series })
                    }
                }
                collector.emitAll(sourceFlow)
            }
            8 -> {
                val id = (input as Number).toLong()
                // The series with this stream id in every profile (lookup kind 1: series).
                val sourceFlow = repository.observe<VodItem>(null) { profile, _ ->
                    flow { emit(listOfNotNull(repository.findVodItem(id.toInt(), true, profile.id))) }
                }
                // Unlike the other branches, values are collected here and forwarded one by one.
                sourceFlow.collect { collector.emit(it) }
            }
            else -> {
                val id = (input as Number).toLong()
                // The movie with this stream id in every profile.
                collector.emitAll(repository.observe<VodItem>(null) { profile, _ ->
                    flow { emit(listOfNotNull(repository.findVodItem(id.toInt(), false, profile.id))) }
                })
            }
        }
    }
}

/** Number of movies ([isSeries] false) or series of one profile, updated on change. */
private fun vodCount(repository: XtreamRepository, profileId: String, isSeries: Boolean): Flow<Any?> {
    val database = repository.database
    val countQuery = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vod_items WHERE profileId = ? AND isSeries = ?", 2)
    countQuery.bindString(1, profileId)
    countQuery.bindLong(2, if (isSeries) 1L else 0L)
    val callable = app.channel.ChannelListQuery(database.channelDao(), countQuery, 12)
    return CoroutinesRoom.createFlow(database, false, arrayOf("vod_items"), callable)
}
