/*
 * Handles one reminder broadcast: fetches the reminder by id, shows its notification and toggles
 * the stored record only when showing succeeds, then finishes the broadcast.
 */
package app.playback2

import android.content.BroadcastReceiver
import android.content.Context
import app.reminder.alarm.ReminderUtilsKt.showReminderNotification
import app.brisatro.mobile.player.ReminderReceiver

class ReminderFireJob(
  private val receiver: ReminderReceiver,
  private val reminderId: String,
  private val context: Context?,
  private val pendingResult: BroadcastReceiver.PendingResult,
) {
  suspend fun run() {
    // Shows the stored reminder and deletes it once shown; failures are ignored.
    runCatching { receiver.db.reminderDao() }.mapCatching { db ->
      db.getReminderById(reminderId)?.takeIf { showReminderNotification(context!!, it) }
        ?.also { receiver.db.reminderDao().toggleReminderTransaction(reminderId) }
    }
    // Reached even if the lookup or notification throws, because runCatching absorbs those errors.
    pendingResult.finish()
  }
}
