package androidx.work

import kotlinx.coroutines.CoroutineScope

/** Runs the worker's work and completes its future with the result or the failure. */
class h_2(
    private val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            worker.future.set(worker.doWork())
        } catch (th: Throwable) {
            worker.future.setException(th)
        }
    }
}
