package app.browse

import app.iptv.model.RecentItem
import app.iptv.model.VodItem
import app.sync2.ProgressEntry
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * The "Continue watching" row of the movies or series browse screen ([isSeries]): the twelve
 * movies last watched and not finished (by [progress]), or up to twelve recently watched series
 * (from [recents]), as catalogue items; entries no longer in the catalogue are left out.
 */
class FilteredContentEmitter(
    private val isSeries: Boolean,
    private val recents: List<*>,
    private val progress: Map<*, *>,
    private val repository: XtreamRepository,
) : suspend (FlowCollector<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The row is MovieListLoader's: the last watched movies with unfinished progress, or the
        // recently watched series.
        MovieListLoader(
            collector as FlowCollector<List<VodItem>>,
            isSeries,
            recents.filterIsInstance<RecentItem>(),
            progress as Map<String, ProgressEntry>,
            repository,
        )
    }
}
