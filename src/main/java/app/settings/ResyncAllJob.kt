package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.first

/**
 * Starts a full re-sync for the current profiles and shows a status message.
 */
class ResyncAllJob(private val owner: LiveTvViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of its Settings row (LiveTvActions). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repo = owner.sync
        val profiles = owner.session.accountFlow.first()
        // Profiles are read once with first(), so later playlist emissions don't reach this sync.
        repo.startSync(profiles, true)
        owner.pendingAction.value = "Re-syncing everything\u2026"
    }
}
