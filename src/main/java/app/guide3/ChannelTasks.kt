package app.guide3

import app.iptv.model.Category
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

/*
 * The channel menu's tasks (ChannelAction kinds 0 and 1), launched in the Live TV view model's
 * scope. Selecting and playing a channel (kind 2) is PageLoader.
 */

/** Unlocks [channel] (the PIN was given before). */
internal class UnlockChannelTask(
    private val viewModel: PlaybackViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setChannelLocked(channel.streamId, false, channel.profileId)
    }
}

/** Locks [channel]: from now on it plays only after the PIN. */
internal class LockChannelTask(
    private val viewModel: PlaybackViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setChannelLocked(channel.streamId, true, channel.profileId)
    }
}

/** Hides [channel] from the lists; a hidden selected channel is deselected first. */
internal class HideChannelTask(
    private val viewModel: PlaybackViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.selectedChannel.value?.profileStreamPath() == channel.profileStreamPath()) {
            viewModel.setSelectedChannel(null)
        }
        viewModel.repository.setChannelHidden(channel.streamId, true, channel.profileId)
    }
}

/**
 * Hides [category] from the Live TV chips and lists; when it is the open selection, the list falls
 * back to all services.
 */
internal class HideCategoryTask(
    private val viewModel: PlaybackViewModel,
    private val category: Category,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.updateCategoryVisibility(category, true)
        if (viewModel.connectionQuery.value == category.id) viewModel.setSearchQuery("__all_connections__")
    }
}
