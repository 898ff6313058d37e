package app.signin

import app.iptv.model.VodDetail
import app.iptv.model.typeKey
import app.xtream.TmdbClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun channelLoadLambda(
    client: TmdbClient,
    item: VodDetail
): Any? {
    val tmdbId = item.tmdbId
    val type = typeKey(item.type)
    // Without an API key nothing is looked up, not even the cache.
    if (client.apiKey.isBlank()) return null
    val title = item.title
    val isSeries = item.isSeries
    // Cache key: by id when known, else by title and type.
    val key = tmdbId?.let { "id:$it:$isSeries" } ?: "q:${t3.x_2.k(title)}:$type:$isSeries"
    val cached = client.cache[key]
    if (cached != null) return t3.l_2.G(cached)
    // Cache misses are looked up on the IO dispatcher.
    return withContext(Dispatchers.IO) { client.lookup(tmdbId, client, title, type, isSeries, key) }
}
