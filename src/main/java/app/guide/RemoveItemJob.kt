package app.guide

class RemoveItemJob(private val owner: GuideViewModel, private val item: app.iptv.model.ChannelInfo) {
    suspend operator fun invoke() {
        // The channel menu's "Block Channel": locks this stream (PIN) under the item's own profile.
        owner.repository.setChannelLocked(item.streamId, locked = true, profileId = item.profileId)
    }
}
