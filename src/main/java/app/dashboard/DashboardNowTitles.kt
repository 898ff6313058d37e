package app.dashboard

import app.channel.StorageUtils
import app.sync2.XtreamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The title map [MapTransformLambda] variant 0 reads for the dashboard's recent items: the
 * now-playing title of each favourite live channel, keyed by
 * `StorageUtils.prefixedId(profileId, streamId as text)` like the recent items look it up.
 */
object DashboardNowTitles {
    @JvmStatic
    fun favoriteNowTitles(repo: XtreamRepository): Flow<Map<String, String?>> =
        repo.favoriteChannels().map { channels ->
            channels.associate { StorageUtils.prefixedId(it.profileId, it.streamId.toString()) to it.nowPlayingTitle }
        }
}
