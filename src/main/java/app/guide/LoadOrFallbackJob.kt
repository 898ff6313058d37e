/*
 * Emits the programme cache entry for the key. If there is none, it uses the owner's items, but
 * only when lastSearch equals the key; otherwise it emits an empty list.
 */
package app.guide

import kotlinx.coroutines.flow.FlowCollector

class LoadOrFallbackJob(private val owner: GuideViewModel, private val key: String) {
    suspend operator fun invoke(collector: FlowCollector<List<app.iptv.model.ChannelInfo>>) {
        var value = owner.programmeCache[key]
        if (value == null) {
            value = owner.items
            if (value == null || owner.lastSearch != key) value = null
        }
        collector.emit(value ?: emptyList())
    }
}
