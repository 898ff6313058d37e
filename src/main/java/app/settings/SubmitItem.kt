package app.settings

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun submitItem(settings: LiveTvViewModel, item: ChannelInfo) {
    // Unblocks the channel through the synced channel rules; hidden stays as it is.
    settings.repo.contentRepository.updateStatus(
        profileId = item.profileId,
        streamId = item.streamId,
        hidden = null,
        locked = false
    )
}

/** Launch block of "Unblock Channel" after its confirmation (ChannelToggleAction kind 0). */
internal class SubmitItem(
    private val settings: LiveTvViewModel,
    private val item: ChannelInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitItem(settings, item)
}
