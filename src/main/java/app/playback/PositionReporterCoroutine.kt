package app.playback

import app.playback2.SharedPlayer
import kotlinx.coroutines.delay

/**
 * Every 10 seconds, passes the player's position and duration to [reporter]
 * once the duration is known.
 */
internal suspend fun PositionReporterCoroutine(player: SharedPlayer, reporter: (Long, Long) -> Unit) {
    // Runs until cancelled, which takes effect at delay; the first report comes after a full 10 s.
    while (true) {
        delay(10_000)
        val dur = player.getDurationMs()
        // A duration of zero or less counts as unknown and is skipped.
        if (dur > 0) reporter(player.getPositionMs(), dur)
    }
}
