/*
 * Waits for sync, and starts another sync if any item has no channels. It then polls: a pass ends
 * the job when saveDeviceKey is positive for every item and today's EPG exists. Otherwise it
 * refreshes channels and waits five seconds.
 */
package app.guide

import kotlinx.coroutines.flow.first

class ItemSyncJob(private val owner: GuideViewModel) {
    suspend operator fun invoke() {
        owner.awaitSync()
        val items = owner.session.accountFlow.first()
        val changed = items.any { !owner.repository.hasChannels(it.id) }
        if (changed) {
            owner.syncManager.startSync(items, true)
            owner.awaitSync()
        }
        // Up to four attempts: stop once every item has data and the guide covers today
        var attemptCount = 0
        while (true) {
            val idx = attemptCount++
            if (!(idx < 4)) break
            // Recomputed on each pass, so the window follows the current day.
            val (windowStart, windowEnd) = GuideViewModel.dayRange(0)
            if (items.all { owner.session.saveDeviceKey(it.id).toLong() > 0 }
                && owner.repository.hasEpgInRange(windowStart, windowEnd, null)
            ) return
            owner.refreshChannels()
            kotlinx.coroutines.delay(5_000L)
        }
    }
}
