package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

class ApplySettingAndNotifyJob(private val owner: LiveTvViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.enabledFlagTwo] = enabled
        }
        // Runs only after the edit returns, so a failing edit skips this call.
        owner.epgSchedule.setEnabled(enabled)
    }
}
