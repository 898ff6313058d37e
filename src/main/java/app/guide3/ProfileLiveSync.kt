package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

internal class ProfileLiveSync(
    private val repository: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncRepo = repository.repository
        val streamId = item.streamId
        // The favourite mark is flipped: a favourite is removed, any other channel added.
        val notify = !item.isFavorite
        val name = item.profileId
        // The local mark is written before the account is told.
        syncRepo.updateLiveStream(streamId, notify, name)
        repository.favoritesSync.refreshCategory("live", streamId, notify, name)
    }
}
