package app.multiview

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect ShowMultiviewScreen runs when its request holds no channel: there is nothing to show,
 * so the screen closes itself.
 */
class CloseWhenEmptyEffect(
    private val onClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onClose()
    }
}
