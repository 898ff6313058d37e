package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.PlaybackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private class PageSyncJob(private val viewModel: SearchViewModel, private val channel: ChannelInfo, private val program: EpgProgram) {

    suspend operator fun CoroutineScope.invoke() {
        // A missing account or unresolved timeshift URL ends the job before playback changes.
        val account = viewModel.repo.findAccount(channel.profileId) ?: return
        val stream = viewModel.repo.resolveTimeshiftUrl(account, channel, program.startEpochSeconds, program.endEpochSeconds) ?: return

        // Playback starts at position zero from the program's beginning, tagged with the account
        // id.
        // Masked constructor, mask 0: url, title, headers, stream id, no HUD or channel lists, no
        // category or progress keys, position 0 from the beginning, not a recording, no up-next
        // or series data, a catch-up of the channel, not from guide/search/favourites, no
        // descriptions, the account id.
        viewModel.playback.setItem(PlaybackRequest(
            stream.url, program.title, stream.headers, channel.streamId, null,
            emptyList<Any>(), emptyList<Any>(), null, null, null,
            0L, true, false, emptyList<Any>(), null, null, null, null,
            true, channel.name, false, false, false,
            null, null, null, account.id, 0,
        ))
        // Runs as a child coroutine after playback is set; failures are caught inside it.
        launch { runCatching { viewModel.repo.recordChannelView(channel, isLive = false) } }
    }
}

/** Plays [program] of [channel] from its start through the provider's timeshift URL (the sheet's catch-up). */
fun playCatchup(viewModel: SearchViewModel, channel: ChannelInfo, program: EpgProgram): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { with(PageSyncJob(viewModel, channel, program)) { invoke() } }
