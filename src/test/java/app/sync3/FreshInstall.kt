package app.sync3

import androidx.datastore.preferences.core.edit
import app.brisatro.mobile.XtreamApp
import app.prefs.BrowsingDataStoreKt
import app.start.AppDriver
import component.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The app's settings store is a process-wide DataStore that outlives one Robolectric test's
 * application, so a test that starts the app as a new install empties it first.
 */
object FreshInstall {
    @JvmStatic
    fun clear() = runBlocking {
        BrowsingDataStoreKt.getDataStore(RuntimeEnvironment.getApplication()).edit { it.clear() }
        Unit
    }

    /** The running app's singleton graph. */
    @JvmStatic
    fun graph(app: AppDriver): SingletonComponent =
        (app.activity().application as XtreamApp).generatedComponent() as SingletonComponent

    /** Waits (in app time) until the sync status of profile [id] satisfies [done], at most 60 s. */
    fun awaitStatus(app: AppDriver, sync: SyncManager, id: String, done: (SyncStatus) -> Boolean): SyncStatus {
        repeat(120) {
            sync.profileStatusesFlow.value[id]?.let { if (done(it)) return it }
            app.waitSeconds(0.5)
        }
        throw AssertionError("status of $id: ${sync.profileStatusesFlow.value[id]}")
    }

    /** Waits (in app time) until [check] holds, at most [seconds]. */
    fun await(app: AppDriver, what: String, seconds: Int = 60, check: () -> Boolean) {
        repeat(seconds * 2) {
            if (check()) return
            app.waitSeconds(0.5)
        }
        throw AssertionError("timed out waiting for $what; the screen shows ${runCatching { app.texts() }.getOrNull()}")
    }
}
