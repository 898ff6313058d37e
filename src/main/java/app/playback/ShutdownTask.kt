/*
 * Coroutine launch block that runs a profile sync once; runCatching swallows any failure, so an
 * exception from it does not reach the caller.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ShutdownTask(private val owner: RootViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the second signed-in coroutine (AuthSessionLambda). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching { owner.profileSync.syncProfiles() }
    }
}
