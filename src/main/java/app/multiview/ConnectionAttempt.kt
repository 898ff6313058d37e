package app.multiview

import app.iptv.model.ChannelInfo
import app.playback2.MultiviewRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Replaces the channel of one tile, but only while the current queue still
 * belongs to [expectedSessionToken]. The busy flag is set while the stream is
 * built; a failure other than cancellation sets the error message.
 */
private suspend fun CoroutineScope.connectionAttempt(
    connections: ChannelBrowseViewModel,
    expectedSessionToken: Long,
    ch: ChannelInfo,
    tilePosition: Int,
    onOnline: () -> Unit,
) {
    val live = connections.playback.queuedItem.value as MultiviewRequest?
        ?: return // no queue
    // A different token means the queue was republished, so this tile position may not match.
    if (live.sessionId != expectedSessionToken) {
        return // queue belongs to another session
    }
    connections.loadingState.value = true
    connections.pendingSlotState.value = null
    try {
        val profile = connections.repo.findAccount(ch.profileId)
            ?: error("Connection removed")
        val url = connections.repo.buildStreamUrl(profile, ch)
        // Stop here if the scope was cancelled while the stream was being built.
        coroutineContext.ensureActive()
        val replaced = connections.playback.replaceChannel(
            expectedSessionToken, tilePosition, ch, profile, url,
        )
        // replaceChannel can still refuse, so the callback and view record only follow a
        // successful swap.
        if (replaced) {
            onOnline()
            // Launched as a child so the busy flag clears without waiting for the record.
            launch {
                connections.repo.recordChannelView(
                    ch, profileId = profile.id,
                )
            }
        }
    } catch (e: CancellationException) {
        // Cancellation propagates and is not reported as an error.
        throw e
    } catch (e: Exception) {
        // Every other failure, including a removed account, gets this one message.
        connections.pendingSlotState.value =
            "Couldn't change this channel. Try again or choose another channel."
    } finally {
        connections.loadingState.value = false
    }
}

/**
 * The coroutine a tile's channel change launches (LaunchInViewModelScope): [connectionAttempt] for
 * slot [tilePosition] of session [sessionToken]; [onOnline] runs after a successful swap.
 */
class ConnectionAttempt(
    private val connections: ChannelBrowseViewModel,
    private val sessionToken: Long,
    private val channel: ChannelInfo,
    private val tilePosition: Int,
    private val onOnline: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        scope.connectionAttempt(connections, sessionToken, channel, tilePosition, onOnline)
}
