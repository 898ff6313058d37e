/*
 * Runs the view model's block into result; cancellation propagates, while any other exception sets
 * result to null.
 */
package app.browse

import kotlinx.coroutines.CancellationException

private suspend fun BaseContentViewModel.safeInvoke() {
    try {
        result.value = block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        result.value = null
    }
}
