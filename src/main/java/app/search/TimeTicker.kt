/*
 * Every 30 seconds, forever, writes the current Unix time in whole seconds to the flow.
 */
package app.search

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

private class TimeTicker(private val output: MutableStateFlow<Long>) {

    suspend operator fun invoke() {
        while (true) {
            delay(30_000)

            output.value = System.currentTimeMillis() / 1000
        }
    }
}
