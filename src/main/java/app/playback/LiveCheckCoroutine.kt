package app.playback

internal suspend fun RootViewModel.LiveCheckCoroutine(streamId: Int, favorite: Boolean, profileId: String) {
    // Not wrapped, so a failure here propagates and the remote push below never runs.
    repo.updateLiveStream(streamId, favorite, profileId)
    // Failures of the remote update are ignored.
    runCatching {
        remoteSync.sync("live", streamId, favorite, profileId)
    }
}
