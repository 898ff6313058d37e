/*
 * Re-arms alarms after boot for reminders that are still upcoming, reading them from the
 * receiver's database and scheduling each by id and start second.
 */
package app.playback2

import android.content.BroadcastReceiver
import android.content.Context
import app.reminder.alarm.ReminderUtilsKt.scheduleReminder
import app.brisatro.mobile.player.ReminderBootReceiver

class ReminderBootRestorer(
    private val receiver: ReminderBootReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val context: Context
) {
    suspend fun restore() {
        try {
            // On boot, re-schedule all upcoming reminders
            val now = System.currentTimeMillis() / 1000L
            val upcoming = receiver.db.reminderDao().getUpcomingReminders(now)
            for (reminderEntity in upcoming) {
                scheduleReminder(context, reminderEntity.id, reminderEntity.startSec)
            }
        } catch (ignored: Throwable) {
        } finally {
            // Any failure is swallowed, and finish always runs, so the broadcast's pending result
            // is released even when scheduling throws.
            pendingResult.finish()
        }
    }
}
