package app.multiview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.iptv.model.Category
import app.ui.common.SelectableChip

/**
 * The category row of the multiview channel picker (ChannelSearchSheet's LazyRow): one chip per
 * live category, labelled with its visible channel count from [counts] where known; a tap selects
 * the category (a second tap on the selected one clears it) through the view model's categoryId.
 */
class CategoryListContent(
    private val categories: MutableState<*>,
    private val viewModel: ChannelBrowseViewModel,
    private val selectedCategory: MutableState<*>,
    private val counts: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = (categories.value as? List<*>).orEmpty().filterIsInstance<Category>()
        val countById = counts.value as? Map<*, *> ?: emptyMap<Any?, Any?>()
        scope.items(list, key = { it.profileId + "_" + it.id }) { category ->
            // The counts are keyed by profile and bare categoryId (the category's id is "LIVE:<categoryId>").
            val count = countById[app.channel.StorageUtils.prefixedId(category.profileId, category.id.substringAfter(':'))]
            val label = if (count != null) "${category.name} ($count)" else category.name
            val selected = selectedCategory.value == category.id
            SelectableChip(label, selected) {
                viewModel.categoryIdState.value = if (selected) null else category.id
            }
        }
    }
}
