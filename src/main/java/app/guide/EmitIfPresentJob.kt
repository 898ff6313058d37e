/*
 * Emits the owner's cached channel list for the key into the collector, and emits nothing when no
 * entry exists.
 */
package app.guide

import kotlinx.coroutines.flow.FlowCollector

class EmitIfPresentJob(private val owner: GuideViewModel, private val key: String) {
    suspend operator fun invoke(collector: FlowCollector<List<app.iptv.model.ChannelInfo>>) {
        val cached = owner.channelsCache[key]
        if (cached != null) {
            collector.emit(cached)
        }
    }
}
