/*
 * Runs a block at most once at a time per content source, marking the source in accountStateFlow
 * while it runs and clearing the mark afterwards, even on failure.
 */
package app.sync3

import app.prefs.ContentSource
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun SyncManager.trackedSet(
    key: ContentSource,
    block: suspend () -> Unit,
) {
    // A key already present means a run is in progress, so this call returns without running the
    // block.
    if (key in accountStateFlow.value) return

    accountStateFlow.value = accountStateFlow.value + key
    try {
        // Failures of the block are swallowed; cancellation is rethrown.
        runCatching { block() }.onFailure { if (it is CancellationException) throw it }
    } finally {
        accountStateFlow.value = accountStateFlow.value - key
    }
}
