package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveIntPref
import app.prefs.getDataStore2

suspend fun runWithIntArg(settings: LiveTvViewModel, index: Int) {
    // The key is built from the current preferences and the index itself.
    settings.session.context.getDataStore2().edit { prefs ->
        prefs[SaveIntPref(prefs, index)] = index
    }
}
