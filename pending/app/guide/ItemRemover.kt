package app.guide

import app.iptv.model.Category
import app.util.ChannelUtils

suspend fun GuideViewModel.ItemRemover(item: Category, createsCategory: Boolean) {
    // Adult and favorites categories are skipped, so their visibility is never updated here.
    if (ChannelUtils.isAdultCategory(item.id) || item.id == "__favorites__") return
    repository.updateCategoryVisibility(item, createsCategory)
}
