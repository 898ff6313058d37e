package app.sync2

import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.ApiRepository
import app.prefs.FavLiveOrderWriter
import app.prefs.SaveLiveSourceOrder
import app.prefs.SaveSourceListJson
import app.prefs.SaveStringWithTime
import app.prefs.BrowsingDataStoreKt.getDataStore
import app.signin.GlobalSettingsUpdate
import app.xtream.AccountApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Synchronises parental PIN, favourites order, live-source order and menu order
 * with the "global" settings stored on the server.
 */
class TvSettingsSync(
    private val scope:      CoroutineScope,
    private val repository:     ApiRepository,
    private val auth:      AccountApi,
) {
    private var syncJob: Job? = null

    /**
     * Apply the stored server settings: the parental PIN when the remote one is newer
     * (or nothing is set locally), and each order only when the local one is empty.
     * Afterwards checks whether local data still needs pushing — if so, restarts the loop.
     */
    suspend fun pullSettings() {
        // Without a stored server response there is nothing to compare against, so neither pulling
        // nor the push check runs.
        val username = repository.getLastAccount() ?: return

        // A malformed stored response or one lacking "global" also ends the pull silently.
        val global = runCatching {
            JSONObject(username).optJSONObject("global")
        }.getOrNull() ?: return

        // Parental PIN
        val remotePin       = global.opt("tvParentalPin") as? String
        if (remotePin != null) {
            val remotePinUpdAt  = global.optLong("tvParentalPinChangedAt", 0L)
            val localPinUpdAt   = repository.getUsers()

            // Remote wins when its timestamp is newer, or when it was never set locally and remote
            // is non-empty; remote 0 and local 0 with "1234" still applies.
            if (remotePinUpdAt > localPinUpdAt || (localPinUpdAt == 0L && remotePin.isNotEmpty())) {
                // Skips the write when the PIN already matches.
                if (remotePin != repository.getServers()) {
                    getDataStore(repository.context).edit(SaveStringWithTime(remotePin, remotePinUpdAt, null) as suspend (MutablePreferences) -> Unit)
                }
            }
        }

        // Favourites order
        val localVodFav = repository.sessionStore.first()
        if (localVodFav.isEmpty()) {
            val remoteOrderJson = global.optJSONArray("tvFavLiveOrder")
            if (remoteOrderJson != null) {
                // IDs arrive as strings; non-numeric entries are dropped, so ["3","x","7"] becomes
                // [3, 7].
                val order = (0 until remoteOrderJson.length()).mapNotNull {
                    remoteOrderJson.optString(it).toIntOrNull()
                }
                if (order.isNotEmpty()) {
                    getDataStore(repository.context).edit(FavLiveOrderWriter(ArrayList(order), null) as suspend (MutablePreferences) -> Unit)
                }
            }
        }

        // Live-source order
        val localVodRef = repository.connectionStore.first()
        if (localVodRef.isEmpty()) {
            val remoteOrderJson = global.optJSONArray("tvFavLiveSourceOrder")
            if (remoteOrderJson != null) {
                val order = (0 until remoteOrderJson.length()).map { remoteOrderJson.getString(it) }
                getDataStore(repository.context).edit(SaveLiveSourceOrder(ArrayList(order), null) as suspend (MutablePreferences) -> Unit)
            }
        }

        // Menu order
        val localVodFull = repository.accountStore.first()
        if (localVodFull.isEmpty()) {
            val remoteOrderJson = global.optJSONArray("tvMenuOrder")
            if (remoteOrderJson != null) {
                val order = (0 until remoteOrderJson.length()).mapNotNull {
                    // Blank entries are dropped; an all-blank array writes nothing.
                    remoteOrderJson.optString(it).takeIf { value -> !value.isBlank() }
                }
                if (order.isNotEmpty()) {
                    getDataStore(repository.context).edit(SaveSourceListJson(ArrayList(order), null) as suspend (MutablePreferences) -> Unit)
                }
            }
        }

        // Local values that the server is missing (or that are newer locally) still need pushing.
        val anyUnconfirmed =
            (repository.getServers() != null
                && (!global.has("tvParentalPin")
                    || repository.getUsers() > global.optLong("tvParentalPinChangedAt", 0L)))
            || (repository.sessionStore.first().isNotEmpty() && !global.has("tvFavLiveOrder"))
            || (repository.connectionStore.first().isNotEmpty() && !global.has("tvFavLiveSourceOrder"))
            || (repository.accountStore.first().isNotEmpty() && !global.has("tvMenuOrder"))

        // The stores were re-read, so values just taken from the server do not count as
        // unconfirmed.
        if (anyUnconfirmed) {
            restart()
        }
    }

    /**
     * Push current settings to the server and store the response. Errors are logged
     * but do not affect local state.
     */
    suspend fun pushSettings() {
        // Without a signed-in account nothing is sent.
        val dt = repository.getSessionEmail() ?: return

        val fields = mutableMapOf<String, Any>()

        // Parental PIN + its changed-at timestamp
        repository.getServers()?.let { pin ->
            fields["tvParentalPin"] = pin
        }
        val usersAt = repository.getUsers()
        // Zero means the PIN was never changed locally, so no timestamp is sent.
        if (usersAt > 0L) {
            fields["tvParentalPinChangedAt"] = usersAt
        }

        // Favourites order — send a list of IDs in user-arranged order
        val favIds = repository.sessionStore.first()
        if (favIds.isNotEmpty()) {
            // Sent as strings to match the toIntOrNull parsing on pull.
            fields["tvFavLiveOrder"] = JSONArray(favIds.map { it.toString() })
        }

        // Live-source order
        val liveAccounts = repository.connectionStore.first()
        if (liveAccounts.isNotEmpty()) {
            fields["tvFavLiveSourceOrder"] = JSONArray(liveAccounts)
        }

        // Menu order
        val accounts = repository.accountStore.first()
        if (accounts.isNotEmpty()) {
            fields["tvMenuOrder"] = JSONArray(accounts)
        }

        // Avoids a network call when every local value is empty.
        if (fields.isEmpty()) {
            return
        }

        runCatching {
            repository.getLastAccount()
            @Suppress("UNCHECKED_CAST")
            val response = auth.updateSettings(dt, GlobalSettingsUpdate(fields) as org.json.JSONObject.() -> Unit)
            // The response becomes the server state that the next pullSettings compares against.
            repository.saveLastAccount(response)
        }.onFailure {
            Log.w("TvSettingsSync", "settings push failed: ${it.message}")
        }
    }

    /** Cancel any running sync job and start a fresh refresh loop in [scope]. */
    fun restart() {
        // Cancelling first keeps at most one loop running per instance.
        syncJob?.cancel()
        syncJob = scope.launch {
            RefreshDelayJob(this@TvSettingsSync).invoke(this)
        }
    }
}
