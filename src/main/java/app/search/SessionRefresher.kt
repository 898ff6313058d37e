/*
 * Sends a channel's programme to the recording manager: looks up the channel's account, then
 * dispatches it with the stream id, channel name, logo, programme title and start and end epoch
 * seconds. No matching account means nothing is dispatched.
 */
package app.search

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SessionRefresher(private val viewModel: SearchViewModel, private val channel: ChannelInfo, private val program: EpgProgram) {

    suspend operator fun invoke() {
        val account = viewModel.repo.findAccount(channel.profileId) ?: return

        viewModel.recordingManager.dispatchRecording(account, channel.streamId, channel.name, channel.logoUrl, program.title, program.startEpochSeconds, program.endEpochSeconds)
    }
}

/** Records (or, when it is recording, stops) [program] of [channel] from the programme sheet. */
fun recordProgramme(viewModel: SearchViewModel, channel: ChannelInfo, program: EpgProgram): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch { SessionRefresher(viewModel, channel, program)() }
