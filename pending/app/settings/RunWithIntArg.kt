package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveIntPref
import app.prefs.BrowsingDataStoreKt

suspend fun runWithIntArg(settings: LiveTvViewModel, index: Int) {
    // The key is built from the current preferences and the index itself.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[SaveIntPref(prefs, index)] = index
    }
}
