package app.guide3

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DisposeAction kind 0: when the full-screen player over the Live TV screen goes away, the selected
 * channel (an allowed, non-linear one; the caller checks) is resolved again for the preview pane —
 * its stream key and coming programmes, as [PlaybackViewModel.setSelectedChannel] does. Java
 * launches it with a null continuation, like the compiled lambda it stands for.
 */
internal class SelectionCoroutine(
    private val viewModel: PlaybackViewModel,
    private val channel: ChannelInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedStream.value = channel
        ResolveSelectedStream(viewModel, channel)
    }
}
