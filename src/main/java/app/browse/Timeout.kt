package app.browse

import kotlinx.coroutines.CoroutineScope

class Timeout(
    private val viewModel: BaseItemViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and every call syncs watch progress, at most every 20000 ms.
        viewModel.watchProgress.throttledSync(20000L)
    }
}
