/*
 * Emits the current Unix time in seconds to the collector, then pauses ten seconds, repeating
 * until cancelled.
 */
package app.playback2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ClockTickLoop {
    suspend fun tick(scope: FlowCollector<Long>) {
        while (true) {
            val now = System.currentTimeMillis() / 1000L
            scope.emit(now)
            delay(10_000L)
        }
    }
}
