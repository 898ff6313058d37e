package app.settings

import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Unlocks [stream] (a category) through the synced category rules. */
internal suspend fun LiveTvViewModel.saveWatchHistory(stream: Category) {
    // Any failure from the repository save propagates to the caller.
    repo.contentRepository.updateStatusByKey(stream.profileId, stream.kind.name, stream.id, null, false)
}

/** Launch block of "Unlock group" after its confirmation (CategoryLockAction kind 0). */
internal class UnlockCategoryTask(
    private val viewModel: LiveTvViewModel,
    private val category: Category,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveWatchHistory(category)
}
