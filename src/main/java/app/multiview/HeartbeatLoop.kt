package app.multiview

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Long>.heartbeatLoop() {
    // Emits the current Unix time in seconds right away, then once a minute.
    while (true) {
        // Integer division drops the milliseconds: 61_999 ms becomes 61.
        val now = System.currentTimeMillis() / 1000
        emit(now)
        delay(60_000)
    }
}
