package app.browse

import app.iptv.model.Category

private suspend fun ChannelPresenter.indexLookup(
    items: List<Category>,
    targetId: String,
) {
    val index = items.indexOfFirst { it.id == targetId }
    // Scrolls to the row before the match. A match at 0 or no match (-1) scrolls nowhere.
    if (index > 0) scrollToIndex(index - 1)
}
