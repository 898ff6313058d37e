/*
 * Clears the overlay pending-selection flag, then refreshes the session state.
 */
package app.playback

internal suspend fun RootViewModel.StopPlaybackCoroutine() {
    overlays.pendingSelectionFlow.value = false
    session.refresh()
}
