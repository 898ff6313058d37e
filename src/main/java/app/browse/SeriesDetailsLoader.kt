package app.browse

import app.diagnostics.DiagnosticLog
import app.iptv.model.VodDetail
import app.iptv.model.EpisodeSeason
import app.iptv.model.VodItem
import kotlinx.coroutines.CoroutineScope

/** Loads the detail of [item] for the detail page (VodDetailViewModel.openItem launches it with its request number). */
class SeriesDetailsLoader(
    private val vm: VodDetailViewModel,
    private val item: VodItem,
    private val loadId: Int,
) : suspend (CoroutineScope) -> VodDetail? {
  override suspend fun invoke(scope: CoroutineScope): VodDetail? {
    val sourceProfile = vm.repo.findAccount(item.profileId)
    // With an unknown profile nothing loads and uiState stays unchanged.
    if (sourceProfile == null) return null
    val key = sourceProfile.id to item.streamId
    // Only series use the session cache, keyed by profile id and stream id.
    val fresh = if (item.isSeries) vm.sessionCache[key] as VodDetail? else null
    // Cached seasons are shown at once while the fetch runs, unless a newer load has started.
    if (loadId == vm.requestCount && fresh != null) {
        // Copy mask 2043 keeps every field, loading included, but the detail.
        vm.uiState.value = VodDetailState.copy(vm.uiState.value as VodDetailState, null, fresh, null, null, null, null, null, null, false, null, 2043)
    }
    val loaded = runCatching { vm.repo.loadDetail(sourceProfile, item) }
        .onFailure {
            if (item.isSeries) DiagnosticLog.appendAsync(vm.appContext, "Series details", it.javaClass.simpleName)
        }
        .getOrNull()
    // A newer load has started; this result is stale
    if (loadId != vm.requestCount) return null
    // A series with no episodes in any season is rejected in favour of the cached copy.
    val validLoaded = loaded?.takeIf { !item.isSeries || it.seasons.any { s -> (s as EpisodeSeason).episodes.isNotEmpty() } }
    val result = validLoaded ?: fresh
    if (item.isSeries && loaded != null && validLoaded == null) DiagnosticLog.appendAsync(vm.appContext, "Series details", "EMPTY_EPISODES")
    // Only series with episodes are cached, so an empty response never replaces a good entry.
    if (item.isSeries && validLoaded != null) vm.sessionCache[key] = validLoaded
    // Copy mask 2042 keeps every field but loading (now false) and the detail.
    vm.uiState.value = VodDetailState.copy(vm.uiState.value as VodDetailState, null, result, null, null, null, null, null, null, false, null, 2042)
    return result
  }
}
