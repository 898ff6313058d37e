package app.account

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.playback2.PlaybackFactory

internal class LoadFavoritesJob(private val viewModel: BrowseViewModel, private val item: ChannelInfo) {
    suspend operator fun invoke() {
        // Without a matching profile, nothing is played.
        val profile = viewModel.repository.findProfile(item.profileId) ?: return
        val extras = viewModel.repository.loadExtras(profile, item)
        val favorites = viewModel.favorites.channels.value

        // The current favorites list is passed as the list to play from, under the "__favorites__"
        // key.
        val request = PlaybackFactory.createRequest(
            profile, item, "Favorites", favorites, null, null, false, false,
            true,
            "__favorites__",
            null,
            extras.label, extras.extras,
            1216
        )
        // The request is set before start, and start takes its autoStart flag.
        viewModel.playback.setRequest(request)

        PlaybackFactory.start(viewModel.viewModelScope, viewModel.repository, viewModel.playback, profile, item, request.autoStart, false)
    }
}
