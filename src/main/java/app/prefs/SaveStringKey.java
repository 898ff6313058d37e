/*
 * Preferences transform for one string. invoke builds a fresh instance through create, stores the
 * MutablePreferences receiver in Prefs and runs invokeSuspend at once. invokeSuspend casts the
 * receiver, writes the value and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the captured string under BrowsingPreferenceKeys.recordStoragePath. create copies the string into each new
 * instance.
 */
public final class SaveStringKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Fixed at construction and copied forward by create.
     */
    public final String value;

    public SaveStringKey(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((SaveStringKey) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveStringKey saveStringKey = new SaveStringKey(this.value, continuation);
        saveStringKey.Prefs = obj;
        return saveStringKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; the Unit that invoke passes lets the write run.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Preferences.Key profilesKey = BrowsingPreferenceKeys.profilesJson;
        // Replaces any earlier stored path with the captured text as given.
        prefsAccess.set(BrowsingPreferenceKeys.recordStoragePath, this.value);
        return Unit.INSTANCE;
    }
}
