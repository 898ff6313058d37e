package app.guide3

import kotlinx.coroutines.CoroutineScope

internal class ItemRefresher(
    private val state: PlaybackViewModel,
    private val itemId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = state.repository.findChannel(state.playback.currentItem?.profileId, itemId)
            ?: return
        // The playing request's launch category takes priority over the channel's category. connectionQuery is left
        // unchanged when both are null.
        val folder = state.playback.currentItem?.launchCategoryId ?: item.categoryId
        if (folder != null) state.connectionQuery.value = folder
        state.setSelectedChannel(item)
        val status = item.profileStreamPath()
        state.channelSelection.value = status
    }
}
