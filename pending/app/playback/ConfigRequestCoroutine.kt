package app.playback

internal suspend fun RootViewModel.ConfigRequestCoroutine(type: String) {
    // Only the call's effect matters; the returned settings are discarded.
    session.getSettings(type)
}
