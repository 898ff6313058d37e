package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import androidx.datastore.preferences.core.edit
import app.prefs.BrowsingDataStoreKt
import app.prefs.BrowsingPreferenceKeys
import app.theme.AccentColors
import app.theme.AccentTheme
import app.theme.ThemePresets

suspend fun loadThemeColorSetting(settings: LiveTvViewModel, index: Int) {
    val themes = ThemePresets.themes
    // An out-of-range index, such as -1, falls back to themes[0]; the raw index is still saved.
    AccentColors.applyTheme((themes.getOrElse(index) { themes[0] }) as AccentTheme)
    BrowsingDataStoreKt.getDataStore(settings.session.context).edit { prefs ->
        prefs[BrowsingPreferenceKeys.themeIndex] = index
    }
    // The theme is applied and saved locally even when signed out (no account e-mail).
    val token = settings.session.getSessionEmail() ?: return
    // Failures of the remote update are swallowed.
    runCatching {
        val account = settings.session.getLastAccount()
        // Indices outside themeNames send "default".
        val themeColor = mapOf(
            "themeColor" to if (index in ThemePresets.themeNames.indices) ThemePresets.themeNames[index] else "default"
        )
        val username = settings.auth.updateSettings(token) { themeColor.forEach { (key, value) -> put(key, value) } }
        // The returned settings JSON is the account state the next settings pull compares against.
        settings.session.saveLastAccount(username)
    }
}

/** Launch block of the accent colour picker (account/DeferredAction). */
internal class LoadThemeColorSetting(
    private val index: Int,
    private val settings: LiveTvViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadThemeColorSetting(settings, index)
}
