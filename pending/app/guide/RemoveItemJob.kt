package app.guide

class RemoveItemJob(private val owner: GuideViewModel, private val item: app.iptv.model.ChannelInfo) {
    suspend operator fun invoke() {
        // Removes this stream from recent episodes under the item's own profile.
        owner.repository.saveRecentEpisode(item.streamId, remove = true, profileId = item.profileId)
    }
}
