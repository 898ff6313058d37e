/*
 * Emits a DataStore's current value and then each later value to a collector. collect reads the
 * state once on the store's own coroutine context and emits, throws or stops depending on that
 * state. It then follows the in-memory cache flow until a Final state appears. Data states whose
 * version is not newer than the first read are skipped, so the starting value is not sent twice.
 */
package app.sync

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class DataStoreUpdater(val store: DataStoreImpl<Any?>) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val currentData = withContext(store.scope.coroutineContext) { store.readState(false) }
        // Data is emitted, ReadException rethrows its cause, Final ends collection with nothing
        // emitted, and UnInitialized is treated as a state that cannot occur.
        when (currentData) {
            is Data -> collector.emit(currentData.value)
            is UnInitialized -> error(DATASTORE_BUG_MESSAGE)
            is ReadException -> throw currentData.readException
            is Final -> return
        }

        // Follow later states, skipping those already covered by the initial read.
        collector.emitAll(
            store.inMemoryCache.flow
                .takeWhile { it !is Final }
                .dropWhile { it is Data && it.version <= currentData.version }
                .map {
                    // Final has already been cut off by takeWhile, so only Data and ReadException
                    // are expected here. dropWhile drops only leading states: with a first read at
                    // version 3, a cached Data v3 is dropped and v4 is emitted.
                    when (it) {
                        is Data -> it.value
                        is ReadException -> throw it.readException
                        else -> error(DATASTORE_BUG_MESSAGE)
                    }
                }
        )
    }

    companion object {
        /**
         * error() throws an IllegalStateException carrying this text.
         */
        private val DATASTORE_BUG_MESSAGE =
            "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
    }
}
