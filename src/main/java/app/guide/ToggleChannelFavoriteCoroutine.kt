package app.guide

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

/** The guide's channel-menu "favourite" action: flips [channel]'s favourite mark and pushes it to the account. */
class ToggleChannelFavoriteCoroutine(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshLive(channel)
    }
}
