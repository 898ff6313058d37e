package app.settings

import app.channel.edit
import app.prefs.SaveEnabledFlagFour
import app.prefs.getDataStore2

class ApplyTrackJob(private val owner: LiveTvViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        // Only persists the flag; nothing else is notified of the change.
        getDataStore2(owner.session.context).edit {
            it[SaveEnabledFlagFour] = enabled
        }
    }
}
