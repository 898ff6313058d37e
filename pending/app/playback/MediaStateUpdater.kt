package app.playback

import androidx.lifecycle.viewModelScope
import app.playback2.PlaybackFactory
import app.playback2.PlaybackRequest
import app.playback2.MultiviewRequest
import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.iptv.model.PlaybackSource

suspend fun RootViewModel.updateMediaState(slot: Int) {
    val cached: MultiviewRequest = playbackController.queueFlowAlias.value ?: return
    val entry: ChannelInfo = cached.channels.getOrNull(slot) as ChannelInfo? ?: return
    val playlistEntryId = entry.profileId
    // A profile from the cached queue is preferred, with a repository lookup as fallback.
    val playlist: Profile = cached.profiles[playlistEntryId] as Profile? ?: repo.findAccount(playlistEntryId) ?: return

    // A source cached for this slot is reused; otherwise a stream URL is built.
    val resolvedSource: PlaybackSource = cached.slotSources.getOrNull(slot) as PlaybackSource?
        ?: repo.buildStreamUrl(playlist, entry)

    // Re-read after resolving the source; stop if the queue was cleared or belongs to another
    // session.
    val activeQueue = playbackController.queueFlowAlias.value
    if (activeQueue == null || activeQueue.sessionId != cached.sessionId) return

    sharedPlayer.resetPlayback()

    val request: PlaybackRequest = PlaybackFactory.buildChannelRequest(
        playlist,
        entry,
        null,
        cached.channels,
        null,
        null,
        url = resolvedSource.url,
        headers = resolvedSource.headers,
    )
    // Only the caller that clears the still-matching queue starts playback
    val queueFlow = playbackController.queueFlow
    val currentQueue = queueFlow.value
    if (currentQueue != null && currentQueue.sessionId == cached.sessionId && queueFlow.compareAndSet(currentQueue, null)) {
        // The request is published before playback starts.
        playbackController.playbackFlow.value = request
        PlaybackFactory.startPlayback(
            viewModelScope,
            repo,
            playbackController,
            playlist,
            entry,
            request.resumeOffset,
            false,
        )
    }
}
