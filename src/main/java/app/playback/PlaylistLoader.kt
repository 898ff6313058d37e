/*
 * Builds a live playback item for one channel and hands it to the player: it loads the channel's
 * EPG programs, picks the current and next program from them, builds the stream URL and headers,
 * then passes the item to setItem.
 */
package app.playback

import app.iptv.model.ChannelInfo
import app.iptv.model.Profile
import app.playback2.PlaybackFactory

internal class PlaylistLoader(
    private val owner: RootViewModel,
    private val request: Profile,
    private val filter: ChannelInfo,
    private val items: List<ChannelInfo>,
) {
    suspend operator fun invoke() {
        // A failed EPG load becomes null and then an empty list, so the item is still built and
        // playback proceeds.
        val programs = runCatching {
            owner.repo.mergeEpgPrograms(request, filter.streamId)
        }.getOrNull()
        // LiveProgramSelection is a Java class without componentN functions.
        val selection = PlaybackFactory.findCurrentAndNextNow(programs.orEmpty())
        val now = selection.now
        val next = selection.next
        val streamUrl = owner.repo.buildStreamUrl(request, filter)
        // The same channel list is passed as both the surf list and the recent list.
        owner.playback.setItem(
            PlaybackFactory.createLiveItem(
                /* profile = */ request,
                /* channelInfo = */ filter,
                /* groupName = */ null,
                /* surfChannels = */ items,
                /* current = */ now,
                /* next = */ next,
                /* inMultiview = */ false,
                /* startMuted = */ false,
                /* startFullscreen = */ false,
                /* originScreen = */ null,
                /* recentChannels = */ items,
                /* url = */ streamUrl.url,
                /* headers = */ streamUrl.headers,
            )
        )
    }
}
