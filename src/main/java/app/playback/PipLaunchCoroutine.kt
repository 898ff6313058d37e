package app.playback

import app.playback2.PipRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the position of the picture-in-picture item (MultiActionLambda kind 0) under its progress
 * type and id, as savePlaybackPosition does for the player; a failed save is ignored.
 */
internal class PipLaunchCoroutine(
    private val owner: RootViewModel,
    private val type: String,
    private val id: String,
    private val durationMs: Long,
    private val positionMs: Long,
    private val pip: PipRequest,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { owner.watchProgress.saveProgress(type, id, positionMs, durationMs, pip.profileId ?: "") }
    }
}
