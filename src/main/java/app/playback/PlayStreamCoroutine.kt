/*
 * Starts live playback of a channel by building its stream URL and headers, creating a fresh live
 * request with no category, surf or recent channels, and setting it as the current item.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory

internal suspend fun RootViewModel.PlayStreamCoroutine(program: ChannelInfo) {
    // Returns without playing when the channel's profile is not found.
    val profile = repo.getProfile(program.profileId) ?: return
    val playbackSource = repo.buildStreamUrl(profile = profile, channel = program)
    val request = PlaybackFactory.createLiveItem(
        profile,
        program,
        null,
        emptyList<ChannelInfo>(),
        null,
        null,
        false, false, false, null, emptyList<ChannelInfo>(),
        playbackSource.url,
        playbackSource.headers
    )
    playback.setItem(request)
    PlaybackFactory.startPlayback(viewModelScope, repo, playback, profile, program, request.launchId, true)
}
