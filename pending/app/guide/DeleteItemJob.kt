package app.guide

class DeleteItemJob(private val owner: GuideViewModel, private val item: app.iptv.model.ChannelInfo) {
    suspend operator fun invoke() {
        // Removes this stream from recent series under the item's own profile.
        owner.repository.saveRecentSeries(item.streamId, remove = true, profileId = item.profileId)
    }
}
