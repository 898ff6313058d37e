package app.settings

import app.iptv.model.Category

/** Saves [stream] as a recent entry. */
internal suspend fun LiveTvViewModel.saveWatchHistory(stream: Category) {
    // Any failure from the repository save propagates to the caller.
    repo.saveRecentVodItem(stream, false)
}
