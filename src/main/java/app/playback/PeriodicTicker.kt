/*
 * Emits the current wall-clock milliseconds at once, then every minute until cancelled.
 */
package app.playback

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Long>.tickEveryInterval() {
    val intervalMs = 60_000L
    while (true) {
        emit(System.currentTimeMillis())
        delay(intervalMs)
    }
}
