package app.sync3

import android.util.Log
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.prefs.ApiRepository
import app.prefs.ContentSource
import app.sync2.CategorySync
import app.sync2.XtreamRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import java.util.regex.Pattern

class SyncManager(
    val repo: XtreamRepository,
    val session: ApiRepository,
    private val favoritesSync: CategorySync,
    @JvmField val scope: CoroutineScope
) {
    private val _overallState = MutableStateFlow<SyncStatus>(Idle)
    @JvmField val syncState = _overallState
    private val _profileStates = MutableStateFlow<Map<String, SyncStatus>>(emptyMap())
    @JvmField val profileStatusesFlow = _profileStates
    private val _movieVodState = MutableStateFlow<Map<String, SyncStatus>>(emptyMap())
    @JvmField val movieStateFlow = _movieVodState
    // The content types whose manual refresh is running (runTrackedSet).
    private val _profileIds = MutableStateFlow<Set<ContentSource>>(emptySet())
    @JvmField val accountStateFlow = _profileIds

    private var activeSyncJob: Job? = null

    fun startSync(profiles: List<Profile>, background: Boolean) {
        // Cancelling the previous run first keeps two syncs from writing the same state flows at
        // once.
        activeSyncJob?.cancel()
        activeSyncJob = scope.launch {
            Log.d("SyncManager", "Starting sync for ${profiles.size} profiles")

            var successCount = 0
            profiles.forEach { profile ->
                selectProfile(profile.id, Running("Syncing..."))

                // A failed try repeats the whole block from categories onward, so each profile
                // gets up to three full attempts.
                val result = retrySync(3) {
                    // Step 1: Channels
                    val catErrs = repo.syncCategories(profile)
                    val streamResult = repo.syncLiveStreams(profile, catErrs)
                    // An empty channel list counts as a failure, so it is retried instead of being
                    // reported as a success.
                    if (streamResult.total == 0) error("Provider returned no channels") // throws for retry

                    // Step 2: Films and series
                    ensureContent(profile, false, background)
                    // Films and series must both come back non-empty, or the try fails.
                    ensureContent(profile, true, background)
                }

                val failure = result.exceptionOrNull()
                if (failure != null) {
                    // Even if all 3 tries fail, move to next profile
                    selectProfile(profile.id, Failed(describeError(profile, failure)))
                } else {
                    // Favorites refresh only after a successful sync, and only when no refresh is
                    // recorded or the last one is twelve hours old or more.
                    if (!isRecentlySynced(profile.id)) {
                        favoritesSync.refresh(profile)
                    }
                    Log.d("SyncManager", "Synced ${profile.id}")
                    selectProfile(profile.id, Done.INSTANCE)
                    successCount++
                }
            }
            // Only successes are counted, e.g. three profiles with one failure logs "Synced 2/3
            // profiles". Done replaces whatever selectProfile last set.
            Log.d("SyncManager", "Synced $successCount/${profiles.size} profiles")
            _overallState.value = Done.INSTANCE
        }
    }

    /**
     * times must be at least 1. With 0 the loop never runs and lastException!! throws.
     */
    suspend fun retrySync(times: Int, block: suspend () -> Unit): Result<Unit> {
        var lastException: Throwable? = null
        for (i in 0 until times) {
            try {
                block()
                return Result.success(Unit) // success
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                lastException = e
                Log.w("SyncManager", "Sync step failed (try ${i+1}): ${e.javaClass.simpleName}")
                if (i < times - 1) {
                    delay(3000L * (i + 1)) // 3000, 6000, ... ms between tries
                }
            }
        }
        return Result.failure(lastException!!)
    }

    private fun describeError(profile: Profile, e: Throwable): String {
        // Only a message starting with "HTTP " and three digits yields a code, e.g. "HTTP 403
        // Forbidden" gives 403.
        // The API wraps the failure (XtreamApiException "Request to ... failed: HTTP 401 ..."), so
        // the first exception of the cause chain whose message starts "HTTP nnn" gives the code.
        val match = generateSequence(e) { it.cause }.map { Pattern.compile("^HTTP (\\d{3})").matcher(it.message ?: "") }
            .firstOrNull { it.find() }
        val code = match?.group(1)?.toInt()
        val profileName = profile.name
        return when (code) {
            401, 403 -> "$profileName didn't accept the login. Check this profile's username and password in Add / Manage Profiles, or contact your TV service provider."
            else -> when {
                // An unknown host anywhere in the cause chain (the API wraps it).
                generateSequence(e) { it.cause }.any { it is UnknownHostException } -> "Can't find $profileName's server. Check your internet connection, or contact your TV service provider in case the server address has changed."
                else -> "Can't reach $profileName. Its server isn't responding, so channels, films and account details may not load. Check your internet connection, or contact your TV service provider if this keeps happening."
            }
        }
    }

    suspend fun isRecentlySynced(profileId: String): Boolean {
        val lastSync = session.favoritesLastSync(profileId).first()
        // Zero or negative means no refresh is recorded.
        if (lastSync <= 0L) return false
        val now = System.currentTimeMillis()
        // 12 h × 3,600,000 ms = 43,200,000 ms.
        val recentThresholdMs = 12 * 60 * 60_000L
        return (now - lastSync) < recentThresholdMs
    }

    suspend fun ensureContent(
        profile: Profile,
        isSeries: Boolean,
        refreshIfRecentlySynced: Boolean
    ) {
        repo.syncVodAndSeries(profile, isSeries, refreshIfRecentlySynced)
        // Stalker portals list no series here (XtreamRepository.syncVodAndSeries), so only their
        // films must come back non-empty.
        if (isSeries && profile.providerType == ProviderType.STALKER) return
        val hasItems = repo.hasVodItems(profile, isSeries)
        if (!hasItems) error("Provider returned no ${if (isSeries) "series" else "movies"}")
    }

    private fun selectProfile(profileId: String, status: SyncStatus) {
        // Entries persist across startSync calls, so profiles from earlier runs still count toward
        // the overall state below.
        _profileStates.value = _profileStates.value.plus(profileId to status)
        // The overall state follows a running profile first, then a failed one, else the new status
        _overallState.value = _profileStates.value.values.firstOrNull { it is Running }
            ?: _profileStates.value.values.firstOrNull { it is Failed }
            ?: status
    }

    /**
     * Runs [block] for a manual refresh of [key] (settings' "Refresh Movies" and the like) while
     * the key shows in accountStateFlow; a key already running is not started twice.
     */
    suspend fun runTrackedSet(key: ContentSource, block: suspend () -> Unit) = trackedSet(key, block)

    /** Re-syncs the films ([series] false) or series of each profile and records the time. */
    suspend fun refreshItemPages(profiles: List<Profile>, series: Boolean) = syncItems(profiles, this, series)
}
