package app.playback2

import kotlinx.coroutines.delay

class ReminderPollLoop(
    private val monitor: ReminderScheduler
) {
    suspend fun poll() {
        while (true) {
            runCatching {
                // Only one reminder is pending at a time; no other is picked until reminderState is
                // cleared.
                if (monitor.reminderState.value == null) {
                    if (monitor.appVisibility.state.value as Boolean) {
                        val now = System.currentTimeMillis() / 1000L
                        // Pick a reminder whose start lies within a minute of now
                        val overlap = monitor.reminders.value.firstOrNull { it.startSec - 60L <= now && now < it.startSec + 60L }
                        // With startSec 1000, this matches while now is 940 through 1059.
                        if (overlap != null) {
                            monitor.reminderState.value = overlap
                            // Cancelled once it is pending so it is not picked again.
                            monitor.cancelReminder(overlap.streamId, overlap.startSec, overlap.profileId)
                        }
                    }
                }
            }
            // Polling every 10 s stays inside the 120 s window.
            delay(10_000L)
        }
    }
}
