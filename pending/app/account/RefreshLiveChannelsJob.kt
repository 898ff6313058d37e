package app.account

import app.iptv.model.ChannelInfo

internal class RefreshLiveChannelsJob(private val viewModel: BrowseViewModel, private val request: ChannelInfo) {
    suspend operator fun invoke() {
        viewModel.repository.updateLiveStream(request.streamId, false, request.profileId)
        // The stream is updated in the repository before its "live" category is synced.
        viewModel.categorySync.sync("live", request.streamId, false, request.profileId)
    }
}
