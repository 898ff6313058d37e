package app.browse

import app.diagnostics.DiagnosticLog
import app.iptv.model.VodDetail
import app.iptv.model.VodItem

private suspend fun SeriesDetailsLoader(vm: VodDetailViewModel, item: VodItem, loadId: Int): VodDetail? {
    val sourceProfile = vm.repo.findAccount(item.profileId)
    // With an unknown profile nothing loads and uiState stays unchanged.
    if (sourceProfile == null) return null
    val key = sourceProfile.id to item.streamId
    // Only series use the session cache, keyed by profile id and stream id.
    val fresh = if (item.isSeries) vm.sessionCache[key] else null
    // Cached seasons are shown at once while the fetch runs, unless a newer load has started.
    if (loadId == vm.requestCount && fresh != null) {
        vm.uiState.value = vm.uiState.value.copy(selectedSeason = fresh)
    }
    val loaded = runCatching { vm.repo.fetchSeriesInfo(sourceProfile, item) }
        .onFailure {
            if (item.isSeries) DiagnosticLog.log(vm.appContext, "Series details", it.javaClass.simpleName)
        }
        .getOrNull()
    // A newer load has started; this result is stale
    if (loadId != vm.requestCount) return null
    // A series with no episodes in any season is rejected in favour of the cached copy.
    val validLoaded = loaded?.takeIf { !item.isSeries || it.seasons.any { s -> s.episodes.isNotEmpty() } }
    val result = validLoaded ?: fresh
    if (item.isSeries && loaded != null && validLoaded == null) DiagnosticLog.log(vm.appContext, "Series details", "EMPTY_EPISODES")
    // Only series with episodes are cached, so an empty response never replaces a good entry.
    if (item.isSeries && validLoaded != null) vm.sessionCache[key] = validLoaded
    vm.uiState.value = vm.uiState.value.copy(item = null, selectedSeason = result)
    return result
}
