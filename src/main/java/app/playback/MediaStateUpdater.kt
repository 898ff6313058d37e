/*
 * Starts single-slot live playback from one channel of a queued multiview request. The profile and
 * the stream source come from the request's caches when present, otherwise from the repository.
 * After those suspending lookups the queue is checked again. Playback starts only for the caller
 * whose compare-and-set clears the still-matching queue.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import app.playback2.PlaybackFactory
import app.playback2.PlaybackRequest
import app.playback2.MultiviewRequest
import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.iptv.model.PlaybackSource

suspend fun RootViewModel.updateMediaState(slot: Int) {
    val cached: MultiviewRequest = playback.queuedItem.value as MultiviewRequest? ?: return
    // An out-of-range slot or a missing entry ends the call with nothing changed.
    val entry: ChannelInfo = cached.channels.getOrNull(slot) as ChannelInfo? ?: return
    val playlistEntryId = entry.profileId
    val playlist: Profile = cached.profiles[playlistEntryId] as Profile? ?: repo.findAccount(playlistEntryId) ?: return

    val resolvedSource: PlaybackSource = cached.slotSources.getOrNull(slot) as PlaybackSource?
        ?: repo.buildStreamUrl(playlist, entry)

    // Re-read after the lookups: if the queue was cleared or replaced by another session
    // meanwhile, this slot request is dropped.
    val activeQueue = playback.queuedItem.value as MultiviewRequest?
    if (activeQueue == null || activeQueue.sessionId != cached.sessionId) return

    sharedPlayer.resetPlayback()

    val request: PlaybackRequest = PlaybackFactory.createLiveItem(
        playlist,
        entry,
        null,
        cached.channels,
        null,
        null,
        false, false, false, null, emptyList<ChannelInfo>(),
        resolvedSource.url,
        resolvedSource.headers,
    )
    // Only the caller that clears the still-matching queue starts playback
    @Suppress("UNCHECKED_CAST")
    val queueFlow = playback.queueFlow as kotlinx.coroutines.flow.MutableStateFlow<MultiviewRequest?>
    val currentQueue = queueFlow.value
    // If a concurrent caller has already cleared or replaced the queue, compareAndSet fails and
    // nothing starts.
    if (currentQueue != null && currentQueue.sessionId == cached.sessionId && queueFlow.compareAndSet(currentQueue, null)) {
        playback.currentItemFlow.value = request
        PlaybackFactory.startPlayback(
            viewModelScope,
            repo,
            playback,
            playlist,
            entry,
            request.launchId,
            false,
        )
    }
}
