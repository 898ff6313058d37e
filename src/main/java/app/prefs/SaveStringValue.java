/*
 * Suspend block that writes one string preference: invoke uses create to bind the
 * MutablePreferences receiver to a fresh instance, then runs invokeSuspend once, which stores the
 * value and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block run against a MutablePreferences receiver that stores value under
 * BrowsingPreferenceKeys.syncedProfileId.
 */
public final class SaveStringValue extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final String value;

    public SaveStringValue(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // A new instance per call keeps value fixed while the receiver can differ between
        // invocations.
        SaveStringValue saveStringValue = (SaveStringValue) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveStringValue.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveStringValue saveStringValue = new SaveStringValue(this.value, continuation);
        saveStringValue.receiver = obj;
        return saveStringValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any write, so the preferences are left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(BrowsingPreferenceKeys.syncedProfileId, this.value);
        return Unit.INSTANCE;
    }
}
