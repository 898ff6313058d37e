/*
 * Wraps each emitted channel list for a downstream collector. Mode 0 builds a LiveSearchResult
 * with key as query and value as category. Any other mode builds a non-loading
 * MultiviewBrowseState with key as category and value as query.
 */
package app.guide

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val mode: Int,
    val delegate: FlowCollector<Any?>,
    val key: String,
    val value: String
) : FlowCollector<List<app.iptv.model.ChannelInfo>> {
    override suspend fun emit(it: List<app.iptv.model.ChannelInfo>) {
        if (mode == 0) {
            delegate.emit(
                app.iptv.model.LiveSearchResult(
                    /* query = */ key,
                    /* value = */ it,
                    /* categoryId = */ value
                )
            )
        } else {
            delegate.emit(
                app.multiview.MultiviewBrowseState(
                    /* categoryId = */ key,
                    /* query = */ value,
                    /* channels = */ it,
                    /* loading = */ false
                )
            )
        }
    }
}
