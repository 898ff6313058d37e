package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

internal class ProfileRefresh(
    private val repository: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncRepo = repository.favoritesSync
        val streamId = item.streamId
        val name = item.profileId
        // Always refreshes with the flag off (removes the favourite); only this item's streamId and profile are used.
        syncRepo.refreshCategory("live", streamId, false, name)
    }
}
