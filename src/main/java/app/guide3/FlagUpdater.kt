package app.guide3

import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope

internal class FlagUpdater(
    private val targetSource: PlaybackViewModel,
    private val source: Category,
    private val key: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The category is passed on unchanged with the flag (true locks it, false unlocks it).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        targetSource.repository.setCategoryLocked(source, key)
    }
}
