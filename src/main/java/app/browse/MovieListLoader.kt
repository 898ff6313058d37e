package app.browse

import app.channel.StorageUtils
import app.iptv.model.Category
import app.iptv.model.RecentItem
import app.iptv.model.StreamType
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun MovieListLoader(
    emit: FlowCollector<List<VodItem>>,
    shouldParse: Boolean,
    completedSeries: List<RecentItem>,
    progressMap: Map<String, ProgressEntry>,
    repo: XtreamRepository,
) {
    val continueItems = mutableListOf<VodItem>()
    if (!shouldParse) {
        // Without parsing, the twelve most recently updated eligible "movie_" progress entries
        // become the list.
        progressMap
                .filterKeys { it.startsWith("movie_") }
                .filterValues { it.isEligible() }
                .entries
                .sortedByDescending { it.value.updatedAt }
            .take(12)
            .forEach { (key, _) ->
                val k = key.removePrefix("movie_")
                val sp = StorageUtils.parseCompositeKey(k)
                // A composite key carries its own stream id; otherwise the key itself is the id
                val id = (sp?.id ?: k).toIntOrNull()
                // Keys whose id is not numeric are skipped, as are ids the repository cannot find.
                if (id != null) repo.findVodItem(id, false, sp?.profileId)?.let { continueItems += it }
            }
    } else {
        // Only series entries are looked up, capped at twelve.
        completedSeries.filter { it.isSeries }.take(12).forEach { item ->
            repo.findVodItem(item.streamId, true, item.profileId)?.let { continueItems += it }
        }
    }
    val hideAdult = repo.session.adultFilterEnabled.first()
    // Keeps the first item per streamKey and drops adult categories (or adult titles) only while
    // the filter is on.
    emit.emit(continueItems
            .distinctBy { it.streamKey() }
            .filter { !hideAdult || !repo.isAdultCategory(Category(it.categoryId.orEmpty(), it.name, StreamType.VOD, it.profileId, 0)) })
}
