// catchImpl and combineInternal are internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.guide3

import app.guide.TaskDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * kind picks how inner is collected, and inner's type depends on it: a single flow for kinds 0, 1,
 * 2 and the default, and an array of flows for kinds 3 and 4.
 */
internal class FlowAdapter(
    private val inner: Any?,
    private val kind: Int,
    private val extra: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0, 1 and the default differ only in the TaskDispatcher code that wraps the
            // collector.
            0 -> (inner as Flow<Any?>).collect(TaskDispatcher(collector, 3, extra))
            1 -> (inner as Flow<Any?>).collect(TaskDispatcher(collector, 8, extra))
            2 -> {
                // Only upstream failures reach the handler; downstream ones are rethrown by catchImpl.
                val cause = (inner as Flow<Any?>).catchImpl(collector)
                // With no upstream failure the flow completes normally and extra is never called.
                if (cause != null) {
                    (extra as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, cause)
                }
            }
            // Kinds 3 and 4 combine the array and hand each set of latest values to extra through
            // ContinuationBody cases 4 and 5, which read three and four values respectively.
            3 -> collector.combineInternal(inner as Array<out Flow<Any?>>, { null }, ContinuationBody(4, extra))
            4 -> collector.combineInternal(inner as Array<out Flow<Any?>>, { null }, ContinuationBody(5, extra))
            else -> (inner as Flow<Any?>).collect(TaskDispatcher(collector, 13, extra))
        }
    }
}
