/*
 * Saves the row's number to recordPadEndMin in the browsing data store; the launch block only
 * hands its captured index and view model to runWithIntArg.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithIntArg(settings: LiveTvViewModel, index: Int) {
    // No range check is made, so any Int is stored as is; edit returns once the write is
    // committed.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.recordPadEndMin] = index
    }
}

/** Launch block of the "keep recording after" row (SettingsAction's last kind): minutes after. */
internal class RunWithIntArg(
    private val index: Int,
    private val settings: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithIntArg(settings, index)
}
