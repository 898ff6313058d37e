package app.guide

class DeleteItemJob(private val owner: GuideViewModel, private val item: app.iptv.model.ChannelInfo) {
    suspend operator fun invoke() {
        // The channel menu's "Hide Channel": hides this stream under the item's own profile.
        owner.repository.setChannelHidden(item.streamId, hidden = true, profileId = item.profileId)
    }
}
