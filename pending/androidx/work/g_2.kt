package androidx.work

import kotlinx.coroutines.CoroutineScope

/** Asks the worker for its foreground info and hands the result to the given future. */
class g_2(
    private val future: JobListenableFuture<ForegroundInfo>,
    private val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from getForegroundInfo propagate; nothing here catches them.
        future.complete(worker.getForegroundInfo())
    }
}
