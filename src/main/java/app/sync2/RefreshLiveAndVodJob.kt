/*
 * Runs the LIVE and VOD category refresh jobs concurrently in the caller's scope with the same
 * clearExisting setting.
 */
package app.sync2

import app.iptv.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

public class RefreshLiveAndVodJob(
    private val clearExisting: Boolean,
    private val repository: XtreamRepository,
    private val profile: Profile,
) {
    public suspend operator fun invoke(scope: CoroutineScope): List<Unit> {
        // Returns two Units once both finish; a failure in either makes awaitAll throw.
        return awaitAll(
            scope.async { RefreshLiveChannelsJob(clearExisting, repository, profile).invoke() },
            scope.async { RefreshVodChannelsJob(clearExisting, repository, profile).invoke() },
        )
    }
}
