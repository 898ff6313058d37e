package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.PlaybackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PageSyncJob(private val hub: SearchViewModel, private val request: ChannelInfo, private val options: EpgProgram) {

    suspend operator fun CoroutineScope.invoke() {
        // A missing account or unresolved timeshift URL ends the job before playback changes.
        val account = hub.repo.findAccount(request.profileId) ?: return
        val stream = hub.repo.resolveTimeshiftUrl(account, request, options.startEpochSeconds, options.endEpochSeconds) ?: return

        // Playback starts at position zero from the program's beginning, tagged with the account
        // id.
        hub.playback.setItem(PlaybackRequest(
            url = stream.url,
            title = options.title,
            headers = stream.headers,
            streamId = request.streamId,
            resumePositionMs = 0L,
            startFromBeginning = true,
            catchupChannelName = request.name,
            profileId = account.id,
        ))
        // Runs as a child coroutine after playback is set; failures are caught inside it.
        launch { runCatching { hub.repo.recordChannelView(request, isLive = false) } }
    }
}
