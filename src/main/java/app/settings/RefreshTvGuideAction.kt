package app.settings

import app.prefs.ApiRepository
import app.prefs.ContentSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class RefreshTvGuideAction(
    private val viewModel: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the "Refresh TV Guide" row (LiveTvActions kind 1). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val target = viewModel.sync
        // Only the current playlist value is used, and later changes don't reach this refresh.
        val profiles = viewModel.session.accountFlow.first()
        // The EPG key stays in the tracked set while the guide of every profile is imported
        // again (forced), so the row shows its spinner until the last one ends.
        val task: suspend () -> Unit = {
            target.runTrackedSet(ContentSource.EPG) {
                profiles.forEach {
                    target.repo.refreshEpg(it, true)
                    // The row's "Updated <time>" reads the import time of each profile's guide.
                    ApiRepository.saveUsername(it.id, viewModel.session)
                }
            }
        }
        val targetValue = target
        // Runs in the sync manager's scope, so the message shows before the refresh ends.
        targetValue.scope.launch { task() }
        viewModel.pendingAction.value = "Refreshing TV Guide…"
    }
}
