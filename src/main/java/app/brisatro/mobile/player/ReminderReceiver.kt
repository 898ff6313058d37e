package app.brisatro.mobile.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.brisatro.mobile.data.local.XtreamDatabase
import app.playback2.ReminderFireJob
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the reminder alarm (action app.brisatro.mobile.REMINDER_FIRE, data
 * brisatro://reminder/<id>, extra reminder_id) that ReminderUtilsKt.scheduleReminder sets. The
 * work (show the notification, delete the row) runs in ReminderFireJob while goAsync keeps the
 * broadcast alive.
 */
class ReminderReceiver : BroadcastReceiver() {
    lateinit var db: XtreamDatabase

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_REMINDER_FIRE) return
        // A component without this receiver's injector leaves the alarm unhandled instead of
        // crashing the process.
        val injector = (context.applicationContext as? GeneratedComponentManager<*>)?.generatedComponent() as? ReminderReceiver_GeneratedInjector ?: return
        injector.injectReminderReceiver(this)
        // The id travels as the extra and, for older alarms, as the last path segment of the data.
        val reminderId = intent.getStringExtra(EXTRA_REMINDER_ID) ?: intent.data?.lastPathSegment ?: return
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            ReminderFireJob(this@ReminderReceiver, reminderId, context, pendingResult).run()
        }
    }

    companion object {
        const val ACTION_REMINDER_FIRE = "app.brisatro.mobile.REMINDER_FIRE"
        const val EXTRA_REMINDER_ID = "reminder_id"
    }
}
