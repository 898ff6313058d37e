/*
 * Preferences transform with no captured input. invoke makes a fresh instance through create,
 * which stores the MutablePreferences receiver in Prefs. invokeSuspend then performs one write and
 * returns Unit without suspending.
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
 * Always writes false under BrowsingPreferenceKeys.favoritesDirty. The value is fixed in the constructor, so
 * create has nothing to copy.
 */
public final class ClearFlagDefault extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Set to false in the constructor and never changed.
     */
    public final boolean enabled;

    public ClearFlagDefault(Continuation continuation) {
        super(2, continuation);
        this.enabled = false;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((ClearFlagDefault) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the continuation is passed on, since the written value lives in the constructor.
        ClearFlagDefault clearFlagDefault = new ClearFlagDefault(continuation);
        clearFlagDefault.Prefs = obj;
        return clearFlagDefault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; invoke passes Unit, so a direct call goes on
        // to the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Preferences.Key profilesKey = BrowsingPreferenceKeys.profilesJson;
        prefsAccess.set(BrowsingPreferenceKeys.favoritesDirty, this.enabled);
        return Unit.INSTANCE;
    }
}
