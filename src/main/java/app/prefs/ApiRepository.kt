package app.prefs

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.iptv.model.Account
import app.iptv.model.AccountInfo
import app.playback.ShellLambdaDispatch
import app.iptv.model.ChannelRules
import app.iptv.model.FavoriteEdit
import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.iptv.model.ServerDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * The settings and session store over BrowsingDataStoreKt.getDataStore(context). Every flow reads
 * the keys of BrowsingPreferenceKeys; every write goes through one DataStore edit, most of them
 * through the edit blocks (SuspendLambda classes) of this package.
 */
class ApiRepository(@JvmField val context: Context) {
    /**
     * Unparseable JSON gives an empty list instead of failing the flow for every collector.
     */
    @JvmField
    val accountFlow: Flow<List<Profile>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
    }

    /** The same stored profile list as accountFlow (callers that name it the playlists). */
    @JvmField
    val playlistFlow: Flow<List<Profile>> = accountFlow

    /**
     * The profiles with their sync bookkeeping: dirty flag, cloud-initialized flag, the ids
     * deleted locally and the revision. A malformed deleted list reads as empty.
     */
    @JvmField
    val syncState: Flow<ProfileSyncState> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val deletedRaw = runCatching { JSONArray(prefs[BrowsingPreferenceKeys.profilesDeletedJson] ?: "[]") }.getOrDefault(JSONArray())
        val deleted = (0 until deletedRaw.length()).mapNotNull { deletedRaw.optString(it).takeIf { id -> id.isNotEmpty() } }.toSet()
        ProfileSyncState(
            prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty(),
            prefs[BrowsingPreferenceKeys.profilesDirty] ?: false,
            prefs[BrowsingPreferenceKeys.profilesCloudInitialized] ?: false,
            deleted,
            prefs[BrowsingPreferenceKeys.profilesRevision] ?: 0L,
        )
    }

    /**
     * The active profile: the one whose id is stored as active_profile_id, else the last stored
     * profile; null only when no profile is stored.
     */
    @JvmField
    val profileFlow: Flow<Profile?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val profiles = prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
        val activeId = prefs[BrowsingPreferenceKeys.activeProfileId]
        profiles.firstOrNull { it.id == activeId } ?: profiles.lastOrNull()
    }.distinctUntilChanged()

    /** The raw active profile id (active_profile_id), null when none is selected. */
    @JvmField
    val serverFlow: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.activeProfileId] }.distinctUntilChanged()

    /**
     * The profile chosen for browsing (browsing_profile_id), only while it names a stored
     * profile; a stale id yields null instead of a fallback.
     */
    @JvmField
    val activePlaylistIdFlow: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val browsingId = prefs[BrowsingPreferenceKeys.browsingProfileId]
        val profiles = prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
        browsingId?.takeIf { id -> profiles.any { it.id == id } }
    }.distinctUntilChanged()

    /**
     * For every stored profile whose account_json_<id> and server_json_<id> both parse: id to
     * (account info, server details).
     */
    @JvmField
    val accountInfoByProfile: Flow<Map<String, Pair<AccountInfo, ServerDetails>>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val profiles = prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
        profiles.mapNotNull { p -> credentialsOf(prefs, p.id)?.let { p.id to it } }.toMap()
    }.distinctUntilChanged()

    /** The active profile's (account info, server details), null when either part is missing. */
    @JvmField
    val accountInfo: Flow<Pair<AccountInfo, ServerDetails>?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        val profiles = prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
        val active = profiles.firstOrNull { it.id == prefs[BrowsingPreferenceKeys.activeProfileId] } ?: profiles.lastOrNull()
        active?.let { credentialsOf(prefs, it.id) }
    }.distinctUntilChanged()

    /**
     * Emits (profile id, time) each time a profile's guide import time (updated_epg_profile_<id>)
     * changes; the first snapshot emits every stored time.
     */
    @JvmField
    val epgFlow: Flow<Pair<String, Long>> = flow {
        var seen = emptyMap<String, Long>()
        BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
            val profiles = prefs[BrowsingPreferenceKeys.profilesJson]?.let { json -> runCatching { parseProfiles(json) }.getOrNull() }.orEmpty()
            profiles.mapNotNull { p -> prefs[BrowsingPreferenceKeys.epgUpdatedKey(p.id)]?.let { p.id to it } }.toMap()
        }.distinctUntilChanged().collect { times ->
            for ((id, time) in times) {
                if (seen[id] != time) emit(id to time)
            }
            seen = times
        }
    }

    /**
     * The signed-in account from the five auth keys AuthProfileWriter writes. Null when no email
     * is stored; the username falls back to the text before "@", the subscription to "free".
     */
    @JvmField
    val tokenStore: Flow<Account?> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        prefs[BrowsingPreferenceKeys.authEmail]?.let { email ->
            Account(
                prefs[BrowsingPreferenceKeys.authUsername] ?: email.substringBefore("@"),
                email,
                prefs[BrowsingPreferenceKeys.authSubscription] ?: "free",
                prefs[BrowsingPreferenceKeys.authAvatar] ?: "",
                prefs[BrowsingPreferenceKeys.authLoginCodeEnabled] ?: false,
            )
        }
    }.distinctUntilChanged()

    /** True while a signed-in account is stored (auth_email; password sign-in stores no token). */
    @JvmField
    val isLoggedInFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.authEmail] != null }.distinctUntilChanged()

    /** The raw profiles_dirty flag: true while local profile changes wait for upload, null before any. */
    @JvmField
    val isLoadingFlow: Flow<Boolean?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.profilesDirty] }.distinctUntilChanged()

    /** True once the profile list has been initialized from the cloud account. */
    @JvmField
    val isReadyFlow: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.profilesCloudInitialized] ?: false }.distinctUntilChanged()

    /** The favorite live-channel order (fav_live_order_json); a malformed value reads as empty. */
    @JvmField
    val sessionStore: Flow<List<Int>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        runCatching {
            val arr = JSONArray(prefs[BrowsingPreferenceKeys.favLiveOrderJson] ?: "[]")
            (0 until arr.length()).map { arr.getInt(it) }
        }.getOrDefault(emptyList())
    }.distinctUntilChanged()

    /** The live-source order (fav_live_source_order); a malformed value reads as empty. */
    @JvmField
    val connectionStore: Flow<List<String>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        runCatching {
            val arr = JSONArray(prefs[BrowsingPreferenceKeys.favLiveSourceOrder] ?: "[]")
            (0 until arr.length()).map { arr.getString(it) }
        }.getOrDefault(emptyList())
    }.distinctUntilChanged()

    /** The menu order (menu_order_json); a malformed value reads as empty. */
    @JvmField
    val accountStore: Flow<List<String>> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        runCatching {
            val arr = JSONArray(prefs[BrowsingPreferenceKeys.menuOrderJson] ?: "[]")
            (0 until arr.length()).map { arr.getString(it) }
        }.getOrDefault(emptyList())
    }.distinctUntilChanged()

    /**
     * The parental PIN, empty when none is set. DataStore emits on any key change, so this drops
     * repeats when this key is unchanged.
     */
    @JvmField
    val settingStore: Flow<String> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.parentalPin].orEmpty() }.distinctUntilChanged()

    /** The raw favorites JSON last pulled from the account (favorites_raw_json). */
    @JvmField
    val favoriteStore: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.favoritesRawJson] }

    /** The raw progress JSON (progress_raw_json), keyed by item, each with currentTime and updatedAt. */
    @JvmField
    val progressJson: Flow<String?> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.progressRawJson] }.distinctUntilChanged()

    /** The maximum playback resolution (max_resolution), "auto" when unset; loadSourceDefault writes it. */
    @JvmField
    val maxResolution: Flow<String> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.maxResolution] ?: "auto" }

    /** Whether guide data is refreshed in the background (bg_guide_refresh), on by default. */
    @JvmField
    val syncStore: Flow<Boolean> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.bgGuideRefresh] ?: true }

    /** The playback engine (stream_engine), "auto" by default. */
    @JvmField
    val decoderMode: Flow<String> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.streamEngine] ?: "auto" }

    /** The buffer size (buffer_size), "medium" by default. */
    @JvmField
    val bufferSize: Flow<String> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.bufferSize] ?: "medium" }

    /** The video sink (video_sink), "texture" by default. */
    @JvmField
    val surfaceType: Flow<String> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.videoSink] ?: "texture" }

    /** The same maximum playback resolution (max_resolution) as maxResolution, under its first name. */
    @JvmField
    val recentStore: Flow<String> = maxResolution

    /** Minutes a recording starts early (record_pad_start_min), 1 by default. */
    @JvmField
    val recordingLeadInMin: Flow<Int> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.recordPadStartMin] ?: 1 }

    /** Minutes a recording runs late (record_pad_end_min), 2 by default. */
    @JvmField
    val recordingLeadOutMin: Flow<Int> = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.recordPadEndMin] ?: 2 }

    // Settings the settings screen (LiveTvViewModel) and the root view model read, one flow per key.
    // Each is the IndexedFlow kind whose reader serves that key, with that reader's default.

    /** theme_index (IndexedFlow kind 13), 0 by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val themeIndex: Flow<Int> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 13) as Flow<Int>

    /** sound_enabled (IndexedFlow kind 18), on by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val soundEnabled: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 18) as Flow<Boolean>

    /** colored_channel_rows (IndexedFlow kind 19), on by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val coloredChannelRows: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 19) as Flow<Boolean>

    /** catchup_enabled (IndexedFlow kind 20), off by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val catchupEnabled: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 20) as Flow<Boolean>

    /** boot_last_channel (IndexedFlow kind 21), on by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val bootLastChannel: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 21) as Flow<Boolean>

    /** autoplay_next_episode (IndexedFlow kind 22), on by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val autoplayNextEpisode: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 22) as Flow<Boolean>

    /** enabled_flag_one (IndexedFlow kind 23), off by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val enabledFlagOne: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 23) as Flow<Boolean>

    /** The recordings folder (record_storage_path, IndexedFlow kind 27), "" for the default one. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val recordStoragePath: Flow<String> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 27) as Flow<String>

    /** keep_pip_on_return (the IndexedFlow default kind), on by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val keepPipOnReturn: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 29) as Flow<Boolean>

    /** Whether adult content is hidden: the wildcard adult category rule is set hidden (IndexedFlow kind 10). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adultFilterEnabled: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 10) as Flow<Boolean>

    /**
     * The stored retention hours (last_app_version, SuspendSwitchWrapper kind 0), 0 by default;
     * StoreRetentionHours writes it and the start-up check reads it.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val retentionHours: Flow<Int> = SuspendSwitchWrapper(BrowsingDataStoreKt.getDataStore(context).data, 0) as Flow<Int>

    /** The video sink under its first name (the same flow as surfaceType). */
    @JvmField
    val watchStore: Flow<String> = surfaceType

    /** Whether the video sink was confirmed to work (video_sink_confirmed, IndexedFlow kind 0), false by default. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val bookmarkStore: Flow<Boolean> = IndexedFlow(BrowsingDataStoreKt.getDataStore(context).data, 0) as Flow<Boolean>

    /** The last time a profile's favorites were synced, from profile_synced_at_json; 0 when never. */
    fun favoritesLastSync(profileId: String): Flow<Long> = BrowsingDataStoreKt.getDataStore(context).data.map { prefs ->
        runCatching { JSONObject(prefs[BrowsingPreferenceKeys.profileSyncedAtJson] ?: "{}").optLong(profileId, 0L) }.getOrDefault(0L)
    }.distinctUntilChanged()

    private fun credentialsOf(prefs: Preferences, profileId: String): Pair<AccountInfo, ServerDetails>? {
        val acc = prefs[BrowsingPreferenceKeys.accountJsonKey(profileId)]?.let { json -> runCatching { parseAccountInfo(json) }.getOrNull() }
        val svr = prefs[BrowsingPreferenceKeys.serverJsonKey(profileId)]?.let { json -> runCatching { parseServerDetails(json) }.getOrNull() }
        // Both parts are required, and if either is absent the result is null.
        return if (acc != null && svr != null) acc to svr else null
    }

    /**
     * Runs one of this package's edit blocks (a SuspendLambda over MutablePreferences) as the
     * transform of a DataStore edit.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun editWith(block: Any) {
        BrowsingDataStoreKt.getDataStore(context).edit(block as suspend (MutablePreferences) -> Unit)
    }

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

    /**
     * Saves a sign-in: the account fields, the token when given, the raw favorites, settings and
     * recent JSON pulled from the account (each removed when null), the theme when given, and the
     * account's profiles merged into the stored list (the first becomes active).
     */
    suspend fun saveSession(
        account: Account,
        jwt: String?,
        favoritesRaw: String?,
        settingsRaw: String?,
        recentRaw: String?,
        themeIndex: Int?,
        profiles: List<Profile>,
    ) {
        editWith(SaveLiveSources(account, jwt, favoritesRaw, settingsRaw, recentRaw, themeIndex, profiles, this, null))
    }

    /**
     * Signs out: every stored setting and session value is cleared in one edit; only the device
     * id is written back, so the device keeps its identity.
     */
    suspend fun clearSession() {
        val device = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.deviceId] }.first()
        editWith(ClearLiveSourceSelection(device, null))
    }

    /** Writes the account's fields under the auth keys; the token only when non-null. */
    suspend fun saveToken(account: Account, jwt: String? = null) {
        editWith(AuthProfileWriter(account, jwt, null))
    }

    /**
     * The signed-in account's e-mail (auth_email), null when signed out. The account API
     * identifies the account by it, so this is what its email arguments take.
     */
    suspend fun getSessionEmail(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.authEmail] }.first()

    /** The session token (auth_jwt), null when signed out. */
    suspend fun getSessionToken(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.authJwt] }.first()

    /**
     * Applies the account's profile list only while the stored revision still equals
     * [revision]: profiles replace the stored list, the dirty flag and deleted ids are cleared,
     * the list counts as cloud-initialized and the active id is settled. Returns whether the list
     * was applied.
     */
    suspend fun storeProfiles(profiles: List<Profile>, revision: Long): Boolean {
        val changed = Ref.BooleanRef()
        editWith(SelectLiveSource(revision, this, profiles, changed, null))
        return changed.element
    }

    /** The name ProfileSyncManager calls storeProfiles by. */
    suspend fun measureLatency(profiles: List<Profile>, revision: Long): Boolean = storeProfiles(profiles, revision)

    /**
     * Adds or replaces [profile] in the stored list. [select] also makes it the active profile;
     * [countUsage] marks the list dirty for upload, bumps the revision and takes its id out of the
     * deleted list.
     */
    suspend fun savePlaylist(profile: Profile, select: Boolean, countUsage: Boolean) {
        editWith(AddBrowsingProfileWithHistory(this, profile, select, countUsage, null))
    }

    /**
     * Deletes a profile from the stored list with its per-profile keys, records the id as deleted
     * and marks the list dirty.
     */
    suspend fun deleteAccount(profileId: String) {
        editWith(ProfileListUpdater(profileId, this, null))
    }

    /**
     * Sets the browsing profile (browsing_profile_id), the live service the channel list is
     * narrowed to, when it names a stored profile; null clears it (all services).
     */
    suspend fun updateSession(profileId: String?) {
        editWith(RemoveBrowsingProfileIfPresent(profileId, this, null))
    }

    /** Makes [profileId] the active profile (active_profile_id); null removes it, meaning all services. */
    suspend fun setActiveProfile(profileId: String?) {
        editWith(SaveProfileIdKey(profileId, null))
    }

    /** Stores a profile's account info and server details under account_json_<id> and server_json_<id>. */
    suspend fun saveAccountInfo(profileId: String, info: AccountInfo, server: ServerDetails) {
        editWith(AccountServerWriter(profileId, this, info, server, null))
    }

    /** The last time the guide of [profileId] was imported (updated_epg_profile_<id>), 0 when never. */
    suspend fun saveDeviceKey(profileId: String): Long =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.epgUpdatedKey(profileId)] ?: 0L }.first()

    /** The raw account settings JSON (settings_raw_json), whose "global" object holds the TV settings. */
    suspend fun getLastAccount(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.settingsRawJson] }.first()

    /** Replaces the raw account settings JSON (settings_raw_json); null removes it. */
    suspend fun saveLastAccount(json: String?) {
        editWith(StoreSettingsRaw(json, null))
    }

    /** Replaces the raw favorites JSON (favorites_raw_json); null removes it. */
    suspend fun saveFavorites(json: String?) {
        editWith(StoreFavoritesRaw(json, null))
    }

    /** Records when [profileId]'s favorites were last synced, inside profile_synced_at_json. */
    suspend fun saveFavoritesLastSync(profileId: String, time: Long) {
        editWith(RecordPlaybackPosition(profileId, time, this, null))
    }

    /** Sets every entry of profile_synced_at_json to now, inside the caller's edit. */
    suspend fun refreshTimestamps(prefs: MutablePreferences) {
        @Suppress("UNCHECKED_CAST")
        (RefreshTimestamps(this, null) as suspend (MutablePreferences) -> Unit).invoke(prefs)
    }

    /** Sets every entry of profile_synced_at_json to now, so every profile counts as just synced. */
    suspend fun refresh() {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs -> refreshTimestamps(prefs) }
    }

    /**
     * Marks the favorites as pushed: the pending favorites payload and the dirty flag are cleared
     * together, then the per-profile sync times are refreshed.
     */
    suspend fun sync() {
        editWith(ResetFlagsAction(2, null))
        refresh()
    }

    /** Sets the maximum playback resolution (max_resolution) that maxResolution reads. */
    suspend fun loadSourceDefault(value: String) {
        BrowsingDataStoreKt.getDataStore(context).edit { prefs ->
            prefs[BrowsingPreferenceKeys.maxResolution] = value
        }
    }

    /** The parental PIN (parental_pin), null when none is set. */
    suspend fun getServers(): String? =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.parentalPin] }.first()

    /** When the parental PIN was last changed (parental_pin_changed_at), 0 when never. */
    suspend fun getUsers(): Long =
        BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.parentalPinChangedAt] ?: 0L }.first()

    /** Records which account user the profiles were last synced for (synced_profile_id). */
    suspend fun deleteUser(userId: String) {
        editWith(SaveStringValue(userId, null))
    }

    /**
     * The synced channel rules (channel_rules_json), keyed by ChannelRuleId. ChannelRulesWriter
     * stores them as {profileId: {streamId: rule}} (toJsonByProfile), so they are read back with
     * the same shape; a non-numeric stream id is skipped.
     */
    suspend fun getCategories(): Map<*, *> =
        ChannelRules.parseRulesWithMapper(BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.channelRulesJson] }.first(), ShellLambdaDispatch(9))

    /** The channel rules changed locally and not yet uploaded (channel_rules_pending_json), same shape. */
    suspend fun getEpg(): Map<*, *> =
        ChannelRules.parseRulesWithMapper(BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.channelRulesPendingJson] }.first(), ShellLambdaDispatch(9))

    /**
     * The synced category rules (category_rules_json), keyed by CategoryRuleId. CategoryRulesWriter
     * stores them as {profileId: {categoryKey: rule}} (toJsonByStream).
     */
    suspend fun getProviderTypes(): Map<*, *> =
        ChannelRules.parseRulesWithMapper(BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.categoryRulesJson] }.first(), ShellLambdaDispatch(10))

    /** The category rules changed locally and not yet uploaded (category_rules_pending_json), same shape. */
    suspend fun getSettings(): Map<*, *> =
        ChannelRules.parseRulesWithMapper(BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.categoryRulesPendingJson] }.first(), ShellLambdaDispatch(10))


    /** Queues a favorite change for upload and marks favorites dirty. */
    suspend fun queueFavorite(edit: FavoriteEdit) {
        editWith(ToggleFavoriteItem(this, edit, null))
    }

    /** The favourite changes waiting for upload (favorites_pending_json, SettingsReader kind 1); CategorySync.syncIfNeeded pushes them. */
    @Suppress("UNCHECKED_CAST")
    val favoritesPending: Flow<List<FavoriteEdit>> =
        flow<Any?> { BrowsingDataStoreKt.getDataStore(context).data.collect(SettingsReader(this, 1)) } as Flow<List<FavoriteEdit>>

    /** Appends one item to the recent items waiting for upload (recent_pending_json). */
    suspend fun queueRecent(item: JSONObject) {
        editWith(RecentPendingAppender(this, item, null))
    }

    /**
     * Once an id is stored it is returned unchanged. The ANDROID_ID branch reproduces the same id
     * after app data is cleared; the random branch does not.
     */
    suspend fun getOrCreateDeviceId(): String {
        val stored = BrowsingDataStoreKt.getDataStore(context).data.map { it[BrowsingPreferenceKeys.deviceId] }.first()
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
            prefs[BrowsingPreferenceKeys.deviceId] = deviceId
        }
        return deviceId
    }

    companion object {
        /**
         * Records that [profileId]'s guide was imported now: under updated_epg_profile_<id> and
         * the shared updated_epg. The time is taken before the edit, so it records the call, not
         * the commit.
         */
        @JvmStatic
        suspend fun saveUsername(profileId: String, repository: ApiRepository) {
            val now = System.currentTimeMillis()
            repository.editWith(SaveKeyedPosition(profileId, now, null))
        }
    }
}
