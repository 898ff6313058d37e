package app.playback

import app.iptv.model.AccountInfo
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.channel.safeCall
import kotlinx.coroutines.flow.first

suspend fun RootViewModel.scheduleExpiry() {
    val pair = session.lastAccountFlow.first() ?: return
    val info: AccountInfo = pair.first ?: return
    // A missing, zero or negative expiry is stored as -1.
    val expiryEpoch = info.expiryEpochSeconds?.takeIf { it > 0L } ?: -1L
    safeCall(getDataStore(session.context)) { saveLongValue(it, expiryEpoch) }
}
