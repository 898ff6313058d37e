package app.settings

import app.iptv.model.ChannelInfo

suspend fun submitRecord(settings: LiveTvViewModel, item: ChannelInfo) {
    // streamId is stored as the seriesId, always non-favorite.
    settings.repo.saveRecentSeries(
        seriesId = item.streamId,
        isFavorite = false,
        profileId = item.profileId
    )
}
