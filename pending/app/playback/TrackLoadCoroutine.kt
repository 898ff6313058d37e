/*
 * Forwards provider, session, the two Long values and the request's streamId to
 * watchProgress.saveProgress.
 */
package app.playback

import app.playback2.PlaybackRequest

internal suspend fun RootViewModel.TrackLoadCoroutine(provider: String, sessionId: String, streamIcon: Long, position: Long, trackInfo: PlaybackRequest) {
    watchProgress.saveProgress(provider, sessionId, streamIcon, position, trackInfo.streamId)
}
