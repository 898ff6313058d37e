package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithIndexX(settings: LiveTvViewModel, index: Int) {
    // Same as runWithIntArg, but writes recordPadStartMin (the key SaveIntPrefAlt writes).
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.recordPadStartMin] = index
    }
}
