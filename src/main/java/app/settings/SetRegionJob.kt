/*
 * Stores the given region string under the streamEngine key of the browsing preferences DataStore,
 * either as a launch block or by a direct call.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

class SetRegionJob(private val owner: LiveTvViewModel, private val region: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the stream engine row (SettingsAction kind 1). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // edit suspends until the write is persisted, so the caller resumes only after the stored
        // value has changed.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.streamEngine] = region
        }
    }
}
