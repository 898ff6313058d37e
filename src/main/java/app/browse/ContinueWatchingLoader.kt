package app.browse

import app.playback2.PlaybackController
import app.sync2.XtreamRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadContinueWatching(
    state: PlaybackController,
    owner: VodDetailViewModel,
    repository: XtreamRepository
): Nothing = state.position.collect { live ->
    // Each position is seen first; when playback is back at zero (stopped or finished), the
    // watch progress and the recently watched list are synced, so continue watching is current.
    if ((live as? Number)?.toLong() == 0L) {
        owner.watchProgress.throttledSync(0L)
        repository.recentRepository.syncAll()
    }
}

/** [loadContinueWatching] as a coroutine body; VodDetailViewModel launches it for its whole life. */
class ContinueWatchingLoader(
    private val state: PlaybackController,
    private val owner: VodDetailViewModel,
    private val repository: XtreamRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadContinueWatching(state, owner, repository)
    }
}
