/*
 * Extension functions on PageLoader that load a page into pageState, check a PIN, start a
 * session's playback, report playback progress and save a setting before syncing. They all work
 * through PageLoader's members, such as the repository, player, pinStore, progressReporter,
 * settings and syncManager. Most of them return silently when a value they need is null.
 */
package app.playback

import androidx.compose.runtime.MutableState
import app.player.PlaybackSession
import app.player.SessionFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PageLoader.fetchPage(page: Int, query: String) {
    pageState.value = repository.loadPage(page, query)
}

/**
 * This only sets a message when the PIN is wrong and never clears an earlier one, so a later
 * correct PIN leaves the old error in place.
 */
suspend fun PageLoader.checkPin(pin: String, error: MutableState<String?>) {
    if (!pinStore.verify(pin)) {
        error.value = "Incorrect PIN. Try again."
    }
}

// Plays the first track of the session with the rest as the queue; a session
// that belongs to a playlist also records the track there in the background.
suspend fun PageLoader.playSession(scope: CoroutineScope, session: PlaybackSession) {
    val track = session.queue.firstOrNull() ?: return
    // A track id that is not numeric, such as "abc", ends the call before anything plays.
    val trackId = track.id.toIntOrNull() ?: return
    val server = repository.findServer(session.serverId) ?: return
    val stream = repository.resolveStream(server, trackId, track.path)
    player.play(
        SessionFactory.create(
            track,
            stream.url,
            stream.format,
            0L,
            true,
            session.queue.drop(1),
            session.playlistId,
            session.playlistName,
            session.shuffle,
            session.repeatMode,
            session.sourceType,
            session.sourceId,
            session.serverId
        )
    )
    val playlistId = session.playlistId
    if (playlistId != null) {
        // The playlist work runs in the caller's scope after play is called, so playback never
        // waits for it.
        scope.launch {
            // Best effort: any failure is ignored.
            runCatching {
                val playlist = repository.findPlaylist(playlistId, true, session.serverId)
                if (playlist != null) {
                    repository.addToPlaylist(playlist, track)
                }
            }
        }
    }
}

suspend fun PageLoader.reportSessionProgress(session: PlaybackSession) {
    // If the now-playing info, its progress or the item id is missing, nothing is reported.
    val nowPlaying = session.nowPlaying ?: return
    val progress = nowPlaying.progress ?: return
    val itemId = session.itemId ?: return
    val server = repository.findServer(session.serverId) ?: return
    progressReporter.report(
        server,
        itemId,
        nowPlaying.title,
        nowPlaying.subtitle,
        progress.sessionId,
        progress.position,
        progress.duration
    )
}

suspend fun PageLoader.saveAndSync(value: String) {
    // A failure in save is not caught, so it propagates and sync does not run.
    settings.save(value)
    // Sync failures are ignored.
    runCatching {
        syncManager.sync()
    }
}
