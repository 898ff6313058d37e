package app.guide

class UpdatePlaylistJob(private val owner: GuideViewModel, private val category: app.iptv.model.Category) {
    suspend operator fun invoke() {
        // The category menu's "Hide": the all/live service entries and favorites are never hidden.
        if (!app.channel.isAllOrLiveServiceId(category.id) && category.id != "__favorites__") {
            owner.repository.updateCategoryVisibility(category, true)
        }
    }
}
