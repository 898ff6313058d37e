package app.sync2

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt.getDataStore
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * When a profile is active, writes the settings from [json] into the preferences
 * store and then refreshes the manager's state under its lock; a failing refresh is ignored.
 */
class JsonImportJob(private val manager: BackupManager, private val json: JSONObject) {
    suspend fun invoke() {
        // Without a current profile, nothing is written.
        manager.settings.currentProfile() ?: return
        val settings = manager.settings
        getDataStore(settings.context).edit { preferences -> settings.applyBackup(preferences, json) }
        // The preferences are already saved here; a failing refresh is swallowed and invoke still
        // returns normally.
        runCatching {
            manager.mutex.withLock { manager.refreshState() }
        }
    }
}
