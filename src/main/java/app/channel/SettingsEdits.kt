package app.channel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.IOException

/**
 * Runs one of app.prefs' edit blocks (a SuspendLambda over MutablePreferences, such as
 * SaveStringCopy or SaveBooleanValue) as one DataStore edit.
 */
@Suppress("UNCHECKED_CAST")
suspend fun saveSetting(store: DataStore<Preferences>, editBlock: Any) {
    store.edit(editBlock as suspend (MutablePreferences) -> Unit)
}

/**
 * Applies [transform] in one DataStore edit; a failed write (IOException) is dropped, so a setting
 * that cannot be saved never breaks the caller's flow.
 */
suspend fun safeCall(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) {
    try {
        store.edit(transform)
    } catch (e: IOException) {
        // The setting keeps its old value.
    }
}
