/*
 * Saves the buffer row's string to bufferSize in the browsing data store; the launch block only
 * hands its captured value and view model to runWithStringArg.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithStringArg(settings: LiveTvViewModel, value: String) {
    // The string is written unchecked over the previous value; a failed write is thrown from edit
    // to the launching coroutine.
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.bufferSize] = value
    }
}

/** Launch block of the buffer row (SettingsAction kind 2): the next BUFFER_SIZES key. */
internal class RunWithStringArg(
    private val settings: LiveTvViewModel,
    private val value: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithStringArg(settings, value)
}
