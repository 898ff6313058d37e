/*
 * Runs one PageRefresh per kind (LIVE, VOD and SERIES) concurrently in the caller's scope.
 */
package app.sync2

import app.iptv.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

public class RefreshAllKindsJob(
    private val clearExisting: Boolean,
    private val repository: XtreamRepository,
    private val profile: Profile,
) {
    public suspend operator fun invoke(scope: CoroutineScope): List<*> {
        // One concurrent refresh per content kind
        val jobs = listOf("LIVE", "VOD", "SERIES").map { kind ->
            scope.async { PageRefresh(clearExisting, repository, profile, kind).invoke() }
        }
        // Results follow the kind order; if any refresh fails, awaitAll throws that failure.
        return jobs.awaitAll()
    }
}
