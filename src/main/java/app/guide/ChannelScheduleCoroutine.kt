package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import kotlinx.coroutines.CoroutineScope

/**
 * The programme sheet's "Record" action: schedules [program] on [channel] (or stops/cancels the
 * recording already there) through the recording scheduler.
 */
class ChannelScheduleCoroutine(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
    private val program: EpgProgram,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncFeed(channel, program)
    }
}
