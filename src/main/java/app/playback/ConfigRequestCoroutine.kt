package app.playback

internal suspend fun RootViewModel.ConfigRequestCoroutine(type: String) {
    // The chosen profile becomes the active one.
    session.setActiveProfile(type)
}
