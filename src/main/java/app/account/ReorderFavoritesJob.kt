/*
 * Moves one favourite channel by an offset within the favourite list. It then rewrites the stored
 * live source order so its favourite entries follow the new sequence, saves that order and pushes
 * the settings.
 */
package app.account

import kotlinx.coroutines.flow.first
import app.iptv.model.ChannelInfo
import app.prefs.SaveLiveSourceOrder
import app.channel.saveSetting
import app.favorites.FavoritesViewModel
import app.prefs.BrowsingDataStoreKt

internal class ReorderFavoritesJob(private val viewModel: FavoritesViewModel, private val item: ChannelInfo, private val offset: Int) {
    suspend operator fun invoke() {
        val paths = viewModel.favoriteChannels.value.map { it.profileStreamPath() }.toMutableList()
        val index = paths.indexOf(item.profileStreamPath())
        // A channel that is not among the favourites leaves everything unchanged.
        if (index < 0) {
            return
        }
        // The target is clamped to the list: with 5 favourites, index 3 and offset 4 give 4.
        val target = (index + offset).coerceIn(0, paths.size - 1)
        if (index == target) {
            return
        }
        paths.add(target, paths.removeAt(index))
        val favoritePaths = paths.toSet()
        val reordered = paths.iterator()

        // Favorite slots in the stored order are refilled in the new favorite order
        val order = viewModel.session.connectionStore.first().map { path ->
            if (favoritePaths.contains(path) && reordered.hasNext()) {
                reordered.next()
            } else {
                path
            }
        }.toMutableList()
        // Favourites missing from the stored order are appended at its end.
        while (reordered.hasNext()) {
            order.add(reordered.next())
        }

        val settings = viewModel.session
        saveSetting(BrowsingDataStoreKt.getDataStore(settings.context), SaveLiveSourceOrder(ArrayList<Any?>(order), null))

        // The list follows the stored order by itself; the new order also goes to the account.
        viewModel.liveSourceSettings.pushSettings()
    }
}
