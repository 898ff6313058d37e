@file:JvmName("CategoryFilter")

package app.guide

import app.iptv.model.Category

/**
 * The guide's category chips for a search: with a blank [query] every category, otherwise those
 * whose name contains it (ignoring case). The selected entry ([selectedId]) always stays, so the
 * chip row never loses the current selection while typing.
 */
fun filter(query: String?, selectedId: String?, categories: List<Category>): List<Category> {
    val q = query?.trim().orEmpty()
    if (q.isEmpty()) return categories
    return categories.filter { it.id == selectedId || it.name.contains(q, ignoreCase = true) }
}
