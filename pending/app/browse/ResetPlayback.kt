/*
 * On invoke, selects the resumeKey derived from path in browsingProfiles, then sets pendingResume
 * to null; the scope is unused.
 */
package app.browse

import app.channel.resumeKey
import kotlinx.coroutines.CoroutineScope

class ResetPlayback(
    private val path: String,
    private val viewModel: VodDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = path.resumeKey
        viewModel.browsingProfiles.setSelection(key)
        viewModel.pendingResume.set(null)
    }
}
