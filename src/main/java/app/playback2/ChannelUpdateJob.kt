/*
 * Records a live view of the channel under the profile's id through the repository, and swallows
 * any exception from that call.
 */
package app.playback2

import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.sync2.XtreamRepository

internal class ChannelUpdateJob(private val repository: XtreamRepository, private val channel: ChannelInfo, private val request: Profile) {
  // Failures are ignored.
  suspend fun run() { runCatching { repository.recordChannelView(channel, isLive = true, profileId = request.id) } }
}
