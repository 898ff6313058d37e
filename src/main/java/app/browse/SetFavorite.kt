package app.browse

import kotlinx.coroutines.CoroutineScope

class SetFavorite(
    private val viewModel: VodDetailViewModel,
    private val item: app.iptv.model.Category,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes the given lock flag as is instead of toggling it; the hidden flag is left alone.
        viewModel.repo.setCategoryLocked(item, favorite)
    }
}
