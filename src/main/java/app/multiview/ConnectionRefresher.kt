package app.multiview

import app.iptv.model.ChannelInfo
import app.playback2.MultiviewRequest
import app.playback2.PlaybackFactory
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Rebuilds the playback queue for [connectionList]: every channel's account is
 * resolved, its stream is built anew and the result is published under a new
 * session token. Nothing changes if the first channel or any channel's account
 * can't be resolved.
 */
private suspend fun ChannelBrowseViewModel.refreshConnections(
    connectionList: ArrayList<ChannelInfo>,
) {
    val accounts = session.accountFlow.first().associateBy { it.id }
    val firstCh = connectionList.firstOrNull() ?: return
    val firstProfileId = firstCh.profileId ?: return
    val profile = accounts[firstProfileId] ?: return
    val streamUrlForSource = buildMap {
        for (ch in connectionList) {
            // This return leaves refreshConnections itself, so one unresolved account aborts the
            // whole refresh.
            val prof = accounts[ch.profileId] ?: return
            // Channels with the same stream path share one entry; the later URL wins.
            val key = ch.profileStreamPath()
            put(key, repo.buildStreamUrl(prof, ch))
        }
    }
    val sessionToken = PlaybackFactory.idCounter.incrementAndGet()
    val resolvedSources = connectionList.map { streamUrlForSource[it.profileStreamPath()] }
    val anchorData = MultiviewRequest(
        /* channels = */ connectionList,
        /* profile = */ profile,
        /* profiles = */ accounts,
        /* sources = */ streamUrlForSource,
        /* sessionId = */ sessionToken,
        /* slotSources = */ resolvedSources,
    )
    // The old state is cleared before the new queue is published, so it never pairs with the old
    // item.
    playback.reset()
    playback.currentItemFlow.value = null
    playback.queueFlow.value = anchorData
}

/**
 * The coroutine ChannelBrowseViewModel.addChannelSlots launches once no picked channel waits for
 * the PIN: [refreshConnections] over the picked channels.
 */
class ConnectionRefresher(
    private val viewModel: ChannelBrowseViewModel,
    private val channels: ArrayList<ChannelInfo>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshConnections(channels)
}
