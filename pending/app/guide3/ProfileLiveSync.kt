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
        // Hidden items are synced without notifying.
        val notify = !item.isHidden
        val name = item.name
        // VOD and series sync finishes before the live categories are synced.
        syncRepo.syncVodAndSeries(streamId, notify, name)
        repository.sync.syncCategories("live", streamId, notify, name)
    }
}
