package app.playback

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackRequest
import app.playback2.createPlaybackRequest
import app.playback2.launchPlayback

internal suspend fun RootViewModel.PlayTrackCoroutine(program: ChannelInfo, request: PlaybackRequest) {
    // Uses request.streamId as the profile key when the channel has no profileId; without a
    // profile nothing plays.
    val profile = repo.getProfile(program.profileId ?: request.streamId) ?: return
    val playbackSource = repo.buildStreamUrl(profile = profile, channel = program)
    val seriesTitle = request.series?.title
    // Rebuild the request for the resolved source, keeping the current request's options.
    val rebuilt = createPlaybackRequest(
        profile,
        program,
        seriesTitle,
        request.tracks,
        null,
        null,
        request.isCatchUp,
        request.isRecording,
        request.isFavorite,
        request.epgStart,
        request.epgEnd,
        playbackSource.url,
        playbackSource.headers
    )
    // lastPosition is not given to createPlaybackRequest, so it is carried over from the old
    // request here.
    playback.setItem(rebuilt.copy(lastPosition = request.lastPosition))
    launchPlayback(viewModelScope, repo, playback, profile, program, rebuilt.startPositionMs, false)
}
