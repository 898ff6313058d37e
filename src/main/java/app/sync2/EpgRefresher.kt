/*
 * Bridges Room's invalidation tracker to a cold Flow of change signals for the "epg" table.
 */
package app.sync2

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class EpgRefresher(private val owner: XtreamRepository) {
    // Emits once on start and again whenever the "epg" table changes.
    fun refresh(): Flow<Unit> =
        callbackFlow {
            val observer =
                object : InvalidationTracker.Observer(arrayOf("epg")) {
                    override fun onInvalidated(tables: Set<String>) {
                        // Sends without suspending from the callback; a failed send is ignored.
                        trySend(Unit)
                    }
                }
            owner.database.invalidationTracker.addObserver(observer)
            trySend(Unit)
            // Unregisters the observer when collection ends, so the tracker stops calling into the
            // closed flow.
            awaitClose { owner.database.invalidationTracker.removeObserver(observer) }
        }
}
