package app.sync2

import app.iptv.model.RecentItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector CollectingFlow puts between observeQuery's joined per-profile recents lists and its
 * consumer: one list across profiles, newest view first, at most [limit] entries (the same limit the
 * per-profile feed was built with, e.g. 20 or 60).
 */
class NewestRecentsCollector(
    private val limit: Int,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<RecentItem>).sortedByDescending { it.viewedAt }.take(limit))
    }
}
