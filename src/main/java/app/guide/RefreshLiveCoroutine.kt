package app.guide

import app.iptv.model.ChannelInfo

internal suspend fun GuideViewModel.refreshLive(channel: ChannelInfo) {
    // Both the repository and the sync get the inverse of isFavorite, so they stay in agreement.
    repository.updateLiveStream(channel.streamId, !channel.isFavorite, channel.profileId)
    favoritesSync.refreshCategory("live", channel.streamId, !channel.isFavorite, channel.profileId)
}
