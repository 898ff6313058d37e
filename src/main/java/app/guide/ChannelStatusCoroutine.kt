package app.guide

import app.iptv.model.ChannelInfo
import app.sync2.XtreamRepository
import kotlinx.coroutines.CoroutineScope

class ChannelStatusCoroutine(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository: XtreamRepository = viewModel.repository
        val profileId = channel.profileId
        // The channel menu's "Unblock Channel" for a locked channel: clears the lock.
        repository.setChannelLocked(channel.streamId, false, profileId)
    }
}
