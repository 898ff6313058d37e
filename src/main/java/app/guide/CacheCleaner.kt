/*
 * Records a view of the channel through the repository and swallows any exception the call throws.
 */
package app.guide

import app.iptv.model.ChannelInfo

internal suspend fun GuideViewModel.CacheCleaner(channel: ChannelInfo) {
    runCatching { repository.recordChannelView(channel, true) }
}
