package app.browse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

import app.prefs.ApiRepository

internal suspend fun collectSessions(
    session: ApiRepository,
    owner: VodDetailViewModel
) {
    // Every change of the active provider (null: none) drops the cached series details, which
    // belong to the provider they were loaded from.
    session.serverFlow.distinctUntilChanged().collect { owner.sessionCache.clear() }
}

/** [collectSessions] as a coroutine body; VodDetailViewModel launches it for its whole life. */
class SessionCollector(
    private val session: ApiRepository,
    private val owner: VodDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectSessions(session, owner)
}
