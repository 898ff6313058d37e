package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

internal class ProfileRefresh(
    private val repository: PlaybackViewModel,
    private val item: ChannelInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val syncRepo = repository.repository
        val streamId = item.streamId
        val name = item.name
        // Always refreshes with the flag off; only this item's streamId and name are used.
        syncRepo.refreshCategory(streamId, false, name)
    }
}
