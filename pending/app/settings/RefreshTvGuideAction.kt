package app.settings

import app.epg.EpgSync
import app.prefs.ContentSource
import app.sync3.TrackedSetTask
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RefreshTvGuideAction(private val viewModel: LiveTvViewModel) {
    suspend fun run() {
        val target = viewModel.syncManager
        // Only the current playlist value is used, and later changes don't reach this refresh.
        val profiles = viewModel.session.playlistFlow.first()
        var task = TrackedSetTask(
            target,
            ContentSource.EPG,
            EpgSync(profiles, target)
        )
        val targetValue = target
        // Runs in the sync manager's scope, so the message shows before the refresh ends.
        targetValue.scope.launch { task.run() }
        viewModel.pendingAction.value = "Refreshing TV Guide…"
    }
}
