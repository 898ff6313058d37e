package app.multiview

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Test-only: keeps the stored plan paid (the account refresh writes the stub's unpaid plan back),
 * off the main thread while the main looper runs, until the returned job is cancelled.
 */
object PaidPlan {
    @JvmStatic
    fun keep(context: Context): Job {
        val store = BrowsingDataStoreKt.getDataStore(context)
        return CoroutineScope(Dispatchers.IO).launch {
            store.data.collect { prefs ->
                if (prefs[BrowsingPreferenceKeys.authSubscription] != "premium") store.edit { it[BrowsingPreferenceKeys.authSubscription] = "premium" }
            }
        }
    }
}
