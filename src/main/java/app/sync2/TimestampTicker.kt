package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current Unix timestamp in seconds, then waits 60 seconds, forever.
 */
suspend fun FlowCollector<Long>.timestampTicker() {
    // The first tick is immediate; cancellation during delay ends the loop.
    while (true) {
        val ts = System.currentTimeMillis() / 1000L  // current Unix timestamp in seconds
        emit(ts)
        delay(60_000)  // one minute between ticks
    }
}
