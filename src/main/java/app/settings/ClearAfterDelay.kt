package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys

suspend fun clearAfterDelay(settings: LiveTvViewModel, value: String) {
    // The timestamp is taken before the preferences edit starts.
    val currentTimeMillis = System.currentTimeMillis()
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.parentalPin] = value
        prefs[BrowsingPreferenceKeys.parentalPinChangedAt] = currentTimeMillis
    }
    // Runs only after the edit completes; an exception from the edit skips this push of the PIN
    // (and its changed-at time) to the account.
    settings.tvSettings.pushSettings()
}

/** Launch block of the PIN actions (LiveTvActions): "" removes the PIN. */
internal class ClearAfterDelay(
    private val settings: LiveTvViewModel,
    private val value: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearAfterDelay(settings, value)
}
