package app.search

import app.browse.BaseItemViewModel
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the favourite mark of a live channel, locally and on the account (CategorySync): the
 * star of a channel in the search results, and "Remove" in the Favorites list.
 */
class SearchFavoriteCoroutine(
    private val viewModel: BaseItemViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favoritesSync.refreshCategory("live", channel.streamId, !channel.isFavorite, channel.profileId)
    }
}
