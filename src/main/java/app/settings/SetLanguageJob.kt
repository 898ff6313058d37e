/*
 * Writes the given language string to the epgLanguage preference.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

/**
 * Has no launch-block form, so it must be invoked from an existing coroutine.
 */
class SetLanguageJob(private val owner: LiveTvViewModel, private val language: String) {
    suspend operator fun invoke() {
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.epgLanguage] = language
        }
    }
}
