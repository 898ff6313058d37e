package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadStateJob(private val owner: LiveTvViewModel, private val enabled: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of "Hide adult content" (ActionCallback). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Updates the adult wildcard rule through the repo's content rules rather than the
        // preferences store, with no status message.
        owner.repo.contentRepository.updateAvailability(enabled)
    }
}
