package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveIntPrefAlt
import app.prefs.getDataStore2

suspend fun runWithIndexX(settings: LiveTvViewModel, index: Int) {
    // Same as runWithIntArg, but the key comes from SaveIntPrefAlt.
    settings.session.context.getDataStore2().edit { prefs ->
        prefs[SaveIntPrefAlt(prefs, index)] = index
    }
}
