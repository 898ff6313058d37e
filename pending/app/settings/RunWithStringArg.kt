package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveStringPref
import app.prefs.getDataStore2

suspend fun runWithStringArg(settings: LiveTvViewModel, value: String) {
    // The key is built from the current preferences and the stored string.
    settings.session.context.getDataStore2().edit { prefs ->
        prefs[SaveStringPref(prefs, value)] = value
    }
}
