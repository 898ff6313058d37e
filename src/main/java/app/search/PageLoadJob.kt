/*
 * Plays a channel picked in search: finds its account, builds the stream URL and headers, sets a
 * live playback item, then starts playback under the view model's scope. Without a matching
 * account, the job ends without playing.
 */
package app.search

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class PageLoadJob(private val viewModel: SearchViewModel, private val channel: ChannelInfo) {

    suspend operator fun invoke() {
        val profile = viewModel.repo.findAccount(channel.profileId) ?: return
        val stream = viewModel.repo.buildStreamUrl(profile, channel)
        // Group, surf list, now/next left out; started from search (fromSearch); defaults mask 0.
        val item = PlaybackFactory.createLiveItemDefaults(profile, channel, null, emptyList<Any>(), null, null, false, true, false, null, emptyList<Any>(), stream.url, stream.headers, 0)

        viewModel.playback.setItem(item)
        // The item's launchId ties this start to the item just set on playback.
        PlaybackFactory.startPlayback(viewModel.viewModelScope, viewModel.repo, viewModel.playback, profile, channel, item.launchId, true)
    }
}

/** Plays [channel] picked from the search results ([SearchViewModel.selectChannel]). */
fun playChannel(viewModel: SearchViewModel, channel: ChannelInfo): Job =
    viewModel.viewModelScope.launch { PageLoadJob(viewModel, channel)() }
