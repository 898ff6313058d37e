package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithIntArg(settings: LiveTvViewModel, index: Int) {
    // The key is built from the current preferences and the index itself.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.recordPadEndMin] = index
    }
}
