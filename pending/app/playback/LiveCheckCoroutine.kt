package app.playback

internal suspend fun RootViewModel.LiveCheckCoroutine(profileId: Int, favorite: Boolean, streamId: String) {
    // Not wrapped, so a failure here propagates and the remote push below never runs.
    repo.getChannelForPlayback(profileId, favorite, streamId)
    // Failures of the remote update are ignored.
    runCatching {
        remoteSync.push("live", profileId, favorite, streamId)
    }
}
