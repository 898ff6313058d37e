package app.playback

import app.playback2.PlaybackEntry

/**
 * Saves playback progress for the given entry.
 */
internal suspend fun RootViewModel.StreamLoadCoroutine(service: String, sessionId: String, startTime: Long, endTime: Long, settings: PlaybackEntry) {
    // Only the entry's url is passed on to the progress store.
    watchProgress.saveProgress(service, sessionId, startTime, endTime, settings.url)
}
