package app.guide

import app.iptv.model.Category
import kotlinx.coroutines.flow.StateFlow

/**
 * The guide's connection/category filter entries as a StateFlow the screen collects, plus the
 * selection of one entry, which [onSelect] turns into the view model's connection switch.
 */
class CategorySelection(
    private val entries: StateFlow<List<Category>>,
    private val onSelect: (Category) -> Unit,
) : StateFlow<List<Category>> by entries {

    fun select(category: Category) = onSelect(category)

    /** Selects the entry with [id]; an id not (yet) in the list is selected as a bare entry. */
    fun select(id: String) {
        val category = entries.value.firstOrNull { it.id == id }
            ?: Category(id, id, app.iptv.model.StreamType.LIVE, false, null)
        onSelect(category)
    }
}
