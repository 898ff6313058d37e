/*
 * Pushes one loading SearchSection, with empty items and defaults 0, into the collector.
 */
package app.search

import kotlinx.coroutines.flow.FlowCollector

private class StatusLoader(private val source: FlowCollector<SearchSection>) {

    suspend operator fun invoke() = source.emit(SearchSection(/* loading = */ true, /* items = */ emptyList<Any?>(), /* defaults = */ 0))
}
