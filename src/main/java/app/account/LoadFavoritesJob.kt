/*
 * Starts live playback of a favourite channel. It looks up the channel's profile and builds the
 * stream URL and headers. It then creates a request labelled as favourites that carries the
 * current favourite list, and gives it to the view model's playback before starting.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.iptv.model.ChannelInfo
import app.favorites.FavoritesViewModel
import app.playback2.PlaybackFactory

internal class LoadFavoritesJob(private val viewModel: FavoritesViewModel, private val item: ChannelInfo) {
    suspend operator fun invoke() {
        // With no matching profile, nothing is played.
        val profile = viewModel.repo.findProfile(item.profileId) ?: return
        val extras = viewModel.repo.buildStreamUrl(profile, item)
        val favorites = viewModel.favoriteChannels.value

        val request = PlaybackFactory.createLiveItemDefaults(
            profile, item, "Favorites", favorites, null, null, false, false,
            true,
            "__favorites__",
            null,
            extras.url, extras.headers,
            1216
        )
        // The request is set before start, and start takes its launch id.
        viewModel.playback.setItem(request)

        PlaybackFactory.startPlayback(viewModel.viewModelScope, viewModel.repo, viewModel.playback, profile, item, request.launchId, false)
    }
}
