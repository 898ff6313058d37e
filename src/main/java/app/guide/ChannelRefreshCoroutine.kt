package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.recording.jobs.RecordingScheduler
import kotlinx.coroutines.CoroutineScope

class ChannelRefreshCoroutine(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
    private val program: EpgProgram
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val account = viewModel.repository.findAccount(channel.profileId)
        // When no account resolves for the profile, the refresh stops here and the rules are left
        // as they are.
        if (account == null) {
            return
        }
        val scheduler: RecordingScheduler = viewModel.recordingManager
        val streamId = channel.streamId
        val name = channel.name
        val logo = channel.logoUrl
        val epgChannelId = program.channelEpgId
        // The rule matches the programme's title on the programme's guide channel; every other field
        // comes from the channel. A rule already there for the same title is removed instead.
        scheduler.scheduleRule(account, streamId, epgChannelId, name, logo, program.title)
    }
}
