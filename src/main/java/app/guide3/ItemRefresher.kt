package app.guide3

import kotlinx.coroutines.CoroutineScope

internal class ItemRefresher(
    private val viewModel: PlaybackViewModel,
    private val itemId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = viewModel.repository.findChannel(viewModel.playback.currentItem?.profileId, itemId)
            ?: return
        // The playing request's launch category takes priority over the channel's category. connectionQuery is left
        // unchanged when both are null.
        val folder = viewModel.playback.currentItem?.launchCategoryId ?: item.categoryId
        if (folder != null) viewModel.connectionQuery.value = folder
        viewModel.setSelectedChannel(item)
        viewModel.channelSelection.value = item.profileStreamPath()
    }
}
