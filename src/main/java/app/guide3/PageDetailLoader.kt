/*
 * Builds a live playback item for the selected channel and hands it to the playback controller.
 * The item combines the channel's profile, the current and next programme found in playbackStatus,
 * its category's name, the profile's recent channels and the stream URL with its headers.
 */
package app.guide3

import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory
import kotlinx.coroutines.CoroutineScope

internal class PageDetailLoader(
    private val viewModel: PlaybackViewModel,
    private val selection: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.repository.findAccount(selection.profileId)
            ?: return
        val epg = PlaybackFactory.findCurrentAndNextNow(viewModel.playbackStatus.value)
        val folderName = viewModel.connections.value
            .find { it.id == selection.categoryId }?.name
        val source = viewModel.repository.buildStreamUrl(profile, selection)
        // The item is only set here, and playback is not started.
        viewModel.playback.setItem(
            PlaybackFactory.createLiveItemDefaults(
                /* profile = */ profile,
                /* selection = */ selection,
                /* folderName = */ folderName,
                /* channelIds = */ viewModel.repository.loadRecentChannels(15, profile.id),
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
