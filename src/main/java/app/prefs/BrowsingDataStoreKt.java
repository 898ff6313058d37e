package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public abstract class BrowsingDataStoreKt {
    public static final KProperty[] delegatedProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreHolder;

    static {
        // Property metadata for the "dataStore" delegate with its getter signature.
        PropertyReference1Impl property = new PropertyReference1Impl(BrowsingDataStoreKt.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        delegatedProperties = new KProperty[]{property};
        // The defaults of preferencesDataStore, written out: no migrations, and a scope on
        // Dispatchers.IO with a SupervisorJob.
        Function1<Context, List> produceMigrations = context -> CollectionsKt.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Job job = SupervisorKt.SupervisorJob((Job) null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus((CoroutineContext) job));
        // The store's file name did not survive the build; "settings" gives
        // files/datastore/settings.preferences_pb.
        dataStoreHolder = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null,
                (Function1) produceMigrations, scope);
    }

    // Lazily builds the data store once, guarded by the delegate's lock: the delegate uses the
    // application context, produces the migrations only once, and returns the same instance to
    // every caller.
    public static final DataStore<Preferences> getDataStore(Context context) {
        return dataStoreHolder.getValue(context, delegatedProperties[0]);
    }
}
