/*
 * Wraps one shared-player action, chosen by kind, as a no-argument function that callers can
 * invoke later.
 */
package app.playback

import android.app.ActivityManager
import android.content.Context
import app.playback2.SharedPlayer

class PlayerServiceProvider(
    private val playerController: SharedPlayer,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> playerController.togglePlayPause()
        1 -> playerController.isBuffering()
        2 -> playerController.selectTextTrack(null)
        3 -> cacheItFactory(playerController.appContext)
        4 -> playerController.appContext.getSharedPreferences("playback_guard", Context.MODE_PRIVATE)
        else -> playerController.appContext.getSystemService("activity") as ActivityManager
    }
}
