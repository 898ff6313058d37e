package app.dashboard

import androidx.lifecycle.viewModelScope
import app.browse.BaseItemViewModel
import app.iptv.model.RecentItem
import app.playback2.PlaybackFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DashboardActions kind 1, a tap on a Continue Watching item: a live channel plays again, a movie
 * or series opens its detail page (resume and start over are offered there). An item whose
 * provider or stream is gone does nothing.
 */
class DashboardRecentCoroutine(
    private val viewModel: DashboardViewModel,
    private val item: RecentItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo
        if (item.isLive) {
            val channel = repo.findChannel(item.profileId, item.streamId) ?: return
            val profile = repo.findAccount(channel.profileId) ?: return
            val stream = repo.buildStreamUrl(profile, channel)
            val request = PlaybackFactory.createLiveItemDefaults(profile, channel, null, emptyList<Any>(), null, null, false, false, false, "dashboard", emptyList<Any>(), stream.url, stream.headers, 0)
            viewModel.playback.setItem(request)
            PlaybackFactory.startPlayback(viewModel.viewModelScope, repo, viewModel.playback, profile, channel, request.launchId, true)
        } else {
            val vod = repo.findVodItem(item.streamId, item.isSeries, item.profileId) ?: return
            BaseItemViewModel.`openItem$default`(viewModel, vod, 6)
        }
    }
}
