/*
 * Sets a category's locked flag; adult categories and the favorites entry return early and stay
 * unchanged.
 */
package app.guide

import app.iptv.model.Category
import app.sync2.XtreamRepository

suspend fun GuideViewModel.ItemRemover(category: Category, locked: Boolean) {
    if (repository.isAdultCategory(category) || category.id == "__favorites__") return
    repository.setCategoryLocked(category, locked)
}
