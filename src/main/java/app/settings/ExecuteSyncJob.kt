package app.settings

import app.iptv.model.Category
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ExecuteSyncJob(private val owner: LiveTvViewModel, private val category: Category, private val enabled: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Launch block of the locked-groups sheet's lock switch (EffectCallback). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Hands both values to the category rules; no preference is written and no status is shown.
        owner.repo.contentRepository.updateStatusByKey(category.profileId, category.kind.name, category.id, null, enabled)
    }
}
