package app.guide3

import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope

internal class FlagUpdater(
    private val viewModel: PlaybackViewModel,
    private val category: Category,
    private val locked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The category is passed on unchanged with the flag (true locks it, false unlocks it).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.setCategoryLocked(category, locked)
    }
}
