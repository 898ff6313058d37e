package app.guide3

import kotlinx.coroutines.flow.FlowCollector

// TaskDispatcher's kind 1: hands the rows just past the visible window to the callback.
internal class VisibleSliceCollector(
    val items: Any,
    val onSlice: Any
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val window = value as Pair<*, *>
        // Same slicing as TaskDispatcher case 0 but 8 items past the end, handed to the callback. An
        // empty list calls nothing.
        val first = (window.first as Number).toInt(); val count = (window.second as Number).toInt()
        (items as List<Any?>).takeIf { it.isNotEmpty() }?.let { live ->
            val start = first.coerceIn(0, live.size); val end = (first + count + 8).coerceAtMost(live.size)
            (onSlice as (List<Any?>) -> Unit).invoke(live.subList(start, end))
        }
    }
}
