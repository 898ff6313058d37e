package app.browse

import app.playback2.PlaybackController
import app.sync2.XtreamRepository

internal suspend fun loadContinueWatching(
    state: PlaybackController,
    owner: VodDetailViewModel,
    repository: XtreamRepository
) = state.positionFlowAlias.collect { live ->
    owner.mutate { it.copy(livePositionMs = live) }
    // Each position is stored first; recent progress reloads only when it is zero.
    if (owner.snapshot().livePositionMs == 0L) {
        val loaded = repository.loadRecentProgress()
        owner.mutate { it.copy(continueWatching = loaded) }
    }
}
