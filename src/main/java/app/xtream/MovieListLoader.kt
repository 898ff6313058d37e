/*
 * Fetches the portal's ordered VOD list under a session token and maps each movie object to a
 * VodEntity, streaming the results to the collector in lists of at most 250. The portal URL built
 * from the profile is hashed with each movie id, so the same portal and movie always get the same
 * stream and row ids. Elements that are not objects or have no id are skipped.
 */
package app.xtream

import app.channel.StorageUtils
import app.channel.VodEntity
import app.iptv.model.Profile
import app.iptv.model.YearParser
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * Loader for movie (VOD) lists from StalkerPortal.
 */
class MovieListLoader(
    private val client: StalkerPortalClient,
    private val account: Profile,
) {

    /**
     * Load all movies from the Stalker portal.
     * Results are streamed in batches via the provided FlowCollector.
     */
    suspend fun load(collector: FlowCollector<List<VodEntity>>) {
        val playlistId = StalkerPortalClient.buildPortalUrl(account)
        // A null or non-array result makes the cast throw, ending load before anything is emitted.
        val raw = client.withToken(account) { session -> VodOrderedListFetcher(client, account).fetch(session) } as JSONArray
        
        val batch = ArrayList<VodEntity>(250)
        
        for (i in 0 until raw.length()) {
            val item = raw.optJSONObject(i) ?: continue
            // A blank or missing id skips the element entirely.
            val movieId = item.optString("id").ifBlank { continue }
            
            // The year comes from year, then release_date, then releasedate, taking the first that
            // parses; rating is null when rating_imdb is not a number.
            batch.add(
                VodEntity(
                    /* rowId = */ "m:${StorageUtils.hashPortalId(playlistId, movieId)}",
                    /* streamId = */ StorageUtils.hashPortalId(playlistId, movieId),
                    /* profileId = */ account.id,
                    /* name = */ item.optString("name").ifBlank { "Movie $movieId" },
                    /* poster = */ item.optString("screenshot_uri").ifBlank { null },
                    /* categoryId = */ item.optString("category_id").ifBlank { null },
                    /* rating = */ item.optString("rating_imdb").toFloatOrNull(),
                    /* quality = */ null,
                    /* year = */ YearParser.extractYear(item.optString("year"))
                        ?: YearParser.extractYear(item.optString("release_date"))
                        ?: YearParser.extractYear(item.optString("releasedate")),
                    /* containerExt = */ "mp4",
                    /* isSeries = */ false,
                    /* streamCmd = */ item.optString("cmd").ifBlank { null },
                    /* defaultsMask = */ 0,
                )
            )
            
            // Emit in batches of 250
            if (batch.size >= 250) {
                // A copy is emitted because batch is cleared and refilled right after.
                collector.emit(ArrayList(batch))
                batch.clear()
            }
        }
        
        // Emit remaining items
        if (batch.isNotEmpty()) {
            // The last partial list goes out uncopied since batch is no longer used; an empty
            // result emits nothing.
            collector.emit(batch)
        }
    }
}
