package app.playback2

import app.iptv.model.EpgProgram

/**
 * The two updates SyncPagesAction applies to the live request's HUD once the programme data is
 * in: the description of the programme on air, and the now/next taken from a fresh short EPG.
 */
object HudPrograms {
    /** Puts [description] on the HUD's current programme when it has none. */
    @JvmStatic
    fun withNowDescription(request: PlaybackRequest, description: String): PlaybackRequest {
        val hud = request.hud ?: return request
        val now = hud.now ?: return request
        if (!now.description.isNullOrBlank()) return request
        return request.withHud(hud.withPrograms(now.withDescription(description), hud.next))
    }

    /**
     * Merges [programs] into the HUD: a HUD programme keeps its times and title and only gains a
     * missing description from the entry with the same times (or, failing that, the same title);
     * without a HUD now the programme on air by the clock is used. A missing next is the entry
     * after the matched now, else the first one starting when the HUD's now ends.
     */
    @JvmStatic
    fun mergeHudPrograms(request: PlaybackRequest, programs: List<EpgProgram>): PlaybackRequest {
        val hud = request.hud ?: return request
        val byTime = PlaybackFactory.findCurrentAndNextNow(programs)
        val hudNow = hud.now
        val bestNow = if (hudNow != null) {
            programs.firstOrNull { it.startEpochSeconds == hudNow.startEpochSeconds && it.endEpochSeconds == hudNow.endEpochSeconds }
                ?: programs.firstOrNull { it.title.equals(hudNow.title, ignoreCase = true) }
        } else byTime.now
        val mergedNow = when {
            hudNow == null -> bestNow
            hudNow.description.isNullOrBlank() && !bestNow?.description.isNullOrBlank() -> hudNow.withDescription(bestNow!!.description)
            else -> hudNow
        }
        val mergedNext = hud.next ?: if (hudNow != null) {
            val sorted = programs.sortedBy { it.startEpochSeconds }
            bestNow?.let { sorted.getOrNull(sorted.indexOf(it) + 1) }
                ?: sorted.firstOrNull { it.startEpochSeconds >= hudNow.endEpochSeconds }
        } else byTime.next
        return request.withHud(hud.withPrograms(mergedNow, mergedNext))
    }

    /** The request with the HUD's now and next replaced. */
    @JvmStatic
    fun withPrograms(request: PlaybackRequest, now: EpgProgram?, next: EpgProgram?): PlaybackRequest {
        val hud = request.hud ?: return request
        return request.withHud(hud.withPrograms(now, next))
    }

    private fun EpgProgram.withDescription(description: String?): EpgProgram =
        EpgProgram(id, channelEpgId, title, description, startEpochSeconds, endEpochSeconds, year)

    private fun LiveHudInfo.withPrograms(now: EpgProgram?, next: EpgProgram?): LiveHudInfo =
        LiveHudInfo(channelNumber, channelName, logoUrl, categoryName, serverHost, now, next, badges)

    // Everything but the HUD is kept (mask bits: surf and recent lists, resume point, start from
    // beginning, live-TV flag, description).
    private fun PlaybackRequest.withHud(newHud: LiveHudInfo): PlaybackRequest =
        PlaybackRequest.copy(this, newHud, surfChannels, recentChannels, fromLiveTv, description, 64 or 128 or 2048 or 4096 or 16777216 or 33554432)
}
