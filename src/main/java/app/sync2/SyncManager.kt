/*
 * Pulls remote account state into local stores at most once per staleness window, with a mutex so
 * overlapping calls run one at a time. Local syncs run first, then the account is fetched using
 * the session email and its data refreshes the stored account, favorites, recents and progress.
 * Each step runs in runCatching, so one failure doesn't stop the rest.
 */
package app.sync2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.iptv.model.Account
import app.prefs.ApiRepository
import app.xtream.AccountApi

class SyncManager(
    private val auth: AccountApi,
    private val session: ApiRepository,
    private val favoritesSync: CategorySync,
    private val recentsSync: RecentRepository,
    private val watchProgress: ProgressSync,
    private val channelRules: ContentRepository,
    private val tvSettings: TvSettingsSync
) {
    /**
     * Zero means never synced, so the first call passes the staleness check.
     */
    private var lastSyncTime = 0L
    private val mutex = Mutex()

    suspend fun syncIfStale(staleAfterMillis: Long) {
        mutex.withLock {
            val now = System.currentTimeMillis()
            // With a window of 60000, a sync at 1,000,000 and now at 1,030,000, the gap of 30000
            // is inside the window, so the call returns.
            if (now - lastSyncTime < staleAfterMillis) return

            val apiToken = session.getSessionEmail() ?: return

            runCatching { channelRules.importJson() }
            runCatching { favoritesSync.syncIfNeeded() }
            runCatching { recentsSync.syncAll() }

            val profile = auth.fetchAccount(apiToken) ?: return

            // Stop if the signed-in account changed while the account was being fetched
            if (session.getSessionEmail() != apiToken) return

            // This is set only after a fetch succeeds for an unchanged session, so a failed fetch
            // lets the next call try again.
            lastSyncTime = now

            profile.settings?.let { session.saveLastAccount(it) }
            runCatching { channelRules.syncProfile(profile.settings) }
            runCatching { tvSettings.pullSettings() }

            val account = session.tokenStore.first()
            if (account != null) {
                // Fetched fields take priority, and any null ones keep the stored values.
                session.saveToken(
                    Account(
                        profile.username ?: account.username,
                        account.email,
                        profile.subscription ?: account.subscription,
                        profile.avatar ?: account.avatar,
                        account.loginCodeEnabled
                    )
                )
            }

            runCatching { favoritesSync.refreshPlaylist(profile.favorites) }
            runCatching { recentsSync.refreshCache(profile.recent ?: "{}", now) }

            val progress = profile.progress ?: return
            runCatching { watchProgress.syncProgress(progress) }
        }
    }
}
