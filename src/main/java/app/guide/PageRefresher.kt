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
        // PlaybackRequest is Java, so its defaults constructor takes the values by position and a
        // mask of the ones left at their defaults (every bit except url, title, headers, streamId,
        // startFromBeginning, isCatchup, catchupChannelName and profileId).
        PlaybackRequest(
            /* url = */ payload.url,
            /* title = */ program.title,
            /* headers = */ payload.headers,
            /* streamId = */ channel.streamId,
            null, null, null, null, null, null, 0L,
            /* startFromBeginning = */ false,
            false, null, null, null, null, null,
            /* isCatchup = */ true,
            /* catchupChannelName = */ channel.name,
            false, false, false, null, null, null,
            /* profileId = */ profile.id,
            250081248,
        )
    )
    // The view is recorded in the given scope, so this function does not wait for it.
    scope.launch { CacheCleaner(channel) }
}
