package app.playback

internal suspend fun RootViewModel.ResetStateCoroutine() {
    // Passes null as the type, unlike ConfigRequestCoroutine.
    session.getSettings(null)
}
