package app.playback

import app.iptv.model.ChannelInfo
import app.iptv.model.VodItem

/**
 * A navigation the player asks the shell for; RootViewModel.handlePendingNavigation acts on each
 * one once.
 */
sealed class PendingNavigation {
    /** Reload the current stream at the default quality. */
    object Reload : PendingNavigation()

    /** Play the alternate source a failure offered (a channel, then a movie). */
    class Alternate(@JvmField val alternate: app.playback2.Alternate?) : PendingNavigation()

    /** Switch to another channel and/or movie at the player's current position. */
    class Switch(@JvmField val channel: ChannelInfo?, @JvmField val movie: VodItem?) : PendingNavigation()

    /** Stop retrying and fall back to the overlay output. */
    object Stop : PendingNavigation()

    /** Rebuild the player with less decoder processing for the current feed. */
    object Decoder : PendingNavigation()

    /** Restart the stall watch for the current stream. */
    object Restart : PendingNavigation()
}
