package app.brisatro.mobile.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.brisatro.mobile.data.local.XtreamDatabase
import app.playback2.ReminderBootRestorer
import app.playback2.ReminderFireJob
import component.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The database of the app's singleton component (DI binding 6), for receivers that run outside
// any activity.
internal fun appDatabase(context: Context): XtreamDatabase =
    ((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent)
        .provider6.get() as XtreamDatabase

private val receiverScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Fires a programme reminder (action app.brisatro.mobile.REMINDER_FIRE, extra reminder_id):
 * ReminderFireJob shows the notification and deletes the stored reminder.
 */
class ReminderReceiver : BroadcastReceiver() {
    lateinit var db: XtreamDatabase

    override fun onReceive(context: Context, intent: Intent) {
        val reminderId = intent.getStringExtra("reminder_id") ?: return
        db = appDatabase(context)
        val pendingResult = goAsync()
        receiverScope.launch { ReminderFireJob(this@ReminderReceiver, reminderId, context, pendingResult).run() }
    }
}

/** After BOOT_COMPLETED, ReminderBootRestorer schedules the upcoming reminders again. */
class ReminderBootReceiver : BroadcastReceiver() {
    lateinit var db: XtreamDatabase

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        db = appDatabase(context)
        val pendingResult = goAsync()
        receiverScope.launch { ReminderBootRestorer(this@ReminderBootReceiver, pendingResult, context.applicationContext).restore() }
    }
}
