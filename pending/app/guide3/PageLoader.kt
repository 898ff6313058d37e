package app.guide3

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory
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
        val page = viewModel.repository.findAccount(selectedItem.profileId)
            ?: return
        val folder = viewModel.filteredConnections.value
        // The favorites folder gets a fixed name. Otherwise the filtered folder, or the channel's
        // own category when none is set, is looked up by id, and the name may be null.
        val folderName = when (folder) {
            "__favorites__" -> "Favorites"
            else -> {
                val folderId = folder ?: selectedItem.categoryId
                viewModel.sessionState.value.find { it.id == folderId }?.name
            }
        }
        val source = viewModel.repository.buildStreamUrl(page, selectedItem)
        // Programme data only applies when the current search targets this channel's stream path
        val selection = PlaybackFactory.findCurrentAndNextNow(
            if (viewModel.searchQuery == selectedItem.profileStreamPath()) {
                viewModel.playbackStatus.value
            } else {
                emptyList()
            },
        )
        val channels = viewModel.channelInfoState.value
        val item = PlaybackFactory.createLiveItemDefaults(
            profile = page,
            selection = selectedItem,
            folderName = folderName,
            channelIds = channels,
            now = selection.now,
            next = selection.next,
            folder = folder,
            url = source.url,
            headers = source.headers,
        )
        // The item is selected with fromStart set before startPlayback runs, so the controller
        // already holds it.
        viewModel.playback.selectItem(item.copy(fromStart = true))
        PlaybackFactory.startPlayback(
            scope = viewModel.viewModelScope,
            repository = viewModel.repository,
            controller = viewModel.playback,
            profile = page,
            selection = selectedItem,
            id = item.liveKey,
            live = false,
        )
    }
}
