/*
 * Emits the current Unix time in seconds every minute until the collector cancels.
 */
package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun heartbeatLoop(): Flow<Long> = flow {
    while (true) {
        val epochSec = System.currentTimeMillis() / 1000
        emit(epochSec)
        delay(60_000)
    }
}
