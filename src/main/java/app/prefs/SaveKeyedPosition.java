/*
 * Suspend block that writes one long to two preference keys in a single edit. invoke uses create
 * to bind the MutablePreferences receiver to a fresh instance, then runs invokeSuspend once.
 * invokeSuspend sets a key derived from key and then a shared key to the same value.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores value under the per-key entry BrowsingPreferenceKeys.epgUpdatedKey(key) and also under the shared
 * BrowsingPreferenceKeys.updatedEpg.
 */
public final class SaveKeyedPosition extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final String key;
    public final long value;

    public SaveKeyedPosition(String str, long j, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        SaveKeyedPosition saveKeyedPosition = (SaveKeyedPosition) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveKeyedPosition.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveKeyedPosition saveKeyedPosition = new SaveKeyedPosition(this.key, this.value, continuation);
        saveKeyedPosition.receiver = obj;
        return saveKeyedPosition;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.receiver;
        // Example: saving "x" with 100 and later "y" with 200 leaves epgUpdatedKey("x") at 100 and
        // epgUpdatedKey("y") at 200, while updatedEpg holds 200, the value from the latest save.
        prefsAccess.set(BrowsingPreferenceKeys.epgUpdatedKey(this.key), new Long(this.value));
        prefsAccess.set(BrowsingPreferenceKeys.updatedEpg, new Long(this.value));
        return Unit.INSTANCE;
    }
}
