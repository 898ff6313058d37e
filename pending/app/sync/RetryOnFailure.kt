package app.sync

internal class RetryOnFailure(val store: ProfileStore, private val maxRetries: Int) {
    /**
     * Reads the stored state; a failed read becomes an [ErrorResult] carrying the current version
     * when [retryable] is set, otherwise [maxRetries]. The flag is returned alongside the result.
     */
    suspend fun retry(retryable: Boolean): Pair<StoreState, Boolean> {
        val result = try {
            store.readData(retryable)
        } catch (ex: Throwable) {
            // Every throwable from the read becomes an ErrorResult instead of propagating to the
            // caller.
            ErrorResult(ex, if (retryable) store.coordinator().getVersion() else maxRetries)
        }
        return result to retryable
    }
}
