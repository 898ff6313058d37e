package app.favorites

import androidx.lifecycle.viewModelScope
import app.browse.BaseItemViewModel
import app.browse.ContinueWatchingManager
import app.browse.HomeSection
import app.iptv.model.ChannelInfo
import app.playback2.ChannelFilterStore
import app.playback2.PlaybackController
import app.prefs.ApiRepository
import app.sync2.CategorySync
import app.sync2.ProgressSync
import app.sync2.TvSettingsSync
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The Favorites destination: favourite live channels (the channel star), and the detail page of a
 * favourite movie or series through the base view model. Its actions are the shared toggles
 * (app.search.SearchFavoriteCoroutine for channels, app.browse.MediaRefreshCoroutine for movies and
 * series). Constructor shape of the graph's fourth BaseItemViewModel (E2.o).
 */
class FavoritesViewModel(
    repo: XtreamRepository,
    session: ApiRepository,
    playback: PlaybackController,
    favoritesSync: CategorySync,
    watchProgress: ProgressSync,
    versionsHelper: ContinueWatchingManager,
    val parental: ChannelFilterStore,
    val tvSettings: TvSettingsSync,
) : BaseItemViewModel(repo, session, playback, favoritesSync, watchProgress, versionsHelper, HomeSection.FAVORITES) {

    /** Favourite live channels of every profile, in channel-number order. */
    val favoriteChannels: StateFlow<List<ChannelInfo>> =
        repo.favoriteChannels().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
}
