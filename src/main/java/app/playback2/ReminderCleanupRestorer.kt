/*
 * Prunes reminder rows from before a cutoff one day in the past, then re-arms alarms for upcoming
 * ones; runCatching discards any failure, so a partial run fails silently.
 */
package app.playback2

import app.reminder.alarm.ReminderUtilsKt.scheduleReminder

class ReminderCleanupRestorer(
    private val manager2: ReminderScheduler
) {
    suspend fun cleanup() {
        runCatching {
            // Drop reminders older than a day, then re-schedule the upcoming ones
            val now = System.currentTimeMillis() / 1000L
            manager2.database.reminderDao().deleteExpiredReminders(now - 86400L)
            val upcoming = manager2.database.reminderDao().getUpcomingReminders(now)
            for (r in upcoming) {
                scheduleReminder(manager2.appContext, r.id, r.startSec)
            }
        }
    }
}
