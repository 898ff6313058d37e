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
    private val credit: TmdbCredit,
    private val onFound: (VodItem) -> Unit,
    private val catalog: XtreamRepository,
    private val loading: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val title = ReminderUtilsKt.cleanTitle(credit.title)
        // A search failure publishes nothing; cancellation is passed on to the caller.
        val results = runCatching {
            catalog.searchChannels(title, credit.isSeries).first()
        }.getOrElse { e ->
            if (e is CancellationException) throw e
            return
        }
        // Both titles go through the same cleanTitle call, and the first item passing either
        // check is used.
        val match = results.firstOrNull { item ->
            val itemTitle = ReminderUtilsKt.cleanTitle(item.name)
            itemTitle.equals(title, ignoreCase = true) ||
            itemTitle.contains(title, ignoreCase = true)
        }
        if (match != null) {
            onFound(match)
        } else {
            // Not in the catalog: publish the credit's TMDB id instead ("Not in your library")
            loading.value = credit.tmdbId
        }
    }
}
