package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block of the max resolution row (SettingsAction kind 3): stores "1080" or "auto". */
internal class SetResolutionCapTask(
    private val viewModel: LiveTvViewModel,
    private val resolutionCap: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.session.loadSourceDefault(resolutionCap)
}
