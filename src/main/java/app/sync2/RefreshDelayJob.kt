package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshDelayJob(
    private val refresher: TvSettingsSync,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 1.5 s first; cancellation during the wait (a newer restart) skips the push.
        delay(1500L)
        refresher.pushSettings()
    }
}
