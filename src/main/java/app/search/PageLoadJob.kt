package app.search

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class PageLoadJob(private val hub: SearchViewModel, private val request: ChannelInfo) {

    suspend operator fun invoke() {
        // Without a matching account nothing is played.
        val profile = hub.repo.findAccount(request.profileId) ?: return
        val stream = hub.repo.buildStreamUrl(profile, request)
        // Group, surf list, now/next left out; started from search (fromSearch); defaults mask 0.
        val item = PlaybackFactory.createLiveItemDefaults(profile, request, null, emptyList<Any>(), null, null, false, true, false, null, emptyList<Any>(), stream.url, stream.headers, 0)

        // The item is set before playback starts; its launchId ties the start to this item.
        hub.playback.setItem(item)
        PlaybackFactory.startPlayback(hub.viewModelScope, hub.repo, hub.playback, profile, request, item.launchId, true)
    }
}

/** Plays [request] picked from the search results ([SearchViewModel.selectChannel]). */
fun playChannel(hub: SearchViewModel, request: ChannelInfo): Job =
    hub.viewModelScope.launch { PageLoadJob(hub, request)() }
