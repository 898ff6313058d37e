package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's preferences DataStore. Its JVM facade is BrowsingDataStoreKt, so Java callers use
 * BrowsingDataStoreKt.getDataStore(context) and Kotlin callers context.dataStore.
 *
 * The delegate builds the store lazily, once, under its own lock: it uses the application
 * context, so the cached store does not hold on to the caller's context, produces the migrations
 * (none here) only once, and returns the same instance to every caller. Its scope is the default
 * one, Dispatchers.IO with a SupervisorJob.
 *
 * The store's file name did not survive the build; "settings" gives
 * files/datastore/settings.preferences_pb.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
