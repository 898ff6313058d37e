/*
 * Runs CacheChannels inside a new flow and re-emits whatever that flow emits into the caller's
 * collector, which is the transformLatest scope in FlowTransform.
 */
package app.guide

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun GuideViewModel.FlowCollector(number1: Long, number2: Long, parentId: String?, startsPage: Boolean, contentType: FlowCollector<Any?>) {
    contentType.emitAll(flow { CacheChannels(number1, number2, parentId, startsPage) })
}
