package app.playback

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackRequest
import app.playback2.PlaybackFactory

internal suspend fun RootViewModel.PlayTrackCoroutine(program: ChannelInfo, request: PlaybackRequest) {
    // Uses the request's profileId when the channel has no profileId; without a
    // profile nothing plays.
    val profile = repo.getProfile(program.profileId ?: request.profileId) ?: return
    val playbackSource = repo.buildStreamUrl(profile = profile, channel = program)
    val categoryName = request.hud?.categoryName
    // Rebuild the request for the resolved source, keeping the current request's options.
    val rebuilt = PlaybackFactory.createLiveItem(
        profile,
        program,
        categoryName,
        request.surfChannels,
        null,
        null,
        request.isCatchup,
        request.muted,
        request.fromGuide,
        request.catchupChannelName,
        request.recentChannels,
        playbackSource.url,
        playbackSource.headers
    )
    // A live channel starts at the live edge, so no position is carried over from the old request.
    playback.setItem(rebuilt)
    PlaybackFactory.startPlayback(viewModelScope, repo, playback, profile, program, rebuilt.launchId, false)
}
