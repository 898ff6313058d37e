/*
 * Sets the view model's browsingProfiles selection to null on each invoke and ignores the given
 * scope.
 */
package app.browse

import kotlinx.coroutines.CoroutineScope

class ClearPlayback(
    private val viewModel: VodDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.browsingProfiles.setSelection(null as String?)
    }
}
