package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun clearAfterDelay(settings: LiveTvViewModel, value: String) {
    // The timestamp is taken before the preferences edit starts.
    val currentTimeMillis = System.currentTimeMillis()
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.parentalPin] = value
        prefs[BrowsingPreferenceKeys.parentalPinChangedAt] = currentTimeMillis
    }
    // Runs only after the edit completes; an exception from the edit skips this clear.
    settings.tvSettings.clear()
}
