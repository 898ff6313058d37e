package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram
import app.playback2.PlaybackFactory
import androidx.lifecycle.viewModelScope

/**
 * Returns without starting playback when the channel's account cannot be found.
 */
suspend fun GuideViewModel.ArticleLoader(channel: ChannelInfo) {
    val profile = repository.findAccount(channel.profileId) ?: return
    val connectionId = visibleConnections.value
    // The favorites entry gets a fixed label. Otherwise the label is the name of the matching live
    // channel entry, or null when nothing is selected or nothing matches.
    val categoryName = if (connectionId == "__favorites__") {
        "Favorites"
    } else {
        connectionId?.let { occurrenceId ->
            categories.value.firstOrNull { it.id == occurrenceId }?.name
        }
    }

    val resolvedStreamUrl = repository.buildStreamUrl(profile, channel)

    val playbackChannels = guideRows.value
    // Rows are matched by playbackKey rather than by object identity.
    val currentRow = playbackChannels.firstOrNull { it.channel.profileStreamPath() == channel.profileStreamPath() }
    val programs: List<EpgProgram> = (currentRow?.programs ?: emptyList<EpgProgram>()) as List<EpgProgram>
    val currentTime = System.currentTimeMillis() / 1000
    // This is -1 when no programme covers the current time, so getOrNull gives null and no next
    // programme is chosen.
    val index = programs.indexOfFirst { currentTime >= it.startEpochSeconds && currentTime < it.endEpochSeconds }

    // Channels of the visible rows, handed to the player's channel sheet.
    val chanList = playbackChannels.map { it.channel }

    // PlaybackFactory is Java, so the arguments go by position; mask 64 | 128 | 256 | 1024 leaves
    // multiview, muting, full screen and the recent list at their defaults.
    val item = PlaybackFactory.createLiveItemDefaults(
        /* profile = */ profile,
        /* channel = */ channel,
        /* categoryName = */ categoryName,
        /* channelList = */ chanList,
        /* currentProgram = */ programs.getOrNull(index),
        /* nextProgram = */ if (index >= 0) programs.getOrNull(index + 1) else null,
        /* inMultiview = */ false,
        /* startMuted = */ false,
        /* startFullscreen = */ false,
        /* occurrenceId = */ connectionId,
        /* recentChannels = */ null,
        /* streamUrlOverride = */ resolvedStreamUrl.url,
        /* streamUrlHeadersOverride = */ resolvedStreamUrl.headers,
        64 or 128 or 256 or 1024,
    )
    // The item is set before playback starts, and its launchId is passed on to startPlayback.
    playback.setItem(item)
    PlaybackFactory.startPlayback(viewModelScope, repository, playback, profile, channel, item.launchId, /* resetDefaultStream = */ false)
}
