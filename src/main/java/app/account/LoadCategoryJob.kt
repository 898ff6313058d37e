package app.account

import app.favorites.FavoritesViewModel
import app.iptv.model.VodItem

internal class LoadCategoryJob(private val viewModel: FavoritesViewModel, private val selection: VodItem) {
    suspend operator fun invoke() {
        // The item is stored with the flag set before it is applied and synced.
        viewModel.repo.saveVodItem(VodItem.`copy$default`(selection, true))

        // The shown detail (if it is this item) flips its favourite mark to match.
        viewModel.toggleFavorite(selection)
        // Series sync under "series" and everything else under "movies".
        val type: String = if (selection.isSeries) "series" else "movies"
        viewModel.categorySync.sync(type, selection.streamId, false, selection.profileId)
    }
}
