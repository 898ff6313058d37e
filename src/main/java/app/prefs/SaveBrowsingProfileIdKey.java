/*
 * Preferences transform that stores one string. invoke makes a fresh instance through create,
 * which carries browsingProfileId over and binds the MutablePreferences receiver to Prefs.
 * invokeSuspend then writes the id and completes with Unit without suspending.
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
 * Writes the captured id under BrowsingPreferenceKeys.browsingProfileId without checking it against the saved
 * profiles, unlike RemoveBrowsingProfileIfPresent.
 */
public final class SaveBrowsingProfileIdKey extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Fixed at construction; each instance made by create gets the same id.
     */
    public final String browsingProfileId;

    public SaveBrowsingProfileIdKey(String browsingProfileId, Continuation continuation) {
        super(2, continuation);
        this.browsingProfileId = browsingProfileId;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((SaveBrowsingProfileIdKey) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBrowsingProfileIdKey saveBrowsingProfileIdKey = new SaveBrowsingProfileIdKey(this.browsingProfileId, continuation);
        saveBrowsingProfileIdKey.Prefs = obj;
        return saveBrowsingProfileIdKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; invoke passes Unit, so the write proceeds.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Preferences.Key profilesKey = BrowsingPreferenceKeys.profilesJson;
        // Replaces any earlier stored id with the captured one as given.
        prefsAccess.set(BrowsingPreferenceKeys.browsingProfileId, this.browsingProfileId);
        return Unit.INSTANCE;
    }
}
