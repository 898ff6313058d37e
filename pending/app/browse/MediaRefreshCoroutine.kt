package app.browse

import app.iptv.model.VodItem

private suspend fun BaseItemViewModel.mediaRefresh(item: VodItem) {
    repo.setSeriesFavorite(item.streamId, !item.isFavorite, item.profileId)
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
