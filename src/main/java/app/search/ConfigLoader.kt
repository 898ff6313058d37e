/*
 * Emits one loading SearchSection, with no items and defaults 0, to the collector.
 */
package app.search

import kotlinx.coroutines.flow.FlowCollector

private class ConfigLoader(private val source: FlowCollector<SearchSection>) {

    suspend operator fun invoke() = source.emit(SearchSection(/* loading = */ true, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
}
