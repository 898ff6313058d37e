/*
 * Collects flow values and acts by kind: kind 0 ignores the value, clears the current item, info,
 * playing and error state, then resets the shared player and logs; any other kind resolves stream
 * quality for each non-null tune request.
 */
package app.playback

import app.playback2.TuneRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 handles the sleep timer firing and stops playback;
 * any other kind handles incoming tune requests.
 */
class SleepTimer(private val service: RootViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                service.playback.currentItemFlow.value = null
                service.playback.infoFlow.value = null
                service.playback.currentItem = null
                service.playback.isPlayingFlow.value = false
                service.playback.errorFlow.value = null

                service.sharedPlayer.resetPlayback()
                service.logger.log("Sleep timer finished — playback stopped.")
            }
            else -> {
                handleSleepResult(value as TuneRequest?)
            }
        }
    }

    private suspend fun handleSleepResult(value: TuneRequest?) {
        // Null emissions are ignored and leave tuneRequests unchanged.
        if (value == null) return
        // Clears the pending tune request before resolving, so it is consumed even when resolving
        // throws.
        service.tuneRequests.value = null
        // Failures while resolving the stream are ignored.
        runCatching {
            service.resolveStreamQuality(profileId = value.profileId, streamId = value.streamId)
        }
    }
}
