package app.browse

import kotlinx.coroutines.CoroutineScope

class SetFavorite(
    private val viewModel: VodDetailViewModel,
    private val item: app.iptv.model.Category,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes the given flag as is instead of toggling it.
        viewModel.syncRepository.setFavorite(item, favorite)
    }
}
