/*
 * Turns one upstream value into a flow of guide data, choosing by mode. Mode 0 yields a channel
 * list for a category and search text, mode 1 yields a guide page rebuilt on each repository
 * update, and any other mode yields the combined day selections, programs and filters. Each branch
 * builds its Flow from GuideViewModel state and repository queries, then hands it to the collector
 * with emitAll, so the call suspends until that flow ends or is cancelled. The input is cast to
 * the shape its mode expects, so callers must pair each mode with the matching input.
 */
package app.guide

import app.iptv.model.SearchQuery
import app.store.toMatchedChannelIds
import app.util.ChannelUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class FlowTransform(
    private val mode: Int,
    private val viewModel: GuideViewModel
) {
    suspend fun transform(collector: FlowCollector<Any?>, input: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects (category id, search text, search window), where the window's
                // second element holds the start and end bounds passed to searchPrograms.
                val streamId = input as Triple<String?, String, Pair<*, Pair<Long, Long>>>
                val categoryId = streamId.first
                val query = streamId.second
                val searchWindow = streamId.third

                val result: Flow<Any?>
                // Empty text shows the category's channels after filterChannels, with
                // typeViewLabel run once at start and CategoryTitleLoader run on every new list.
                if (query.length == 0) {
                    // A null category becomes "all" for the label and title loader only; the
                    // repository query still receives the null id.
                    val startEpochSeconds = categoryId ?: "all"
                    // The favorites sentinel reads the favorites flow instead of a category query,
                    // in both branches.
                    val appEntriesFlow = if (categoryId == "__favorites__") {
                        viewModel.repository.favoritesFlow()
                    } else {
                        viewModel.repository.observeQuery(ChannelUtils.categoryQueryKey(categoryId))
                    }
                    result = appEntriesFlow
                        .onStart { viewModel.typeViewLabel(startEpochSeconds) }
                        .onEach { app.sync2.CategoryTitleLoader(startEpochSeconds) }
                        .map { channels -> viewModel.filterChannels(channels, query, categoryId) }
                } else {
                    val appEntriesFlow = if (categoryId == "__favorites__") {
                        viewModel.repository.favoritesFlow()
                    } else {
                        viewModel.repository.observeSearchableChannels(ChannelUtils.categoryQueryKey(categoryId))
                    }
                    val range = searchWindow.second
                    // Programme matches are skipped for queries that do not need a guide search.
                    val matchesFlow: Flow<Any?> = if (SearchQuery.skipsProgramSearch(query)) {
                        flowOf(emptySet<Any?>())
                    } else {
                        viewModel.repository.searchPrograms(query, range.first, range.second).toMatchedChannelIds()
                    }
                    // Recomputed whenever either the channels or the programme matches change;
                    // flowOn runs the combining and searchChannels on Dispatchers.Default.
                    result = combine(appEntriesFlow, matchesFlow) { channels, matches ->
                        viewModel.searchChannels(query, categoryId, searchWindow, channels, matches)
                    }.flowOn(Dispatchers.Default)
                }
                collector.emitAll(result)
            }
            1 -> {
                // Mode 1 expects (category id, (query, number4)); here query is the first Long and
                // is passed as FlowCollector's number1, with number4 passed as number2.
                val streamId = input as Pair<String?, Pair<Long, Long>>
                val categoryId = streamId.first

                val number4 = streamId.second.second
                val query = streamId.second.first
                // The cache key joins the category and the selected time as an Int, e.g. a null
                // category at time 5 gives "all|5".
                val profileId = (categoryId ?: "all") + "|" + viewModel.selectedTime.value.toInt()
                val allFavorites = categoryId == "__favorites__"
                val repository = viewModel.repository
                val result = repository.lastUpdateFlow()
                    .buffer(Channel.CONFLATED)
                    .transformLatest { viewModel.FlowCollector(query, number4, categoryId, allFavorites, this) }
                    .onStart { viewModel.emitCachedPage(this, profileId) }
                    .onEach { page -> viewModel.cachePage(categoryId, profileId, page) }
                collector.emitAll(result)
            }
            else -> {
                // Other modes expect a Boolean; the three day streams are combined into a Triple
                // and conflated, so a slow collector sees only the latest combination.
                val wrapFlow = input as Boolean
                var result: Flow<Any?> = combine(
                    viewModel.daySelections,
                    viewModel.dayPrograms,
                    viewModel.dayFilters,
                    ::Triple
                ).buffer(Channel.CONFLATED)
                // When true, the combined flow is passed through T3 before emission; otherwise it
                // is emitted unchanged.
                if (wrapFlow) {
                    result = T3.i_2(2, T3.w_2(result, null))
                }
                collector.emitAll(result)
            }
        }
    }
}
