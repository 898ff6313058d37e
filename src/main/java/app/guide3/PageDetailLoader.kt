package app.guide3

import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory
import kotlinx.coroutines.CoroutineScope

internal class PageDetailLoader(
    private val repository: PlaybackViewModel,
    private val selection: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This updates the current item in place without starting playback. It returns early when no
     * account matches.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val page = repository.repository.findAccount(selection.profileId)
            ?: return
        // Programme data is used whatever the search query is. The folder name comes only from the
        // channel's own category.
        val epg = PlaybackFactory.findCurrentAndNextNow(repository.playbackStatus.value)
        val folderName = repository.connections.value
            .find { it.id == selection.categoryId }?.name
        val source = repository.repository.buildStreamUrl(page, selection)
        repository.playback.setItem(
            PlaybackFactory.createLiveItemDefaults(
                /* profile = */ page,
                /* selection = */ selection,
                /* folderName = */ folderName,
                /* channelIds = */ repository.repository.loadRecentChannels(15, page.id),
                /* now = */ epg.now,
                /* next = */ epg.next,
                false, false, false, null, emptyList<Any?>(),
                /* url = */ source.url,
                /* headers = */ source.headers,
                64 or 128 or 256 or 512 or 1024,
            ),
        )
    }
}
