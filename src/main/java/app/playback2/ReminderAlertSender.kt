/*
 * Stores a reminder row for a resolved profile, then schedules an alarm at the reminder's start
 * second under the same stored id.
 */
package app.playback2

import app.channel.ReminderEntity
import app.channel.StorageUtils
import app.reminder.alarm.ReminderUtilsKt.scheduleReminder
import kotlinx.coroutines.flow.first

class ReminderAlertSender(
    private val reminder: Reminder,
    private val manager: ReminderScheduler
) {
    suspend fun send() {
        // Uses the session's current profile when the reminder has none; with neither, nothing is
        // stored or scheduled.
        val pid = reminder.profileId
            ?: manager.session.profileFlow.first()?.id
            ?: return
        // The id joins the stream id and the start second, prefixed by the profile id.
        val storedId = StorageUtils.prefixedId(pid, "${reminder.streamId}:${reminder.startSec}")
        val reminderDao = manager.database.reminderDao()
        reminderDao.insertReminder(
            // ReminderEntity is a Java class, so its arguments are positional: id, profileId,
            // streamId, channelName, logoUrl, title, startSec, createdAt.
            ReminderEntity(
                storedId,
                pid,
                reminder.streamId,
                reminder.channelName,
                reminder.logoUrl,
                reminder.title,
                reminder.startSec,
                System.currentTimeMillis()
            )
        )
        scheduleReminder(manager.appContext, storedId, reminder.startSec)
    }
}
