/*
 * Saves the enabled flag under bgGuideRefresh, then hands the same flag to epgSchedule, so the
 * stored setting and the schedule change together.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

import kotlinx.coroutines.CoroutineScope

class ApplySettingAndNotifyJob(private val owner: LiveTvViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    /** Launch block of LiveTvViewModel's setter. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.bgGuideRefresh] = enabled
        }
        // Runs only after edit has persisted the value; if the write throws, the schedule is left
        // unchanged.
        owner.epgSchedule.setEnabled(enabled)
    }
}
