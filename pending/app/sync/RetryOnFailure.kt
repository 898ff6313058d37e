package app.sync

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadException
import androidx.datastore.core.State

internal class RetryOnFailure(val store: DataStoreImpl<Any?>, private val maxRetries: Int) {
    /**
     * Reads the stored state; a failed read becomes an [ReadException] carrying the current version
     * when [retryable] is set, otherwise [maxRetries]. The flag is returned alongside the result.
     */
    suspend fun retry(retryable: Boolean): Pair<State<Any?>, Boolean> {
        val result = try {
            store.readDataOrHandleCorruption(retryable)
        } catch (ex: Throwable) {
            // Every throwable from the read becomes an ReadException instead of propagating to the
            // caller.
            ReadException(ex, if (retryable) store.coordinator.getVersion() else maxRetries)
        }
        return result to retryable
    }
}
