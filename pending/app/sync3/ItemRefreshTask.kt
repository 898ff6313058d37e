package app.sync3

import app.iptv.model.Profile

internal suspend fun refreshItem(
    manager: SyncManager,
    item: Profile,
    force: Boolean,
    kind: Int,
) {
    // 0 loads categories, 1 ticks without reconcile, any other value reconciles.
    when (kind) {
        0 -> manager.repo.loadCategories(item, force)
        1 -> manager.tickMovies(item, reconcile = false, force = force)
        else -> manager.tickMovies(item, reconcile = true, force = force)
    }
}
