package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SignOutAction(
    private val viewModel: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Launch block (ActionDispatcher starts it in viewModelScope). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Signs out locally: clearSession empties the stored session and settings and keeps only
        // the device id.
        viewModel.session.clearSession()
    }
}
