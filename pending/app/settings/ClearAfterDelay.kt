package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveStringWithTime
import app.prefs.BrowsingDataStoreKt

suspend fun clearAfterDelay(settings: LiveTvViewModel, value: String) {
    // The timestamp is taken before the preferences edit starts.
    val currentTimeMillis = System.currentTimeMillis()
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[SaveStringWithTime(prefs, value, currentTimeMillis)] = value
    }
    // Runs only after the edit completes; an exception from the edit skips this clear.
    settings.tvSettings.clear()
}
