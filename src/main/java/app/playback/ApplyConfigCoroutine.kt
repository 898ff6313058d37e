package app.playback

import app.playback2.Reminder

internal suspend fun RootViewModel.ApplyConfigCoroutine(config: Reminder) {
    // Cleared first, so the reminder stays cleared even if resolving throws.
    reminderController.reminderState.value = null
    resolveStreamQuality(streamId = config.streamId, profileId = config.profileId)
}
