/*
 * At startup, refreshes stored timestamps depending on the switch setting and stores retention
 * hours. It then loads a startup outcome on the IO dispatcher and posts it only when it asks to be
 * shown.
 */
package app.playback

import app.prefs.BrowsingDataStoreKt.getDataStore
import app.channel.safeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun RootViewModel.runStartupCheck() {
    val staleHours = session.switchWrapper.first()
    when {
        staleHours in 1..23 -> safeCall(getDataStore(session.context)) {
            session.refreshTimestamps(it)
        }
        // With zero, timestamps are refreshed only if a profile exists and has channels; negative
        // values and values of 24 or more skip the refresh.
        staleHours == 0 -> session.profileFlow.first()?.let { profile ->
            if (repo.hasChannels(profile.id)) {
                safeCall(getDataStore(session.context)) {
                    session.refreshTimestamps(it)
                }
            }
        }
    }
    safeCall(getDataStore(session.context)) { storeRetentionHours(it) }
    val outcome = withContext(Dispatchers.IO) {
        loadStartupOutcome()
    }
    if (outcome?.shouldShow == true) {
        pendingRequest.value = outcome
    }
}
