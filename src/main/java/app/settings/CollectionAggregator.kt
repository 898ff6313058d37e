package app.settings

import app.iptv.model.Category
import app.sync3.Idle
import app.sync3.SyncStatus
import app.iptv.model.LibraryStats
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Reduces the latest values of several combined flows to a single value, chosen by [mode].
 */
internal class CollectionAggregator(
    arity: Int,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Array<*>) -> Unit {
    /** The combine transform CombineFlowCollector hands to combineInternal. */
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<*>) = combine(collector, values)

    suspend fun combine(collector: FlowCollector<Any?>, values: Array<*>) {
        // Any mode outside 0 to 6 emits nothing.
        when (mode) {
            // An empty array emits 0L rather than null.
            0 -> collector.emit((values as Array<Long>).minOrNull() ?: 0L)
            // First state that is not idle, or idle when all are
            1 -> collector.emit((values as Array<SyncStatus>).firstOrNull { it != Idle } ?: Idle)
            // Ordered by hashCode, not by value, so equal-hash items keep no defined order.
            2 -> collector.emit(
                (values as Array<List<*>>).flatMap { it }.sortedBy { it.hashCode() })

            // The same id in several lists appears once. (Element type unsure: category lists.)
            3 -> collector.emit((values as Array<List<Category>>).flatMap { it }.map { it.id }.toSet())
            4 -> collector.emit((values as Array<List<*>>).flatMap { it })
            // Sums each of the three fields separately, e.g. (1,2,3) and (4,5,6) give (5,7,9).
            5 -> {
                val counts = values as Array<LibraryStats>
                collector.emit(
                    LibraryStats(
                        counts.sumOf { it.liveChannels },
                        counts.sumOf { it.vodMovies },
                        counts.sumOf { it.series },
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
    holder: State<T>,
    action: suspend (T) -> Unit,
): suspend (Any?, Any?) -> Unit = { _, _ ->
    action(holder.value)
}
