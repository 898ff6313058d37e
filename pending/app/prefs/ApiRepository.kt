package app.prefs

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.iptv.model.Account
import app.iptv.model.AccountInfo
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.iptv.model.ServerDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class ApiRepository(private val context: Context) {
    /**
     * Unparseable JSON gives an empty list instead of failing the flow for every collector.
     */
    val accountFlow: Flow<List<Profile>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.PROFILES]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
    }
    val serverFlow: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SERVER] }
    val playlistFlow: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.PLAYLIST] }
    val epgFlow: Flow<AccountInfo?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.ACCOUNT_INFO]?.let { json -> runCatching { parseAccountInfo(json) }.getOrNull() }
    }
    val providerTypeFlow: Flow<ServerDetails?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.SERVER_DETAILS]?.let { json -> runCatching { parseServerDetails(json) }.getOrNull() }
    }
    val lastAccountFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.LAST_ACCOUNT] ?: false }
    val sessionFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SESSION] ?: false }
    val userFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.USER] ?: false }
    val tokenFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.TOKEN] ?: false }
    val accountStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.ACCOUNT] }
    /**
     * DataStore emits on any key change, so this drops repeats when this key is unchanged.
     */
    val serverStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SERVER_STORE] }.distinctUntilChanged()
    /**
     * Null only when the token is absent. A missing user becomes an empty string.
     */
    val sessionStore: Flow<Account?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val token = prefs[PreferenceKeys.SESSION_TOKEN] ?: return@map null
        Account(prefs[PreferenceKeys.SESSION_USER].orEmpty(), token)
    }
    /**
     * A missing selected id never equals a profile id, so this yields null rather than an
     * arbitrary profile.
     */
    val connectionStore: Flow<Profile?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val selectedId = prefs[PreferenceKeys.SELECTED_PROFILE_ID]
        prefs[PreferenceKeys.PROFILES]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }
            ?.firstOrNull { it.id == selectedId }
    }
    val categoryStore: Flow<List<Profile>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.PROFILES]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
            .filter { it.providerType == ProviderType.XTREAM }
    }
    val channelStore: Flow<Profile?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val lastId = prefs[PreferenceKeys.LAST_PROFILE_ID]
        prefs[PreferenceKeys.PROFILES]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }
            ?.firstOrNull { it.id == lastId }
    }.distinctUntilChanged()
    /**
     * The explicitly selected profile wins. The last-used profile is the fallback, and the result
     * is null only when neither resolves.
     */
    val episodeStore: Flow<Profile?> = combine(connectionStore, channelStore) { selected, last ->
        selected ?: last
    }.distinctUntilChanged()
    val settingStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SETTINGS] }.distinctUntilChanged()
    val cacheStore: Flow<AccountInfo?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.CACHED_ACCOUNT_INFO]?.let { json -> runCatching { parseAccountInfo(json) }.getOrNull() }
    }.distinctUntilChanged()
    val historyStore: Flow<ServerDetails?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[PreferenceKeys.CACHED_SERVER_DETAILS]?.let { json -> runCatching { parseServerDetails(json) }.getOrNull() }
    }.distinctUntilChanged()
    val favoriteStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.FAVORITES] }
    val watchStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.WATCH] }
    val recentStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.RECENT] }
    val bookmarkStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.BOOKMARKS] }
    val ratingStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.RATINGS] }
    val noteStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.NOTES] }
    val scheduleStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SCHEDULE] }
    val reminderStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.REMINDERS] }
    val alertStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.ALERTS] }
    val deviceStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.DEVICE] }
    val logStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.LOG] }
    val statsStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.STATS] }
    val backupStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.BACKUP] }
    val syncStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SYNC] }
    val requestStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.REQUESTS] }

    fun parseAccountInfo(json: String): AccountInfo {
        val obj = JSONObject(json)
        val username = obj.getString("username")
        val status = obj.getString("status")
        // Only expiry may be JSON null. Any other missing field throws, and the callers'
        // runCatching turns that into null.
        val expiry = if (obj.isNull("expiry")) null else obj.getLong("expiry")
        val max = obj.getInt("max")
        val active = obj.getInt("active")
        // A missing lifetime reads as false.
        val lifetime = obj.optBoolean("lifetime")
        return AccountInfo(username, status, expiry, max, active, lifetime)
    }

    fun parseProfiles(json: String): List<Profile> {
        val array = JSONArray(json)
        // A single non-object element throws, so the whole list is lost, not just that entry.
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            val id = item.getString("id")
            val name = item.getString("name")
            val host = item.getString("host")
            val port = item.getInt("port")
            val username = item.getString("username")
            val password = item.getString("password")
            // Unknown or missing provider types fall back to Xtream
            val providerType = runCatching {
                ProviderType.valueOf(item.optString("providerType", "XTREAM"))
            }.getOrDefault(ProviderType.XTREAM)
            // isNull is true for both a missing key and JSON null. A blank string is also stored
            // as null.
            val macAddress = if (item.isNull("macAddress")) {
                null
            } else {
                item.optString("macAddress").takeIf { !it.isBlank() }
            }
            Profile(id, name, host, port, username, password, providerType, macAddress)
        }
    }

    fun parseServerDetails(json: String): ServerDetails {
        val obj = JSONObject(json)
        val host = obj.getString("host")
        val ip = if (obj.isNull("ip")) null else obj.getString("ip")
        val port = obj.getInt("port")
        val tz = obj.getString("tz")
        return ServerDetails(host, ip, tz, port)
    }

    fun serializeProfiles(profiles: List<Profile>): String {
        val array = JSONArray()
        for (profile in profiles) {
            val obj = JSONObject()
            obj.put("id", profile.id)
            obj.put("name", profile.name)
            obj.put("host", profile.host)
            obj.put("port", profile.port)
            obj.put("username", profile.username)
            obj.put("password", profile.password)
            // The enum name is stored for valueOf. Renaming a constant makes older entries fall
            // back to XTREAM.
            obj.put("providerType", profile.providerType.name)
            // JSONObject.NULL keeps the key present; putting Kotlin null would remove it.
            // parseProfiles reads either case as null.
            obj.put("macAddress", profile.macAddress ?: JSONObject.NULL)
            array.put(obj)
        }
        return array.toString()
    }

    suspend fun saveUsername(value: String) {
        // The time is taken before the edit, so it records the call, not the commit.
        val now = System.currentTimeMillis()
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.USERNAME] = value
            prefs[PreferenceKeys.USERNAME_UPDATED_AT] = now
        }
    }

    suspend fun saveLastLogin(value: String) {
        val now = System.currentTimeMillis()
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.LAST_LOGIN] = value
            prefs[PreferenceKeys.LAST_LOGIN_AT] = now
        }
    }

    suspend fun saveSession(session: Session) {
        val now = System.currentTimeMillis()
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.SESSION_ID] = session.id
            prefs[PreferenceKeys.SESSION_UPDATED_AT] = now
        }
    }

    suspend fun saveToken(account: Account) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.SESSION_USER] = account.user
            prefs[PreferenceKeys.SESSION_TOKEN] = account.token
        }
    }

    suspend fun getSessionToken(): String? = sessionStore.first()?.token

    /**
     * Returns the raw JSON that was replaced, read inside the same transaction, or null if no list
     * was stored. Callers get exactly the prior value, not a later one.
     */
    suspend fun saveProfiles(profiles: List<Profile>, timestamp: Long): String? {
        var previous: String? = null
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            previous = prefs[PreferenceKeys.PROFILES]
            prefs[PreferenceKeys.PROFILES] = serializeProfiles(profiles)
            prefs[PreferenceKeys.PROFILES_UPDATED_AT] = timestamp
        }
        return previous
    }

    suspend fun getServers(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SERVERS] }.first()

    suspend fun getSettings(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.SETTINGS_BACKUP] }.first()

    /**
     * Read and write are separate transactions. A missing remote token removes the session token,
     * so sessionStore then emits null.
     */
    suspend fun syncRemoteToken() {
        val token = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.REMOTE_TOKEN] }.first()
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            if (token != null) {
                prefs[PreferenceKeys.SESSION_TOKEN] = token
            } else {
                prefs.remove(PreferenceKeys.SESSION_TOKEN)
            }
        }
    }

    /**
     * Once an id is stored it is returned unchanged. The ANDROID_ID branch reproduces the same id
     * after app data is cleared; the random branch does not.
     */
    suspend fun getOrCreateDeviceId(): String {
        val stored = BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.DEVICE_ID] }.first()
        if (stored != null) {
            return stored
        }
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        // Derive a stable id from ANDROID_ID unless it is missing or the known shared emulator value
        val uuid = if (androidId != null && !androidId.isBlank() && androidId != "9774d56d682e549c") {
            // nameUUIDFromBytes is deterministic (MD5-based, version 3), so the same ANDROID_ID
            // always yields the same UUID. The prefix keeps it distinct from other ids derived
            // from the raw ANDROID_ID.
            UUID.nameUUIDFromBytes("demoapp:$androidId".toByteArray())
        } else {
            UUID.randomUUID()
        }
        val deviceId = uuid.toString()
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.DEVICE_ID] = deviceId
        }
        return deviceId
    }

    /**
     * The id is the key name itself, so it addresses the same entry as a fixed string key of that
     * name.
     */
    suspend fun getEntry(id: String): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[stringPreferencesKey(id)] }.first()

    suspend fun getPlaylists(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.PLAYLISTS] }.first()

    suspend fun getProviderTypes(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.PROVIDER_TYPES] }.first()

    suspend fun getLastAccount(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.LAST_ACCOUNT_ID] }.first()

    suspend fun getCategories(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.CATEGORIES] }.first()

    suspend fun saveAccountInfo(username: String, info: AccountInfo, server: ServerDetails) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.USERNAME] = username
            // Username and both blobs are written in one transaction, so readers never see them
            // out of step. Key names must match parseAccountInfo and parseServerDetails.
            prefs[PreferenceKeys.ACCOUNT_INFO] = JSONObject()
                .put("username", info.username)
                .put("status", info.status)
                .put("expiry", info.expiryEpochSeconds ?: JSONObject.NULL)
                .put("max", info.maxConnections)
                .put("active", info.activeConnections)
                .put("lifetime", info.isLifetime)
                .toString()
            prefs[PreferenceKeys.SERVER_DETAILS] = JSONObject()
                .put("host", server.host)
                .put("ip", server.ip ?: JSONObject.NULL)
                .put("port", server.port)
                .put("tz", server.timezone)
                .toString()
        }
    }

    suspend fun deleteUser(id: String) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs.remove(stringPreferencesKey(id))
        }
    }

    /**
     * Parse, filter and write happen in one edit, so concurrent edits cannot interleave. If the
     * stored JSON does not parse, the list is rewritten as an empty array.
     */
    suspend fun deleteAccount(providerId: String) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            val current = prefs[PreferenceKeys.PROFILES]
                ?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }
                .orEmpty()
            prefs[PreferenceKeys.PROFILES] = serializeProfiles(current.filterNot { it.id == providerId })
            // The selection is cleared only when it pointed at the removed profile.
            // LAST_PROFILE_ID is left to removeProvider.
            if (prefs[PreferenceKeys.SELECTED_PROFILE_ID] == providerId) {
                prefs.remove(PreferenceKeys.SELECTED_PROFILE_ID)
            }
        }
    }

    suspend fun updateSession(sessionId: String) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[PreferenceKeys.SESSION_ID] = sessionId
        }
    }

    /**
     * Only the last-used pointer is cleared. The profile stays in the stored list.
     */
    suspend fun removeProvider(profileId: String) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            if (prefs[PreferenceKeys.LAST_PROFILE_ID] == profileId) {
                prefs.remove(PreferenceKeys.LAST_PROFILE_ID)
            }
        }
    }

    suspend fun getEpg(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[PreferenceKeys.EPG] }.first()

    /**
     * With replace true and no matching id, the list is unchanged but the id can still be
     * selected. With replace false the profile is appended even if its id exists, and firstOrNull
     * lookups then find the earlier entry.
     */
    suspend fun savePlaylist(profile: Profile, select: Boolean, replace: Boolean) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            val current = prefs[PreferenceKeys.PROFILES]
                ?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }
                .orEmpty()
            val updated = if (replace) {
                current.map { if (it.id == profile.id) profile else it }
            } else {
                current + profile
            }
            prefs[PreferenceKeys.PROFILES] = serializeProfiles(updated)
            if (select) {
                prefs[PreferenceKeys.SELECTED_PROFILE_ID] = profile.id
            }
        }
    }
}
