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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Favorites destination's view model (DI key 3, formerly E2.o). The favourites screen's code
 * also calls it app.account.BrowseViewModel / ViewModelHolder. It is a BaseItemViewModel in the
 * FAVORITES section, so a favourite movie opens in the shared detail overlay; on top of that it
 * lists the favourite channels and takes a channel or movie out of the favourites (locally, then
 * on the account).
 */
class FavoritesViewModel(
    repository: XtreamRepository,
    session: ApiRepository,
    playback: PlaybackController,
    @JvmField val categorySync: CategorySync,
    watchProgress: ProgressSync,
    continueWatching: ContinueWatchingManager,
    @JvmField val parental: ChannelFilterStore,
    @JvmField val liveSourceSettings: TvSettingsSync,
) : BaseItemViewModel(repository, session, playback, categorySync, watchProgress, continueWatching, HomeSection.FAVORITES) {

    /**
     * The favourite live channels of every provider, updated on change: in the user's stored order
     * (fav_live_source_order, by provider/stream path), the ones not in it after, by channel number.
     * A move writes the order, so the list follows at once and needs no reload.
     */
    @JvmField val favoriteChannels: StateFlow<List<ChannelInfo>> =
        combine(repository.favoriteChannels(), session.connectionStore) { channels, order ->
            val position = order.withIndex().associate { it.value to it.index }
            channels.sortedWith(compareBy({ position[it.profileStreamPath()] ?: Int.MAX_VALUE }, { it.number }))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Takes [channel] out of the favourites: the local mark first, then the account's copy. */
    fun removeChannel(channel: ChannelInfo) {
        viewModelScope.launch {
            categorySync.sync("live", channel.streamId, false, channel.profileId)
        }
    }
}
