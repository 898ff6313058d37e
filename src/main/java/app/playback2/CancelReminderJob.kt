package app.playback2

/** Cancels one reminder through the [ReminderScheduler]. */
internal class CancelReminderJob(
  private val scheduler: ReminderScheduler,
  private val index: Int,
  private val time: Long,
  private val reminderKey: String,
) {
  /**
   * Arguments pass through unchanged; the scheduler builds the reminder id from them.
   */
  suspend fun run() = scheduler.cancelReminder(index, time, reminderKey)
}
