/*
 * Preferences transform for a single boolean. invoke builds a fresh instance through create,
 * places the MutablePreferences receiver in Prefs and runs invokeSuspend at once. invokeSuspend
 * casts the receiver, writes the flag and returns Unit without suspending.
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
 * Writes the captured boolean under BrowsingPreferenceKeys.bgGuideRefresh; create copies it into each new
 * instance.
 */
public final class SaveEnabledFlagTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;
    /**
     * Set once in the constructor; create copies it forward.
     */
    public final boolean enabled;

    public SaveEnabledFlagTwo(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((SaveEnabledFlagTwo) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveEnabledFlagTwo saveEnabledFlagTwo = new SaveEnabledFlagTwo(this.enabled, continuation);
        saveEnabledFlagTwo.Prefs = obj;
        return saveEnabledFlagTwo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value; the Unit that invoke passes lets the write run.
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        Preferences.Key profilesKey = BrowsingPreferenceKeys.profilesJson;
        // Overwrites the previously stored value, whichever it was.
        prefsAccess.set(BrowsingPreferenceKeys.bgGuideRefresh, this.enabled);
        return Unit.INSTANCE;
    }
}
