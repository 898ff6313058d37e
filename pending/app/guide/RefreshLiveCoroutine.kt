package app.guide

import app.iptv.model.ChannelInfo

private suspend fun GuideViewModel.refreshLive(favoritesSync: ChannelInfo) {
    // Both the repository and the sync get the inverse of isLocked, so they stay in agreement.
    repository.setSeriesFavorite(favoritesSync.streamId, !favoritesSync.isLocked, favoritesSync.profileId)
    this@refreshLive.favoritesSync.refreshCategory("live", favoritesSync.streamId, !favoritesSync.isLocked, favoritesSync.profileId)
}
