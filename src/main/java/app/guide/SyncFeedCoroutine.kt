package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram

suspend fun GuideViewModel.syncFeed(favoritesSync: ChannelInfo, alarmManager: EpgProgram) {
    // With no account for this profile, nothing is scheduled and no error is raised.
    val channelSnapshot = repository.findAccount(favoritesSync.profileId) ?: return
    recordingManager.dispatchRecording(channelSnapshot, favoritesSync.streamId, favoritesSync.name, favoritesSync.logoUrl, alarmManager.title, alarmManager.startEpochSeconds, alarmManager.endEpochSeconds)
}
