/*
 * Updates a live stream in the repository with a false flag, then syncs the same stream, flag and
 * profile for the live category.
 */
package app.account

import app.favorites.FavoritesViewModel
import app.iptv.model.ChannelInfo

internal class RefreshLiveChannelsJob(private val viewModel: FavoritesViewModel, private val request: ChannelInfo) {
    suspend operator fun invoke() {
        viewModel.repo.updateLiveStream(request.streamId, false, request.profileId)
        viewModel.categorySync.sync("live", request.streamId, false, request.profileId)
    }
}
