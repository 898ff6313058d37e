/*
 * Saves the enabled flag under autoplayNextEpisode in the browsing preferences DataStore, either
 * as a coroutine launch block or by a direct call.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

import kotlinx.coroutines.CoroutineScope

class ApplyAudioJob(private val owner: LiveTvViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    /** Launch block of LiveTvViewModel's setter. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // DataStore's edit applies the change atomically and suspends until it is persisted.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.autoplayNextEpisode] = enabled
        }
    }
}
