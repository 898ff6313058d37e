package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

internal class ProfileRefresh(
    private val viewModel: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val favoritesSync = viewModel.favoritesSync
        val streamId = item.streamId
        val profileId = item.profileId
        // Always refreshes with the flag off (removes the favourite); only this item's streamId and profile are used.
        favoritesSync.refreshCategory("live", streamId, false, profileId)
    }
}
