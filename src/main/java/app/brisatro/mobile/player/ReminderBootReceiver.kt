package app.brisatro.mobile.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.brisatro.mobile.data.local.XtreamDatabase
import app.playback2.ReminderBootRestorer
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After a reboot the alarms are gone: on BOOT_COMPLETED every upcoming reminder is scheduled
 * again by ReminderBootRestorer, while goAsync keeps the broadcast alive.
 */
class ReminderBootReceiver : BroadcastReceiver() {
    lateinit var db: XtreamDatabase

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // A component without this receiver's injector leaves the boot restore undone instead of
        // crashing the process.
        val injector = (context.applicationContext as? GeneratedComponentManager<*>)?.generatedComponent() as? ReminderBootReceiver_GeneratedInjector ?: return
        injector.injectReminderBootReceiver(this)
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            ReminderBootRestorer(this@ReminderBootReceiver, pendingResult, context.applicationContext).restore()
        }
    }
}
