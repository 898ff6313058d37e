/*
 * Turns each Preferences snapshot into one view of the stored browsing profiles and forwards it to
 * the wrapped collector. The index given at construction fixes the view: 0 is the full sync state,
 * 1 the profile list, 2 the active profile, 3 a checked active id, 4 the credentials of every
 * profile, and any other value the credentials of the active profile. Every branch parses the
 * profiles JSON through the repository and treats a missing key as an empty list.
 */
package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector
import app.iptv.model.AccountInfo
import app.iptv.model.ServerDetails
import org.json.JSONArray

class BrowsingProfileMapper(val collector: FlowCollector<Any?>, val repository: ApiRepository, private val index: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        when (index) {
            0 -> {
                // ── Full sync state ──
                val deletedRaw = try { JSONArray(value.get(BrowsingPreferenceKeys.profilesDeletedJson) ?: "[]") } catch (e: Throwable) { JSONArray() }
                val profilesRaw = value.get(BrowsingPreferenceKeys.profilesJson)
                val profiles3 = if (profilesRaw != null) repository.parseProfiles(profilesRaw) else emptyList()
                val dirty = value.get(BrowsingPreferenceKeys.profilesDirty) ?: false
                val cloudInit = value.get(BrowsingPreferenceKeys.profilesCloudInitialized) ?: false
                // toSet below merges duplicates, so ["a","a","b"] becomes {"a","b"}.
                val delIds = mutableListOf<String>(); for (i in 0 until deletedRaw.length()) deletedRaw.optString(i)?.let { delIds.add(it) }
                // A missing revision counts as 0.
                val rev = value.get(BrowsingPreferenceKeys.profilesRevision)?.toLong() ?: 0L
                collector.emit(ProfileSyncState(profiles3, dirty, cloudInit, delIds.toSet(), rev))
            }

            1 -> {
                // ── Profiles flow ──
                val raw = value.get(BrowsingPreferenceKeys.profilesJson)
                collector.emit(if (raw != null) repository.parseProfiles(raw) else emptyList())
            }

            2 -> {
                // ── ActiveProfile ──
                val profiles2 = value.get(BrowsingPreferenceKeys.profilesJson).let {
                    if (it != null) repository.parseProfiles(it) else emptyList()
                }
                val activeId = value.get(BrowsingPreferenceKeys.activeProfileId)
                // Falls back to the last profile when the stored id is missing or matches none, so
                // null is emitted only for an empty list.
                collector.emit(profiles2.find { it.id == activeId } ?: profiles2.lastOrNull())
            }

            3 -> {
                // ── ActiveProfileId ──
                val browsingProfileId = value.get(stringPreferencesKey("browsing_profile_id"))
                val profiles = value.get(BrowsingPreferenceKeys.profilesJson).let {
                    if (it != null) repository.parseProfiles(it) else emptyList()
                }
                val activeId = if (browsingProfileId != null && profiles.isNotEmpty()) {
                    browsingProfileId.takeIf { id -> profiles.any { it.id == id } }
                } else null
                collector.emit(activeId)
            }

            4 -> {
                // ── AllProfileCredentials ──
                val profiles4 = value.get(BrowsingPreferenceKeys.profilesJson).let {
                    if (it != null) repository.parseProfiles(it) else emptyList()
                }
                // A profile is left out unless both its account and its server JSON are stored and
                // parse to non-null. toMap keeps the last entry for a repeated id.
                val result4 = profiles4.mapNotNull { p ->
                    val acc = value.get(BrowsingPreferenceKeys.accountJsonKey(p.id))?.let { repository.parseAccountInfo(it) }
                    val svr = value.get(BrowsingPreferenceKeys.serverJsonKey(p.id))?.let { repository.parseServerDetails(it) }
                    if (acc != null && svr != null) p.id to (acc to svr) else null
                }.toMap()
                collector.emit(result4)
            }

            else -> {
                // ── Active Profile Credentials ──
                // Default behavior: resolve active profile and load its account+server info
                val profiles5 = value.get(BrowsingPreferenceKeys.profilesJson)?.let { repository.parseProfiles(it) } ?: emptyList()
                // Resolves the active profile the same way as branch 2.
                val activeProfile = profiles5.find { it.id == value.get(BrowsingPreferenceKeys.activeProfileId) } ?: profiles5.lastOrNull()
                val result5: Pair<AccountInfo, ServerDetails>? = activeProfile?.id?.let { id ->
                    val acc = value.get(BrowsingPreferenceKeys.accountJsonKey(id))?.let { repository.parseAccountInfo(it) }
                    val svr = value.get(BrowsingPreferenceKeys.serverJsonKey(id))?.let { repository.parseServerDetails(it) }
                    // Null when there is no active profile or either of its parts is missing.
                    if (acc != null && svr != null) acc to svr else null
                }
                collector.emit(result5)
            }
        }
    }
}
