package app.guide3

import kotlinx.coroutines.flow.FlowCollector

// TaskDispatcher's kind 1: hands the rows just past the visible window to the callback.
internal class VisibleSliceCollector(
    val extensionPrefix: Any,
    val leaf: Any
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val categoryId = value as Pair<*, *>
        // Same slicing as TaskDispatcher case 0 but 8 items past the end, handed to the callback. An
        // empty list calls nothing.
        val sortedKeys = (categoryId.first as Number).toInt(); val state = (categoryId.second as Number).toInt()
        (extensionPrefix as List<Any?>).takeIf { it.isNotEmpty() }?.let { live ->
            val start = sortedKeys.coerceIn(0, live.size); val end = (sortedKeys + state + 8).coerceAtMost(live.size)
            (leaf as (List<Any?>) -> Unit).invoke(live.subList(start, end))
        }
    }
}
