package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.PlaybackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private class PageSyncJob(private val hub: SearchViewModel, private val request: ChannelInfo, private val options: EpgProgram) {

    suspend operator fun CoroutineScope.invoke() {
        // A missing account or unresolved timeshift URL ends the job before playback changes.
        val account = hub.repo.findAccount(request.profileId) ?: return
        val stream = hub.repo.resolveTimeshiftUrl(account, request, options.startEpochSeconds, options.endEpochSeconds) ?: return

        // Playback starts at position zero from the program's beginning, tagged with the account
        // id.
        // Masked constructor, mask 0: url, title, headers, stream id, no HUD or channel lists, no
        // category or progress keys, position 0 from the beginning, not a recording, no up-next
        // or series data, a catch-up of the channel, not from guide/search/favourites, no
        // descriptions, the account id.
        hub.playback.setItem(PlaybackRequest(
            stream.url, options.title, stream.headers, request.streamId, null,
            emptyList<Any>(), emptyList<Any>(), null, null, null,
            0L, true, false, emptyList<Any>(), null, null, null, null,
            true, request.name, false, false, false,
            null, null, null, account.id, 0,
        ))
        // Runs as a child coroutine after playback is set; failures are caught inside it.
        launch { runCatching { hub.repo.recordChannelView(request, isLive = false) } }
    }
}

/** Plays [options] of [request] from its start through the provider's timeshift URL (the sheet's catch-up). */
fun playCatchup(hub: SearchViewModel, request: ChannelInfo, options: EpgProgram): kotlinx.coroutines.Job =
    hub.viewModelScope.launch { with(PageSyncJob(hub, request, options)) { invoke() } }
