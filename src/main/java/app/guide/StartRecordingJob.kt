package app.guide

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The guide channel menu's "Record" / "Stop Recording": GuideViewModel.toggleChannelRecording. */
class StartRecordingJob(
    private val viewModel: GuideViewModel,
    private val channel: ChannelInfo,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form's extra continuation slot (always null at the call site). */
    constructor(viewModel: GuideViewModel, channel: ChannelInfo, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, channel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleChannelRecording(channel)
    }
}
