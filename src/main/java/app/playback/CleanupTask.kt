/*
 * Runs an account sync, passing 0L as the staleness threshold, then a settings pull; runCatching
 * swallows a failure of the first so the second still runs.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class CleanupTask(private val owner: RootViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the first signed-in coroutine (AuthSessionLambda). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching { owner.accountSync.syncIfStale(0L) }
        runCatching { owner.tvSettings.pullSettings() }
    }
}
