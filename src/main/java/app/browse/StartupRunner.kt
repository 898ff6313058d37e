/*
 * Emits one empty list to the collector and returns.
 */
package app.browse

import kotlinx.coroutines.flow.FlowCollector

private suspend fun StartupRunner(emit: FlowCollector<List<Any>>) {
    emit.emit(emptyList())
}
