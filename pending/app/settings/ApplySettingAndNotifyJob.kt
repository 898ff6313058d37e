package app.settings

import app.channel.edit
import app.prefs.SaveEnabledFlagTwo
import app.prefs.getDataStore2

class ApplySettingAndNotifyJob(private val owner: LiveTvViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        getDataStore2(owner.session.context).edit {
            it[SaveEnabledFlagTwo] = enabled
        }
        // Runs only after the edit returns, so a failing edit skips this call.
        owner.epgSchedule.setEnabled(enabled)
    }
}
