package app.search

import app.playback2.SearchRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the system's search requests (SEARCH and MEDIA_PLAY_FROM_SEARCH intents, which
 * MainActivity puts into PlayerStateFlows.searchRequests) to the search query; each request is
 * consumed once applied. Started by SearchViewModel for its whole life.
 */
class ListenerRegistrar(private val hub: SearchViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection never returns: the request flow is a StateFlow.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = hub.launchRouter.searchRequests.collect { value ->
        val request = value as? SearchRequest ?: return@collect
        hub.setQuery(request.query.orEmpty())
        hub.launchRouter.searchRequests.value = null
    }
}
