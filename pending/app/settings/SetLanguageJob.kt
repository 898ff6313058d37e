package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.SaveProfileIdKey
import app.prefs.BrowsingDataStoreKt

class SetLanguageJob(private val owner: LiveTvViewModel, private val language: String) {
    suspend operator fun invoke() {
        // The language is stored as given, so an empty string is written too.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[SaveProfileIdKey] = language
        }
    }
}
