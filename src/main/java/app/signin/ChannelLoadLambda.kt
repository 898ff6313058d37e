/*
 * Looks up TMDB data for a VOD item, returning null when the client has no API key. It first
 * checks the client's image cache under a derived key, and only calls lookup on the IO dispatcher
 * on a miss.
 */
package app.signin

import app.iptv.model.VodDetail
import app.reminder.alarm.ReminderUtilsKt
import app.xtream.TmdbClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun channelLoadLambda(
    client: TmdbClient,
    item: VodDetail
): Any? {
    val tmdbId = item.tmdbId
    val year = item.releaseDate?.take(4)
    if (client.apiKey.isBlank()) return null
    val title = item.title
    val isSeries = item.isSeries
    // Cache key: by id when known, else by title and year.
    val key = tmdbId?.let { "id:$it:$isSeries" } ?: "q:${ReminderUtilsKt.cleanTitle(title)}:$year:$isSeries"
    val cached = client.imageCache[key]
    if (cached != null) return (cached as List<*>).firstOrNull()
    return withContext(Dispatchers.IO) { client.lookup(tmdbId, client, title, year, isSeries, key) }
}
