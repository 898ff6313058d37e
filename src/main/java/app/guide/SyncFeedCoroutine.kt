/*
 * Looks up the channel's account and hands the channel and program times to the recording manager;
 * without an account nothing happens.
 */
package app.guide

import app.iptv.model.ChannelInfo
import app.iptv.model.EpgProgram

suspend fun GuideViewModel.syncFeed(channel: ChannelInfo, program: EpgProgram) {
    val account = repository.findAccount(channel.profileId) ?: return
    recordingManager.dispatchRecording(account, channel.streamId, channel.name, channel.logoUrl, program.title, program.startEpochSeconds, program.endEpochSeconds)
}
