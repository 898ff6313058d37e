package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithStringArg(settings: LiveTvViewModel, value: String) {
    // The key is built from the current preferences and the stored string.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.profilesDeletedJson] = value
    }
}
