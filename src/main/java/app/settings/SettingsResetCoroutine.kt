package app.settings

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * "Reset app?" confirmed (dashboard ChannelActionLambda op 20): the local catalogue, guide,
 * recents, recordings and reminders tables are emptied and every stored setting and session value
 * is cleared (clearSession keeps only the device id), so the app starts over as on a new install.
 */
class SettingsResetCoroutine(private val viewModel: LiveTvViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Room refuses clearAllTables on the main thread.
        withContext(Dispatchers.IO) { viewModel.repo.database.clearAllTables() }
        viewModel.session.clearSession()
    }
}

/** The recordings storage row (ChannelActionLambda op 23): stores the next storage folder. */
class SetStoragePathCoroutine(private val viewModel: LiveTvViewModel, private val path: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BrowsingDataStoreKt.getDataStore(viewModel.session.context).edit {
            it[BrowsingPreferenceKeys.recordStoragePath] = path
        }
    }
}
