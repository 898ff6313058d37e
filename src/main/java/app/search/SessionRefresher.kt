package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram

private class SessionRefresher(private val hub: SearchViewModel, private val request: ChannelInfo, private val options: EpgProgram) {

    suspend operator fun invoke() {
        val account = hub.repo.findAccount(request.profileId) ?: return

        // Does nothing when the profile has no account, so no recording is dispatched.
        hub.recordingManager.dispatchRecording(account, request.streamId, request.name, request.logoUrl, options.title, options.startEpochSeconds, options.endEpochSeconds)
    }
}
