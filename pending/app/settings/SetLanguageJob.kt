package app.settings

import app.channel.edit
import app.prefs.SaveProfileIdKey
import app.prefs.getDataStore2

class SetLanguageJob(private val owner: LiveTvViewModel, private val language: String) {
    suspend operator fun invoke() {
        // The language is stored as given, so an empty string is written too.
        getDataStore2(owner.session.context).edit {
            it[SaveProfileIdKey] = language
        }
    }
}
