package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SessionRefresher(private val hub: SearchViewModel, private val request: ChannelInfo, private val options: EpgProgram) {

    suspend operator fun invoke() {
        val account = hub.repo.findAccount(request.profileId) ?: return

        // Does nothing when the profile has no account, so no recording is dispatched.
        hub.recordingManager.dispatchRecording(account, request.streamId, request.name, request.logoUrl, options.title, options.startEpochSeconds, options.endEpochSeconds)
    }
}

/** Records (or, when it is recording, stops) [options] of [request] from the programme sheet. */
fun recordProgramme(hub: SearchViewModel, request: ChannelInfo, options: EpgProgram): kotlinx.coroutines.Job =
    hub.viewModelScope.launch { SessionRefresher(hub, request, options)() }
