package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.PlaybackRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun GuideViewModel.PageRefresher(scope: CoroutineScope, channel: ChannelInfo, program: EpgProgram) {
    // Playback is left unchanged if either the account or the timeshift URL cannot be resolved.
    val profile = repository.findAccount(channel.profileId) ?: return
    val payload = repository.resolveTimeshiftUrl(profile, channel, program.startEpochSeconds, program.endEpochSeconds) ?: return
    playback.setItem(
        PlaybackRequest(
            url = payload.url,
            streamId = channel.streamId,
            title = program.title,
            isCatchup = true,
            catchupChannelName = channel.name,
            headers = payload.headers,
            launchId = profile.id,
            startFromBeginning = false
        )
    )
    // The view is recorded in the given scope, so this function does not wait for it.
    scope.launch { CacheCleaner(channel) }
}
