package app.playback

import app.playback2.CantPlay

internal suspend fun RootViewModel.ObserveStateCoroutine(enabled: Boolean) {
    val current = playback.currentItem.value
    // When enabled but nothing is playing, the state is left unchanged.
    if (enabled && current != null) {
        val stream = findPlaybackItem(settings = current)
        authState.value = CantPlay(item = stream)
    } else if (!enabled && authState.value is CantPlay) {
        authState.value = null
    }
}
