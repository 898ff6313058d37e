@file:JvmName("FavoritesMoves")

package app.account

import androidx.lifecycle.viewModelScope
import app.favorites.FavoritesViewModel
import app.iptv.model.ChannelInfo
import kotlinx.coroutines.launch

/**
 * Moves [channel] [offset] places within the favourites (ChannelAction/ChannelAction2 variants 1
 * and 2: up is -1, down is +1); the new order is stored by ReorderFavoritesJob.
 */
fun FavoritesViewModel.moveChannel(channel: ChannelInfo, offset: Int) {
    viewModelScope.launch { ReorderFavoritesJob(this@moveChannel, channel, offset)() }
}
