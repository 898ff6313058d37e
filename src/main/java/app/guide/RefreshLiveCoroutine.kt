package app.guide

import app.iptv.model.ChannelInfo

internal suspend fun GuideViewModel.refreshLive(favoritesSync: ChannelInfo) {
    // Both the repository and the sync get the inverse of isFavorite, so they stay in agreement.
    repository.updateLiveStream(favoritesSync.streamId, !favoritesSync.isFavorite, favoritesSync.profileId)
    this@refreshLive.favoritesSync.refreshCategory("live", favoritesSync.streamId, !favoritesSync.isFavorite, favoritesSync.profileId)
}
