/*
 * Waits 1.5 seconds, then runs importJson, rethrowing cancellation and silently ignoring any other
 * exception.
 */
package app.sync2

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class SyncDelayTask(private val sync: ContentRepository) {
    suspend fun run() {
        delay(1500)
        try {
            sync.importJson()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
