package app.sync2

import app.iptv.model.Profile
import app.iptv.model.ProviderType
import app.prefs.ApiRepository
import app.xtream.AccountApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI

class ProfileSyncManager(
    private val auth: AccountApi,
    private val settings: ApiRepository,
) {
    /**
     * Serializes syncs so two runs never merge and upload from the same local state.
     */
    private val mutex = Mutex()

    /** The active provider profile, null when none is saved. */
    val session: Flow<Profile?> get() = settings.profileFlow

    /** The saved provider profiles, in the user's order. */
    val localPlaylistProfiles: Flow<List<Profile>> get() = settings.accountFlow

    /**
     * Saves a provider profile from sign-in or provider set-up; [setActive] makes it the active
     * one. The profile list is pushed to the account by the following [syncProfiles].
     */
    suspend fun savePlaylist(profile: Profile, setActive: Boolean, countUsage: Boolean) =
        settings.savePlaylist(profile, setActive, countUsage)

    suspend fun syncProfiles() {
        mutex.withLock {
            val token = settings.getSessionEmail() ?: return
            val account = auth.fetchAccount(token) ?: return
            val accountProfiles = account.profiles ?: return
            // Stop if the signed-in account changed during the fetch, so another session never
            // receives this account's profiles.
            if (settings.getSessionEmail() != token) return

            val local = settings.syncState.first()
            val accountRevision = JSONArray(accountProfiles)

            // Nothing changed locally: take the account's profiles as they are.
            if (
                !local.dirty &&
                (local.initialized ||
                    accountRevision.length() != 0 ||
                    local.profiles.isEmpty())
            ) {
                val accountProfiles =
                    AccountApi.parseProfiles(
                        JSONObject().apply { put("profiles", JSONArray(accountProfiles)) },
                    )
                settings.measureLatency(accountProfiles, local.revision)
                return
            }

            val deleted = local.deletedIds
            val merged = linkedMapOf<String, JSONObject>()
            // Start from the account's profiles, dropping entries with a blank id or an id deleted
            // locally.
            for (i in 0 until accountRevision.length()) {
                val item = accountRevision.optJSONObject(i) ?: continue
                val id = item.optString("id")
                if (id.isBlank() || id in deleted) continue
                merged[id] = item
            }

            // Local fields overwrite matching keys, account-only keys survive, and new local ids
            // are appended after the account's order.
            @Suppress("UNCHECKED_CAST")
            for (profile in local.profiles as List<Profile>) {
                val id = profile.id
                if (id in deleted) continue
                val json = merged[id] ?: JSONObject()
                val profileJson = profileToJson(profile)
                for (key in profileJson.keys()) {
                    json.put(key, profileJson.get(key))
                }
                merged[id] = json
            }

            val revision = JSONArray(merged.values.toList()).toString()
            auth.syncProfiles(token, revision)

            // Apply the uploaded revision only while the same session is active.
            if (settings.getSessionEmail() == token) {
                settings.measureLatency(
                    AccountApi.parseProfiles(
                        JSONObject().apply { put("profiles", JSONArray(revision)) },
                    ),
                    local.revision,
                )
            }
        }
    }

    companion object {
        fun profileToJson(profile: Profile): JSONObject {
            // Put the port into the URL; fall back to "host:port" if the host can't be parsed.
            val serverUrl =
                runCatching {
                    val uri = URI(profile.host.trimEnd('/'))
                    if (uri.host == null) {
                        throw IllegalArgumentException("Missing provider host")
                    }
                    // Any port in the host is replaced by profile.port, and a trailing slash on
                    // the path is dropped.
                    uri.scheme + "://" + uri.host + ":" + profile.port + (uri.rawPath ?: "").trimEnd('/')
                }.getOrDefault("${profile.host.trimEnd('/')}:${profile.port}")
            return JSONObject().apply {
                put("id", profile.id)
                put("name", profile.name)
                put("serverUrl", serverUrl)
                put("type", if (profile.providerType == ProviderType.STALKER) "stalker" else "xtream")
                if (profile.providerType == ProviderType.STALKER) {
                    put("mac", profile.macAddress ?: "")
                } else {
                    put("username", profile.username)
                    put("password", profile.password)
                }
            }
        }
    }
}
