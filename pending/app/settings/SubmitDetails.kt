package app.settings

import app.iptv.model.Category

suspend fun submitDetails(settings: LiveTvViewModel, category: Category) {
    // Records the category as recent live, always non-favorite.
    settings.repo.saveRecentLive(category = category, isFavorite = false)
}
