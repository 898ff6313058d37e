/*
 * Forwards a store's internal data flow into a producer channel, and keeps the store's update
 * collection running only for as long as that forwarding lasts.
 */
package app.sync

import androidx.datastore.core.DataStoreImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SettingsCollector(val store: DataStoreImpl<Any?>) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        // Started lazily once the first value is requested, cancelled when collection ends.
        val settingsFlow = scope.async(start = CoroutineStart.LAZY) { store.updateCollection.collect {} }

        // onStart launches the lazy job before the first upstream value, and onCompletion cancels
        // it after a normal end, a failure or a cancellation.
        store.internalDataFlow
            .onStart { settingsFlow.start() }
            .onCompletion { settingsFlow.cancel() }
            .collect { scope.send(it) }
    }
}
