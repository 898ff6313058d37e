package app.sync3

import app.iptv.model.Profile

internal suspend fun refreshItem(
    manager: SyncManager,
    item: Profile,
    force: Boolean,
    kind: Int,
) {
    // 0 loads categories, 1 the films, any other value the series (SyncManager.startSync's steps).
    when (kind) {
        0 -> manager.repo.syncCategories(item)
        1 -> manager.ensureContent(item, isSeries = false, refreshIfRecentlySynced = force)
        else -> manager.ensureContent(item, isSeries = true, refreshIfRecentlySynced = force)
    }
}
