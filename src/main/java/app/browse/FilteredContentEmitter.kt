package app.browse

import app.channel.StorageUtils
import app.iptv.model.RecentItem
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * The "Continue watching" row of the movies or series browse screen: the recently watched movies
 * ([isSeries] false) that are started but not finished (by [progress]), or the recently watched
 * series, newest first, as catalogue items; entries no longer in the catalogue are left out.
 */
class FilteredContentEmitter(
    private val isSeries: Boolean,
    private val recents: List<*>,
    private val progress: Map<*, *>,
    private val repository: XtreamRepository,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val type = if (isSeries) "series" else "movie"
        val items: List<VodItem> = recents.filterIsInstance<RecentItem>()
            .filter { !it.isLive && it.isSeries == isSeries }
            .filter { recent ->
                if (isSeries) return@filter true
                val entry = (progress[StorageUtils.buildRecordKey(type, recent.streamId.toString(), recent.profileId)]
                    ?: progress[StorageUtils.buildRecordKey(type, recent.streamId.toString(), null)]) as? ProgressEntry
                entry != null && entry.percentage in 1..94
            }
            .sortedByDescending { it.viewedAt }
            .mapNotNull { recent -> runCatching { repository.findVodItem(recent.streamId, isSeries, recent.profileId) }.getOrNull() }
            .distinctBy { it.streamKey() }
        collector.emit(items)
    }
}
