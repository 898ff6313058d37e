package app.guide

class UpdatePlaylistJob(private val owner: GuideViewModel, private val playlist: app.iptv.model.Category) {
    suspend operator fun invoke() {
        // The all/live service entries and favorites are never removed from recent live.
        if (!app.channel.isAllOrLiveService(playlist.id) && playlist.id != "__favorites__") {
            owner.repository.saveRecentLive(playlist, remove = true)
        }
    }
}
