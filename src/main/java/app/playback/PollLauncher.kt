/*
 * While retryState is true, it syncs the account every 120 seconds with a 30-second staleness
 * threshold, skipping the sync when there is no session token; a new retryState value cancels the
 * loop through collectLatest.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class PollLauncher(private val owner: RootViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.retryState.collectLatest { active ->
            if (!active) return@collectLatest
            while (true) {
                val userId = owner.session.getSessionToken()
                if (userId != null) {
                    runCatching {
                        owner.accountSync
                            .syncIfStale(staleAfterMillis = 30_000L)
                    }
                }
                delay(120_000L)
            }
        }
    }
}
