package app.sync

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class DataStoreUpdater(val store: ProfileStore) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // The first read runs in the store's own context, and its version decides which later
        // cached states are skipped.
        val currentData = withContext(store.scope.coroutineContext) { store.readState() }
        // An empty state ends collection without emitting anything, and errors are thrown before
        // any cached state is followed.
        when (currentData) {
            is ProfileSettings -> collector.emit(currentData.value)
            is DataStoreBug -> error(DATASTORE_BUG_MESSAGE)
            is ErrorResult -> throw currentData.exception
            is EmptyResult -> return
        }

        // Follow later states, skipping those already covered by the initial read.
        collector.emitAll(
            store.stateCache.flow
                .takeWhile { it !is EmptyResult }
                .dropWhile { it is ProfileSettings && it.version <= currentData.version }
                .map {
                    // Empty states end the flow before this point, so else covers only the
                    // remaining non-settings, non-error states.
                    when (it) {
                        is ProfileSettings -> it.value
                        is ErrorResult -> throw it.exception
                        else -> error(DATASTORE_BUG_MESSAGE)
                    }
                }
        )
    }

    companion object {
        private val DATASTORE_BUG_MESSAGE =
            "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
    }
}
