package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.prefs.ContentSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Background catalogue refresh for the Movies content type; shows a status
 * message once the refresh has been started.
 */
class RefreshMoviesJob(private val owner: LiveTvViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of its Settings row (LiveTvActions). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repo = owner.sync
        val profiles = owner.session.accountFlow.first()
        // The refresh runs on repo.scope, so invoke returns right away and the message appears
        // while the refresh may still be running.
        repo.scope.launch { repo.runTrackedSet(ContentSource.MOVIES) { repo.refreshItemPages(profiles, series = false) } }
        owner.pendingAction.value = "Refreshing Movies\u2026"
    }
}
