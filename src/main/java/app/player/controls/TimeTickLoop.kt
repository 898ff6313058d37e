package app.player.controls

import androidx.compose.runtime.MutableLongState

// Publishes the current time in epoch seconds, then waits a second, forever.
internal suspend fun TimeTickLoop(sink: MutableLongState) {
 
        // Only cancellation of the calling coroutine ends this loop.
        while (true) {
            // Integer division truncates, so 1999 ms and 1000 ms both publish 1 s.
            sink.longValue = System.currentTimeMillis() / 1000
            kotlinx.coroutines.delay(1000)
        }

}
