package app.playback

internal suspend fun RootViewModel.ResetStateCoroutine() {
    // Passes null as the profile, unlike ConfigRequestCoroutine: all services.
    session.setActiveProfile(null)
}
