package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

internal class ProfileLiveSync(
    private val viewModel: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val streamId = item.streamId
        // The favourite mark is flipped: a favourite is removed, any other channel added.
        val favorite = !item.isFavorite
        val profileId = item.profileId
        // The local mark is written before the account is told.
        repository.updateLiveStream(streamId, favorite, profileId)
        viewModel.favoritesSync.refreshCategory("live", streamId, favorite, profileId)
    }
}
