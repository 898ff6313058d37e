/*
 * Collects the session's account flow, handing each value that differs from the previous one to
 * applyPlaylist.
 */
package app.guide

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveDataJob(private val owner: GuideViewModel) {
    suspend operator fun invoke() {
        owner.session.accountFlow.distinctUntilChanged().collect { owner.applyPlaylist(it) }
    }
}
