package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun runWithIndexX(settings: LiveTvViewModel, index: Int) {
    // Same as runWithIntArg, but writes recordPadStartMin (the key SaveIntPrefAlt writes).
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.recordPadStartMin] = index
    }
}

/** Launch block of the "start recording early" row (SettingsAction kind 4): minutes before. */
internal class RunWithIndexX(
    private val index: Int,
    private val settings: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runWithIndexX(settings, index)
}
