package app.settings

import app.iptv.model.Category

class ExecuteSyncJob(private val owner: LiveTvViewModel, private val category: Category, private val enabled: Boolean) {
    suspend operator fun invoke() {
        // Hands both values to the repo; no preference is written and no status is shown.
        owner.repo.saveRecentVodItem(category, enabled)
    }
}
