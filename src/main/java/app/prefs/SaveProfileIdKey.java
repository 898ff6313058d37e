/*
 * Preferences transform for one string. invoke builds a fresh instance through create, binds the
 * MutablePreferences receiver in Prefs and runs invokeSuspend at once. invokeSuspend casts the
 * receiver, performs the single write and returns Unit without suspending.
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
 * Writes the captured id under BrowsingPreferenceKeys.activeProfileId. create carries the id into each new instance.
 */
public final class SaveProfileIdKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Fixed at construction and copied forward by create.
     */
    public final String profileId;

    public SaveProfileIdKey(String profileId, Continuation continuation) {
        super(2, continuation);
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((SaveProfileIdKey) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveProfileIdKey saveProfileIdKey = new SaveProfileIdKey(this.profileId, continuation);
        saveProfileIdKey.Prefs = obj;
        return saveProfileIdKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; the Unit that invoke passes lets the write run.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Preferences.Key profilesKey = BrowsingPreferenceKeys.profilesJson;
        // Replaces any earlier active id; the id is not checked against the saved profiles.
        prefsAccess.set(BrowsingPreferenceKeys.activeProfileId, this.profileId);
        return Unit.INSTANCE;
    }
}
