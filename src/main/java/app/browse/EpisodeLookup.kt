package app.browse

import app.iptv.model.VodItem
import app.sync2.XtreamRepository
import app.reminder.alarm.ReminderUtilsKt
import app.xtream.TmdbCredit
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class EpisodeLookup(
    private val prefetched: TmdbCredit,
    private val onFound: (VodItem) -> Unit,
    private val catalog: XtreamRepository,
    private val loading: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val episodeTitle = ReminderUtilsKt.cleanTitle(prefetched.title)
        // A search failure publishes nothing; cancellation is passed on to the caller.
        val episodes = runCatching {
            catalog.searchChannels(episodeTitle, prefetched.isSeries).first()
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            return
        }
        // Both titles go through the same cleanTitle call, and the first item passing either
        // check is used.
        var episodeItem = episodes.firstOrNull { ep ->
            val epTitle = ReminderUtilsKt.cleanTitle(ep.name)
            epTitle.equals(episodeTitle, ignoreCase = true) ||
            epTitle.contains(episodeTitle, ignoreCase = true)
        }
        if (episodeItem != null) {
            onFound(episodeItem)
        } else {
            // Not in the catalog: publish the credit's TMDB id instead ("Not in your library")
            loading.value = prefetched.tmdbId
        }
    }
}
