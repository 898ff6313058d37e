package app.playback

import app.playback2.PlaybackFactory
import app.playback2.PlaybackRequest

internal suspend fun RootViewModel.PlayRequestCoroutine(request: PlaybackRequest) {
    // The player's Restart: the same request again from the start. A fresh launchId makes the
    // player open it anew; every other field carries over.
    val restart = PlaybackRequest(
        request.url, request.title, request.headers, request.muted, request.streamId, request.hud,
        request.surfChannels, request.recentChannels, request.launchCategoryId, request.progressType,
        request.progressId, 0L, true, request.isRecording, request.upNext, request.seriesStreamId,
        request.seriesPosterUrl, request.episodeSeason, request.episodeNumber, request.isCatchup,
        request.catchupChannelName, request.fromGuide, request.fromSearch, request.fromFavorites,
        request.fromLiveTv, request.description, request.seriesTitle, request.seriesDescription,
        request.profileId, PlaybackFactory.idCounter.incrementAndGet(),
    )
    playback.play(restart)
}
