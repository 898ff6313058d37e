package app.sync2

import androidx.room.withTransaction
import app.brisatro.mobile.data.local.XtreamDatabase
import app.iptv.model.FavoriteEdit
import app.iptv.model.Profile
import app.prefs.ApiRepository
import app.xtream.AccountApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Favourites sync between the account and the catalogue tables. The account keeps the favourites
 * as JSON `{"global": {kind: [ids]}, "profiles": {profileId: {kind: [ids]}}}` (AccountApi.fetchAccount /
 * syncFavorites); kinds are "live" (channels), "vod" (movies) and "series", ids the stream ids as
 * text. A local change is written to the channels / vod_items favourite flag at once, then pushed;
 * the account's JSON is kept in the session store and applied after each catalogue sync, because a
 * sync replaces the rows.
 */
class CategorySync(
    @JvmField val database: XtreamDatabase,
    @JvmField val accountApi: AccountApi,
    @JvmField val session: ApiRepository,
) {
    /** The signed-in user's e-mail, or null when signed out. */
    private suspend fun email(): String? = session.tokenStore.first()?.email?.takeIf { it.isNotBlank() }

    /** The account's favourites JSON from the server; null when signed out or the account has none. */
    suspend fun fetch(): String? {
        val email = email() ?: return null
        return accountApi.fetchAccount(email)?.favorites
    }

    /** Keeps [json] as the local copy of the account's favourites (nothing for null). */
    suspend fun save(json: String?) {
        if (json == null) return
        session.saveFavorites(json)
    }

    /**
     * Applies the stored favourites JSON to every saved profile: a profile's own bucket when it
     * has one, else the global one. With [force] the favourite flags become exactly those ids
     * (others are cleared); without, listed ids are only added. Returns how many ids were applied.
     */
    suspend fun parse(force: Boolean): Int {
        val json = session.favoriteStore.first() ?: return 0
        val root = runCatching { JSONObject(json) }.getOrNull() ?: return 0
        var applied = 0
        for (profile in session.accountFlow.first()) applied += apply(root, profile, force)
        return applied
    }

    private suspend fun apply(root: JSONObject, profile: Profile, force: Boolean): Int {
        val bucket = root.optJSONObject("profiles")?.optJSONObject(profile.id) ?: root.optJSONObject("global") ?: return 0
        var applied = 0
        database.withTransaction {
            for (kind in KINDS) {
                val ids = bucket.optJSONArray(kind)?.let { array ->
                    (0 until array.length()).mapNotNull { array.optString(it).trim().toIntOrNull() }
                } ?: emptyList()
                val (table, filter) = target(kind)
                if (force) exec("UPDATE $table SET favorite = 0 WHERE profileId = ?$filter", profile.id)
                for (id in ids) exec("UPDATE $table SET favorite = 1 WHERE profileId = ? AND streamId = ?$filter", profile.id, id)
                applied += ids.size
            }
        }
        return applied
    }

    /**
     * Writes one favourite mark locally: for [profileId], or for every saved profile that has the
     * item when it is null.
     */
    suspend fun cache(kind: String, streamId: Int, favorite: Boolean, profileId: String?) {
        val (table, filter) = target(kind)
        val profiles = if (profileId != null) listOf(profileId) else session.accountFlow.first().map { it.id }
        database.withTransaction {
            for (pid in profiles) {
                exec("UPDATE $table SET favorite = ? WHERE profileId = ? AND streamId = ?$filter", if (favorite) 1 else 0, pid, streamId)
            }
        }
    }

    /**
     * Marks an item favourite or not: locally first ([cache]), then on the account, whose
     * resulting JSON is kept. Returns false when signed out or the push failed (the local mark
     * stays, and a failed push is queued in the session store).
     */
    suspend fun sync(kind: String, streamId: Int, favorite: Boolean, profileId: String?): Boolean {
        cache(kind, streamId, favorite, profileId)
        val edit = FavoriteEdit(profileId, normalize(kind), streamId.toString(), favorite)
        val email = email() ?: return false
        return try {
            save(accountApi.syncFavorites(email, listOf(edit)))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Kept in the session's queue of pending edits, pushed with the next account sync.
            session.queueFavorite(edit)
            false
        }
    }

    /** Same as [sync]: the favourite toggle of the lists and the detail screens. */
    suspend fun refreshCategory(kind: String, streamId: Int, favorite: Boolean, profileId: String?): Boolean =
        sync(kind, streamId, favorite, profileId)

    /**
     * Pulls the account's favourites and applies them to [profile] (after its catalogue sync),
     * then records the time for the 12-hour check of app.sync3.SyncManager.
     */
    suspend fun refresh(profile: Profile) {
        val json = fetch()
        save(json)
        val stored = json ?: session.favoriteStore.first()
        stored?.let { runCatching { JSONObject(it) }.getOrNull() }?.let { apply(it, profile, true) }
        session.saveFavoritesLastSync(profile.id, System.currentTimeMillis())
    }

    /** Keeps [favoritesJson] (the favourites part of a pulled account) and applies it to all profiles. */
    suspend fun refreshPlaylist(favoritesJson: String?) {
        if (favoritesJson == null) return
        save(favoritesJson)
        parse(true)
    }

    /** Pulls the account's favourites and applies them when they differ from the stored copy. */
    suspend fun syncIfNeeded() {
        // Changes queued while a push failed go up first; the queue clears once the account took them.
        val pending = session.favoritesPending.first()
        val pushed = pending.isNotEmpty()
        if (pushed) {
            save(accountApi.syncFavorites(email() ?: return, pending))
            session.sync()
        }
        val json = fetch() ?: return
        if (!pushed && json == session.favoriteStore.first()) return
        save(json)
        parse(true)
    }

    private fun exec(sql: String, vararg args: Any?) {
        database.openHelper.writableDatabase.execSQL(sql, args)
    }

    private companion object {
        val KINDS = listOf("live", "vod", "series")

        fun normalize(kind: String): String = when (kind.lowercase()) {
            "live", "channel", "channels" -> "live"
            "series" -> "series"
            else -> "vod"
        }

        /** The table and extra filter holding a kind's favourite flag. */
        fun target(kind: String): Pair<String, String> = when (normalize(kind)) {
            "live" -> "channels" to ""
            "series" -> "vod_items" to " AND isSeries = 1"
            else -> "vod_items" to " AND isSeries = 0"
        }
    }
}
