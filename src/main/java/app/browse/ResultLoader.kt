package app.browse

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.cancellation.CancellationException
import app.iptv.model.VodDetail
import app.xtream.TmdbCastMember
import app.xtream.TmdbClient

suspend fun ResultLoader(
    client: TmdbClient,
    item: VodDetail,
    result: MutableLiveData<List<TmdbCastMember>>,
) {
    // With a blank API key no request is made and the cast is empty.
    if (client.apiKey.isBlank()) {
        result.value = emptyList()
        return
    }
    // Any failure other than cancellation gives an empty cast. Only the release date's first four characters (the year) are passed.
    result.value = runCatching {
        @Suppress("UNCHECKED_CAST")
        (client.fetchCredits(
            item.tmdbId, item.title, item.releaseDate?.take(4), item.isSeries,
        ) as List<TmdbCastMember>)
    }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
}
