/*
 * Saves the account's expiry time, in epoch seconds, to the data store.
 */
package app.playback

import app.iptv.model.AccountInfo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.prefs.SaveLongValue
import kotlinx.coroutines.flow.first

suspend fun RootViewModel.scheduleExpiry() {
    // Returns without writing when no account info is available yet.
    val pair = session.accountInfo.first() ?: return
    val info: AccountInfo = pair.first
    // A missing, zero or negative expiry is stored as -1.
    val expiryEpoch = info.expiryEpochSeconds?.takeIf { it > 0L } ?: -1L
    @Suppress("UNCHECKED_CAST")
    getDataStore(session.context).edit(SaveLongValue(expiryEpoch, null) as suspend (MutablePreferences) -> Unit)
}
