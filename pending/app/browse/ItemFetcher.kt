package app.browse

import app.iptv.model.Category

private suspend fun ItemFetcher(vm: VodDetailViewModel, item: Category) {
    // Stores the category as a recent live item with the parental lock bypassed.
    vm.repo.saveRecentLive(item, bypassParentalLock = true)
}
