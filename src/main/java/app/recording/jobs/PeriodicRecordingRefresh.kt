/*
 * Refreshes the scheduler's rules in an endless loop, ignoring any failure, with a six-hour pause
 * between attempts.
 */
package app.recording.jobs

import kotlinx.coroutines.delay

class PeriodicRecordingRefresh(private val repository: RecordingScheduler) {
    suspend operator fun invoke() {
        while (true) {
            runCatching { repository.refreshRules() }
            // Every six hours.
            delay(6 * 60 * 60 * 1000L)
        }
    }
}
