package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshDelayJob(
    private val refresher: TvSettingsSync,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 1.5 s first; cancellation during the wait skips the restart.
        delay(1500L)
        refresher.restart()
    }
}
