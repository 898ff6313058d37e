/*
 * Clears the reminder state, then resolves stream quality for the reminder's stream and profile.
 */
package app.playback

import app.channel.ReminderEntity

internal suspend fun RootViewModel.ApplyConfigCoroutine(config: ReminderEntity) {
    reminderController.reminderState.value = null
    resolveStreamQuality(streamId = config.streamId, profileId = config.profileId)
}
