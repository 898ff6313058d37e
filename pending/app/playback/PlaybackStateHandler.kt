/*
 * Consumes a one-shot pending navigation request from the view model and applies it to the shared
 * player, the playback controller or stored preferences. Reload, Stop, Decoder and Restart reset
 * player stall state or settings. Alternate and Switch may start a channel and then build a movie
 * stream from the account that owns the movie's playlist. The new movie request keeps the previous
 * audio track, subtitle track and return target.
 */
package app.playback

import android.os.SystemClock
import android.util.Log
import app.channel.safeCall
import app.playback2.PlaybackRequest
import app.prefs.BrowsingDataStoreKt.getDataStore

suspend fun RootViewModel.handlePendingNavigation() {
    val request = pendingNavigation.value ?: return
    // The request is cleared before any work, so an early return in a branch does not leave it to
    // be handled again.
    pendingNavigation.value = null
    val sharedPlayer = sharedPlayer
    val ctx = session

    when (request) {
        PendingNavigation.Reload -> {
            sharedPlayer.resetStallState()
            ctx.loadSourceDefault("1080")
        }

        is PendingNavigation.Alternate -> {
            // One request may carry both a channel and a movie: the channel is handed to
            // playChannel first, then a movie, if present, is also requested.
            val alternate = request.alternate ?: return
            val previous = playbackController.playback.value ?: return
            alternate.channel?.let { channel ->
                playChannel(channel, previous)
            }
            val movie = alternate.movie ?: return
            val profile = repo.findAccount(movie.playlistId) ?: return
            val source = repo.buildMovieStreamUrl(profile, movie, movie.container)
            // Resumes from the position saved in the previous playback value, unlike Switch, which
            // reads the live player position.
            playbackController.play(
                PlaybackRequest(
                    source.url, movie.title, source.headers, null, null, null, null, null, "movie", movie.id.toString(),
                    previous.positionMs, false, false, null, null, null, null, null, false, null, false,
                    previous.audioTrack, previous.subtitleTrack, previous.returnTo, null, null, profile.id,
                )
            )
        }

        is PendingNavigation.Switch -> {
            val previous = playbackController.playback.value ?: return
            sharedPlayer.resetStallState()
            request.channel?.let { channel ->
                playChannel(channel, previous)
            }
            val movie = request.movie ?: return
            val profile = repo.findAccount(movie.playlistId) ?: return
            val source = repo.buildMovieStreamUrl(profile, movie, movie.container)
            // The new request resumes at the player's current position
            playbackController.play(
                PlaybackRequest(
                    source.url, movie.title, source.headers, null, null, null, null, null, "movie", movie.id.toString(),
                    sharedPlayer.currentPositionMs(), false, false, null, null, null, null, null, false, null, false,
                    previous.audioTrack, previous.subtitleTrack, previous.returnTo, null, null, profile.id,
                )
            )
        }

        PendingNavigation.Stop -> {
            sharedPlayer.resetStallState()
            safeCall(getDataStore(ctx.context)) { setPlaybackMode(it, "overlay") }
            safeCall(getDataStore(ctx.context)) { setRetrying(it, false) }
        }

        PendingNavigation.Decoder -> {
            val url = sharedPlayer.currentUrl ?: return
            // The URL is recorded before the player is released; with no current URL nothing
            // changes.
            sharedPlayer.seenTrackKeys.add(url)
            Log.i("SharedPlayer", "Reducing decoder processing for the current feed — rebuilding")
            sharedPlayer.resetStallState()
            sharedPlayer.releasePlayer()
        }

        PendingNavigation.Restart -> {
            sharedPlayer.recoveryUrl = sharedPlayer.currentUrl
            sharedPlayer.retryingState.value = false
            sharedPlayer.stallCount = 0
            sharedPlayer.lastTrackIndex = -1
            sharedPlayer.lastDropRate = null
            // Clears stall tracking and sets a new deadline 20_000 ms ahead on the elapsed-time
            // clock, which does not follow wall-clock changes.
            sharedPlayer.stallDeadlineMs = SystemClock.elapsedRealtime() + 20_000L
        }
    }
}
