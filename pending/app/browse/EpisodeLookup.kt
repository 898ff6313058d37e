package app.browse

import app.iptv.model.VodItem
import app.sync2.XtreamRepository
import app.tmdb.TmdbEpisode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class EpisodeLookup(
    private val prefetched: TmdbEpisode,
    private val onFound: (VodItem) -> Unit,
    private val catalog: XtreamRepository,
    private val loading: Q.Z_2<Int?>,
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
            O3.r_2.Z(epTitle, episodeTitle) ||
            O3.k_2.i0(epTitle, episodeTitle, true)
        }
        if (episodeItem != null) {
            onFound(episodeItem)
        } else {
            // No matching episode in the catalog: publish the TMDB episode's id instead
            loading.value = prefetched.id
        }
    }
}
