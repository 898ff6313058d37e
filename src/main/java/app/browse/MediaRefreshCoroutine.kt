package app.browse

import app.iptv.model.VodItem
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseItemViewModel.mediaRefresh(item: VodItem) {
    repo.saveVodItem(VodItem.`copy$default`(item, !item.isFavorite))
    toggleFavorite(item)
    // Sends the inverse of the passed item's flag, read from the parameter rather than after
    // toggleFavorite.
    favoritesSync.refreshCategory(
        if (item.isSeries) "series" else "movies",
        item.streamId,
        !item.isFavorite,
        item.profileId,
    )
}

/**
 * Toggles the favourite mark of a movie or series (the shown item follows at once, the account is
 * updated): the star of the browse grid, the detail page and the Favorites list ("Removed from
 * Favorites" there, as its items are all favourites).
 */
class MediaRefreshCoroutine(
    private val viewModel: BaseItemViewModel,
    private val item: VodItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.mediaRefresh(item)
}
