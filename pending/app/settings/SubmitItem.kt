package app.settings

import app.iptv.model.ChannelInfo

suspend fun submitItem(settings: LiveTvViewModel, item: ChannelInfo) {
    // Records the item as a recent episode, always non-favorite.
    settings.repo.saveRecentEpisode(
        episodeId = item.streamId,
        isFavorite = false,
        profileId = item.profileId
    )
}
