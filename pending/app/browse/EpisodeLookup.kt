package app.browse

import app.iptv.model.VodItem
import app.sync2.XtreamRepository
import app.tmdb.TmdbEpisode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class EpisodeLookup(
    private val prefetched: TmdbEpisode,
    private val onFound: (VodItem) -> Unit,
    private val catalog: XtreamRepository,
    private val loading: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val episodeTitle = t3.x_2.k(prefetched.name)
        // Any search failure counts as no results, so the TMDB id is published instead.
        val episodes = runCatching {
            catalog.searchEpisodes(episodeTitle, prefetched.season).first()
        }.getOrDefault(emptyList())
        // Both titles go through the same t3.x_2.k call, and the first episode passing either
        // check is used.
        var episodeItem = episodes.firstOrNull { ep ->
            val epTitle = t3.x_2.k(ep.name)
            epTitle.equals(episodeTitle, ignoreCase = true) ||
            epTitle.contains(episodeTitle, ignoreCase = true)
        }
        if (episodeItem != null) {
            onFound(episodeItem)
        } else {
            // No matching episode in the catalog: publish the TMDB episode's id instead
            loading.value = prefetched.id
        }
    }
}
