package app.playback2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.iptv.model.EpgProgram
import app.sync2.XtreamRepository

/**
 * Periodically checks if EPG needs prefetching for the currently playing program.
 */
internal class HudRefresher(
	private val store: PlaybackController,
	private val api: XtreamRepository,
	private val onEmpty: suspend () -> List<EpgProgram>?
) {
	/**
	 * Main refresh loop that checks every second if we need to prefetch data.
	 */
	suspend fun CoroutineScope.refresh() {
		// Track which playback generation we last checked.
		var lc = -1L;// меняется при переключении канала.
		// Fetch backoff state.
		var f = 0L // Initialize to 0 so first fetch happens immediately
		var n = 0L // Same for next fetch schedule
		
		while (true) {
			// Pull-based refresh logic.
			val r = store.currentItemFlowAlias.value as PlaybackRequest?
			if (r != null) {
				val playback = r.hud
				val streamId = r.streamId
				if (playback != null && streamId != null) {
					// If channel changed, allow immediate refresh.
					val gen = r.launchId
					if (gen != lc) {
						lc = gen
						f = 0L
						n = 0L
					}
					
					// Program start and end are in epoch seconds, so nw is used for every program
					// comparison, while nowTs stays in milliseconds for the throttles.
					val nw = System.currentTimeMillis() / 1000
					val a = playback.now
					val nowTs = System.currentTimeMillis()
					// We want to prefetch EPG when:
					// 1. No current program is shown
					// 2. Current program has ended (nw >= a.end)
					if (a == null || nw >= a.endEpochSeconds) {
						if (nowTs >= n) {
							// The next attempt is booked before fetching, so a failing or empty
							// fetch still waits 30 seconds.
							n = nowTs + 30_000L
							val channel = runCatching {
								api.findChannel(r.profileId, streamId)
							}.getOrNull()
							val epgChannelId = channel?.epgChannelId
							var candidates: List<EpgProgram> = if (epgChannelId != null && !epgChannelId.isBlank()) {
								runCatching { api.loadEpgForChannel(channel, nw).map { EpgProgram(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year) } }.getOrDefault(emptyList())
							} else {
								emptyList()
							}

							// Nothing airing now: try the full EPG source, at most every two minutes.
							if (PlaybackFactory.findCurrentAndNext(candidates, nw).now == null && nowTs - f >= 120_000L) {
								// Stamped before the fetch, so a failed source download also waits
								// two minutes; starting from 0 lets the first one run at once.
								f = nowTs
								// The provider's short EPG of this channel, fetched fresh; without the
								// account, whatever onEmpty supplies.
								val source = runCatching {
									val profile = api.findAccount(r.profileId)
									if (profile == null) onEmpty() else api.mergeEpgPrograms(profile, streamId).map { EpgProgram(it.id, it.channelEpgId, it.title, it.description, it.startEpochSeconds, it.endEpochSeconds, it.year) }
								}.getOrNull()
								if (source != null) {
									val fromSource = source
									if (fromSource.isNotEmpty()) {
										candidates = fromSource
									}
								}
							}

							// Work out the current/next pair to show, keeping the scheduled next one while it airs.
							val picked = PlaybackFactory.findCurrentAndNext(candidates, nw)
							val scheduledNext = playback.next
							val heldCurrent = if (scheduledNext != null && nw >= scheduledNext.startEpochSeconds && nw < scheduledNext.endEpochSeconds) {
								scheduledNext
							} else {
								null
							}
							val newCurrent = picked.now ?: heldCurrent
							var newNext = picked.next
							if (picked.now == null) {
								if (heldCurrent != null) {
									// A held next program is kept only without an overlapping next
									// one.
									if (newNext == null || newNext.startEpochSeconds < heldCurrent.endEpochSeconds) {
										newNext = null
									}
								} else if (newNext == null) {
									newNext = if (scheduledNext != null && scheduledNext.startEpochSeconds >= nw) scheduledNext else null
								}
							}
							var update: LiveProgramSelection? =
								if (newCurrent == null && candidates.isEmpty() ||
									PlaybackFactory.isSameProgram(newCurrent, a) && PlaybackFactory.isSameProgram(newNext, scheduledNext)
								) {
									null
								} else {
									LiveProgramSelection(newCurrent, newNext)
								}
							// Drop a program that ended more than five minutes ago.
							if (update == null && a != null && nw - a.endEpochSeconds > 300L) {
								update = LiveProgramSelection(
									null,
									if (scheduledNext == null || scheduledNext.startEpochSeconds < nw) null else scheduledNext
								)
							}

							if (update != null) {
								// Apply only while the same playback is active and its program is unchanged.
								do {
									val value = store.currentItemFlow.value as PlaybackRequest?
									// A new generation means the channel switched, so this result
									// is discarded.
									if (value == null || value.launchId != gen) {
										break
									}
									val hud = value.hud
									// If the shown program changed meanwhile, the value is written
									// back unchanged, which ends the loop without overwriting it.
									val updated = if (hud == null || !PlaybackFactory.isSameProgram(hud.now, a)) {
										value
									} else {
										PlaybackRequest.copy(value, LiveHudInfo.`copy$default`(hud, update.now, update.next, 159), null, null, false, null, 1073741791)
									}
								} while (!store.currentItemFlow.compareAndSet(value, updated))
							}
						}
					}
				}
			}
			// The loop only stops when the scope is cancelled, which this suspension point
			// honours.
			delay(1000)
		}
	}
}
