package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

class SetRegionJob(private val owner: LiveTvViewModel, private val region: String) {
    suspend operator fun invoke() {
        // The region is stored as given, so an empty string is written too.
        BrowsingDataStoreKt.getDataStore(owner.session.context).edit {
            it[BrowsingPreferenceKeys.streamEngine] = region
        }
    }
}
