package app.browse

import kotlinx.coroutines.CoroutineScope

class Timeout(
    private val viewModel: BaseItemViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and every call refreshes with 20000.
        viewModel.db.refresh(20000L)
    }
}
