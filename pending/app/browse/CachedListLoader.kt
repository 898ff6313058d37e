package app.browse

import androidx.lifecycle.MutableLiveData
import app.xtream.TmdbCastMember
import app.xtream.TmdbClient
import app.xtream.TmdbPerson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CachedListLoader(
    client: TmdbClient,
    item: TmdbCastMember,
    result: MutableLiveData<TmdbPerson?>,
    detailsResult: MutableLiveData<List<Any>>,
) {
    val personId = item.personId
    // A cached person detail is reused. A blank key or a failed fetch gives null.
    result.value = runCatching {
        when {
            client.apiKey.isBlank() -> null
            client.detailCache.containsKey(personId) -> client.detailCache[personId]
            else -> withContext(Dispatchers.IO) { client.fetchPersonDetail(personId) }
        }
    }.getOrNull()
    // Credits come from the network only when not cached. A blank key or any failure gives an
    // empty list.
    detailsResult.value = runCatching {
        when {
            client.apiKey.isBlank() -> emptyList()
            else -> client.creditsCache[personId]
                ?: withContext(Dispatchers.IO) { client.fetchPersonCredits(personId) }
        }
    }.getOrDefault(emptyList())
}
