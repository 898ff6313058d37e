/*
 * Clears the overlay status flag, then asks the session to refresh.
 */
package app.playback

internal suspend fun RootViewModel.PausePlaybackCoroutine() {
    overlays.statusState.value = false
    session.refresh()
}
