package app.guide

import androidx.compose.runtime.MutableState

class TimestampUpdater(private val nowSeconds: MutableState<Long>) {
    suspend operator fun invoke() {
        // Refresh the current epoch second every 30 seconds, waiting first
        while (true) {
            kotlinx.coroutines.delay(30_000L)
            // Whole-second division truncates, so 1_699_999 ms becomes 1699 seconds.
            nowSeconds.value = System.currentTimeMillis() / 1000
        }
    }
}
