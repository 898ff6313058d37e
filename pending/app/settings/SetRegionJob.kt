package app.settings

import app.channel.edit
import app.prefs.SaveStringPrefAlt
import app.prefs.getDataStore2

class SetRegionJob(private val owner: LiveTvViewModel, private val region: String) {
    suspend operator fun invoke() {
        // The region is stored as given, so an empty string is written too.
        getDataStore2(owner.session.context).edit {
            it[SaveStringPrefAlt] = region
        }
    }
}
