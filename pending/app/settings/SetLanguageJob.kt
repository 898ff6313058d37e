package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

class SetLanguageJob(private val owner: LiveTvViewModel, private val language: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the max resolution row (SettingsAction kind 3): "1080" or "auto". */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The language is stored as given, so an empty string is written too.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.maxResolution] = language
        }
    }
}
