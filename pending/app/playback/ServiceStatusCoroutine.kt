package app.playback

internal suspend fun RootViewModel.ServiceStatusCoroutine() {
    // Always stores the same fixed value, whoever calls.
    session.saveUsername(value = "1080")
}
