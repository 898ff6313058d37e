package app.playback2

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.channel.ReminderEntity
import app.channel.StorageUtils.prefixedId
import app.prefs.ApiRepository
import app.brisatro.mobile.data.local.XtreamDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Cancels reminders and exposes the reminder state of the current account. */
@OptIn(ExperimentalCoroutinesApi::class)
class ReminderScheduler(
  context: Context,
  val database: XtreamDatabase,
  val session: ApiRepository,
  val appVisibility: PlaybackStateHolder,
  @JvmField val scope: CoroutineScope,
) {
  // Application context, so the scheduler keeps no activity or service alive.
  val appContext: Context = context.applicationContext
  /**
   * Emits the current time once, when collected.
   */
  val clock: Flow<Long> = flow { emit(System.currentTimeMillis()) }
  // Reminders of the current account, collected eagerly on [scope].
  val reminders: StateFlow<List<ReminderEntity>> =
    session.accountFlow.flatMapLatest { database.reminderDao().observeReminders() }
      .stateIn(scope, SharingStarted.Eagerly, emptyList())
  // The reminder whose in-app prompt is showing; ReminderPollLoop sets it, the prompt clears it
  // (reminderState.value = null). Starts as null.
  @JvmField val reminderState = MutableStateFlow<ReminderEntity?>(null)

  init {
    // Both loops get this scheduler and run as long as scope does.
    scope.launch { ReminderCleanupRestorer(this@ReminderScheduler).cleanup() }
    scope.launch { ReminderPollLoop(this@ReminderScheduler).poll() }
  }

  /** Cancels the alarm and notification of a reminder and deletes its record; failures are ignored. */
  suspend fun cancelReminder(index: Int, time: Long, reminderKey: String) {
    // The id joins the key with "index:time", for example index 3 and time 1000 give "3:1000".
    val id = prefixedId(reminderKey, "$index:$time")
    val context = appContext.applicationContext
    val am = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
    if (am != null) {
      // The receiver is named by class name, as ReminderUtilsKt.scheduleReminder names it.
      // Intent.filterEquals compares action, data and component but not extras, so the data URI
      // keeps each reminder's PendingIntent distinct. Action and data match the ones
      // ReminderUtilsKt.scheduleReminder sets, or the cancel would miss the alarm.
      runCatching { Intent().setClassName(context, "app.brisatro.mobile.player.ReminderReceiver").apply { action = "app.brisatro.mobile.REMINDER_FIRE"; data = Uri.parse("brisatro://reminder/$id")
          putExtra("reminder_id", id) }
          .let { PendingIntent.getBroadcast(context, id.hashCode(), it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT) }
          .let { am.cancel(it) } }
      // The notification id is the same id.hashCode() used as the request code.
      runCatching { (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id.hashCode()) }
    }
    // This runs even without an AlarmManager, and a DAO failure ends up in the discarded Result.
    runCatching { database.reminderDao() }.mapCatching { db -> db.toggleReminderTransaction(id) }
  }
}
