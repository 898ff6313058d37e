package app.settings

import app.iptv.model.ChannelInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun submitRecord(settings: LiveTvViewModel, item: ChannelInfo) {
    // Unhides the channel through the synced channel rules; blocked stays as it is.
    settings.repo.contentRepository.updateStatus(
        profileId = item.profileId,
        streamId = item.streamId,
        hidden = false,
        locked = null
    )
}

/** Launch block of "Unhide Channel" after its confirmation (ChannelToggleAction kind 1). */
internal class SubmitRecord(
    private val settings: LiveTvViewModel,
    private val item: ChannelInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitRecord(settings, item)
}
