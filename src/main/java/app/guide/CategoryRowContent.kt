/*
 * Fills the guide's category chip row with one HudEntry chip per category, passing the screen's
 * focus manager, view model, PIN gate and selection states through unchanged.
 */
package app.guide

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import app.dialogs.PasswordGate
import app.iptv.model.Category

/**
 * The guide's connection/category chip row (LazyRow content, variant 0 of the R8-merged
 * GuideLazyContent): one HudEntry chip per entry, keyed by the entry's id.
 */
class CategoryRowContent(
    private val categories: List<Category>,
    private val focusManager: FocusManager,
    private val viewModel: GuideViewModel,
    private val pinGate: PasswordGate,
    private val selectedCategoryId: State<*>,
    private val categoryLocks: State<*>,
    private val selectedCategory: MutableState<Any?>,
    private val sources: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single HudEntry is built per invoke and shared by every item; each item call passes
        // only its own index.
        val chip = HudEntry(categories, focusManager, viewModel, pinGate, selectedCategoryId, categoryLocks, selectedCategory, sources)
        // Ids must be unique, since lazy lists reject duplicate keys; keying by id keeps each
        // chip's remembered state with its category when the list changes order.
        scope.items(categories.size, key = { categories[it].id }) { index ->
            chip.invoke(this, index, currentComposer, 0)
        }
    }
}
