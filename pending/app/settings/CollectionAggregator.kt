package app.settings

import app.data.Entry
import app.state.IdleState
import app.state.SyncState
import app.stats.Counts
import app.ui.ValueHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces the latest values of several combined flows to a single value, chosen by [mode].
 */
internal class CollectionAggregator(private val mode: Int) {
    suspend fun combine(collector: FlowCollector<Any?>, values: Array<*>) {
        // Any mode outside 0 to 6 emits nothing.
        when (mode) {
            // An empty array emits 0L rather than null.
            0 -> collector.emit((values as Array<Long>).minOrNull() ?: 0L)
            // First state that is not idle, or idle when all are
            1 -> collector.emit((values as Array<SyncState>).firstOrNull { it != IdleState } ?: IdleState)
            // Ordered by hashCode, not by value, so equal-hash items keep no defined order.
            2 -> collector.emit(
                (values as Array<List<*>>).flatMap { it }.sortedBy { it.hashCode() })

            // The same id in several lists appears once.
            3 -> collector.emit((values as Array<List<Entry>>).flatMap { it }.map { it.id }.toSet())
            4 -> collector.emit((values as Array<List<*>>).flatMap { it })
            // Sums each of the three fields separately, e.g. (1,2,3) and (4,5,6) give (5,7,9).
            5 -> {
                val counts = values as Array<Counts>
                collector.emit(
                    Counts(
                        counts.sumOf { it.first },
                        counts.sumOf { it.second },
                        counts.sumOf { it.third },
                    )
                )
            }
            6 -> collector.emit((values as Array<List<*>>).flatMap { it })
        }
    }
}

/**
 * Builds a handler that ignores its arguments and passes the holder's current value to [action].
 */
internal fun <T> forwardHeldValue(
    holder: ValueHolder<T>,
    action: suspend (T) -> Unit,
): suspend (Any?, Any?) -> Unit = { _, _ ->
    action(holder.value)
}
