package app.guide

import app.iptv.model.Category
import app.sync2.XtreamRepository

suspend fun GuideViewModel.ItemRemover(item: Category, createsCategory: Boolean) {
    // Adult and favorites categories are skipped, so their visibility is never updated here.
    if (repository.isAdultCategory(item) || item.id == "__favorites__") return
    repository.setCategoryLocked(item, createsCategory)
}
