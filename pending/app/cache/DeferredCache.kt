/*
 * Runs next on a freshly loaded value while holding it in a shared slot, cancelling and awaiting
 * whichever coroutine held the slot before.
 */
package app.cache

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend fun CoroutineScope.loadCached(
    loader: (CoroutineScope) -> Any?,
    cache: AtomicReference<CacheEntry?>,
    next: suspend (Any?) -> Any?,
): Any? {
    val entry = CacheEntry(
        job = coroutineContext.job,
        value = loader(this),
    )
    cache.getAndSet(entry)?.job?.cancelAndJoin()
    return try {
        next(entry.value)
    } finally {
        // Clears the slot only while it still holds this entry, so a newer caller's entry stays in
        // place.
        while (!cache.compareAndSet(entry, null) && cache.get() == entry) {
            // retry
        }
    }
}
