package app.settings

import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun submitDetails(settings: LiveTvViewModel, category: Category) {
    // Unhides the category through the synced category rules; its lock stays as it is.
    settings.repo.contentRepository.updateStatusByKey(category.profileId, category.kind.name, category.id, false, null)
}

/** Launch block of "Unhide group" after its confirmation (CategoryLockAction kind 1). */
internal class SubmitDetails(
    private val settings: LiveTvViewModel,
    private val category: Category,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitDetails(settings, category)
}
