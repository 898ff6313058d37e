/*
 * Suspends until the sync manager's state flow first emits true.
 */
package app.guide

import kotlinx.coroutines.flow.first

class AwaitStateJob(private val owner: GuideViewModel) {
    suspend operator fun invoke() = owner.syncManager.state.first { it }
}
