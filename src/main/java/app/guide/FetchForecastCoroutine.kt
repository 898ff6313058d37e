package app.guide

import app.channel.nullIfAllOrLive
import kotlinx.coroutines.flow.flow

// Emits a narrow window around the current time first (when it is smaller than the full range), then the full range.
private fun GuideViewModel.fetchForecast(baseTime: Long, endTime: Long, sessionKey: String?, forceRefresh: Boolean) = flow {
    // Current time in epoch seconds, clamped into [baseTime, endTime] so the window below never
    // starts or ends outside the full range.
    val currentPosition = (System.currentTimeMillis() / 1000).coerceIn(baseTime, endTime)
    val rangeStart = maxOf(currentPosition - 3600L, baseTime)
    val rangeEnd = minOf(currentPosition + 3 * 3600L, endTime)
    // Skip the narrow load when the window already covers the whole range, so the same range is
    // never loaded twice. With baseTime 0, endTime 20000 and now 10000, the window is
    // 6400..20000, so both loads run.
    if (!(rangeStart <= baseTime && rangeEnd >= endTime)) {
        emit(repository.loadProfileAccounts(sessionKey.nullIfAllOrLive(), forceRefresh, rangeStart, rangeEnd))
    }
    emit(repository.loadProfileAccounts(sessionKey.nullIfAllOrLive(), forceRefresh, baseTime, endTime))
}
