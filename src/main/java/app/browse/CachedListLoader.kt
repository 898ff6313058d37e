/*
 * Fills two LiveData holders for a cast member, the person record then its credits, each from the
 * client's caches or else fetched on Dispatchers.IO. A blank apiKey or any failure gives null or
 * an empty list; cancellation is rethrown.
 */
package app.browse

import androidx.lifecycle.MutableLiveData
import app.xtream.TmdbCastMember
import app.xtream.TmdbClient
import app.xtream.TmdbPerson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun CachedListLoader(
    client: TmdbClient,
    item: TmdbCastMember,
    result: MutableLiveData<TmdbPerson?>,
    detailsResult: MutableLiveData<List<Any>>,
) {
    val personId = item.personId
    result.value = runCatching {
        when {
            client.apiKey.isBlank() -> null
            // containsKey makes a cached null a hit; the credits lookup below refetches on a null
            // entry.
            client.searchCache.containsKey(personId) -> client.searchCache[personId] as TmdbPerson?
            else -> withContext(Dispatchers.IO) { client.fetchPersonDetail(personId) as TmdbPerson? }
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    detailsResult.value = runCatching {
        when {
            client.apiKey.isBlank() -> emptyList()
            else -> (client.detailsCache[personId] as List<Any>?)
                ?: withContext(Dispatchers.IO) { client.fetchPersonCredits(personId) as List<Any> }
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
}
