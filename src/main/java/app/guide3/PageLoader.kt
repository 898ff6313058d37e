package app.guide3

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.channel.nullIfAllOrLive
import app.playback2.PlaybackFactory
import app.playback2.PlaybackRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the selected channel's profile, names its folder, then selects the live item and starts
 * playback; it does nothing if no account matches the profileId.
 */
internal class PageLoader(
    private val viewModel: PlaybackViewModel,
    private val selectedItem: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.repository.findAccount(selectedItem.profileId)
            ?: return
        val folder = viewModel.connectionQuery.value.nullIfAllOrLive()
        // The favorites folder gets a fixed name. Otherwise the filtered folder, or the channel's
        // own category when none is set, is looked up by id, and the name may be null.
        val folderName = when (folder) {
            "__favorites__" -> "Favorites"
            else -> {
                val folderId = folder ?: selectedItem.categoryId
                viewModel.connections.value.find { it.id == folderId }?.name
            }
        }
        val source = viewModel.repository.buildStreamUrl(profile, selectedItem)
        // Programme data only applies when the current search targets this channel's stream path
        val selection = PlaybackFactory.findCurrentAndNextNow(
            if (viewModel.currentStreamKey == selectedItem.profileStreamPath()) {
                viewModel.playbackStatus.value
            } else {
                emptyList()
            },
        )
        val channels = viewModel.favoritesFlow.value
        val item = PlaybackFactory.createLiveItemDefaults(
            /* profile = */ profile,
            /* selection = */ selectedItem,
            /* folderName = */ folderName,
            /* channelIds = */ channels,
            /* now = */ selection.now,
            /* next = */ selection.next,
            false, false, false,
            /* folder = */ folder,
            emptyList<Any?>(),
            /* url = */ source.url,
            /* headers = */ source.headers,
            64 or 128 or 256 or 1024,
        )
        // Live TV plays full screen.
        @Suppress("UNCHECKED_CAST")
        (viewModel.playback.expanded as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
        // The item is selected, marked as started from Live TV, before startPlayback runs, so the controller
        // already holds it.
        viewModel.playback.setItem(PlaybackRequest.copy(item, null, null, null, true, null, 32 or 64 or 128 or 2048 or 4096 or 33554432))
        PlaybackFactory.startPlayback(
            /* scope = */ viewModel.viewModelScope,
            /* repository = */ viewModel.repository,
            /* controller = */ viewModel.playback,
            /* profile = */ profile,
            /* selection = */ selectedItem,
            /* id = */ item.launchId,
            /* live = */ false,
        )
    }
}
