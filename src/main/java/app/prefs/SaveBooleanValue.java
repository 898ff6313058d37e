/*
 * Suspend block that writes one boolean preference: invoke uses create to bind the
 * MutablePreferences receiver to a fresh instance, then runs invokeSuspend once, which sets the
 * key and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores value under BrowsingPreferenceKeys.videoSinkConfirmed on the MutablePreferences receiver.
 */
public final class SaveBooleanValue extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final boolean value;

    public SaveBooleanValue(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // A new instance per call keeps value fixed while the receiver can differ between
        // invocations.
        SaveBooleanValue saveBooleanValue = (SaveBooleanValue) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveBooleanValue.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveBooleanValue saveBooleanValue = new SaveBooleanValue(this.value, continuation);
        saveBooleanValue.receiver = obj;
        return saveBooleanValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any write, so the preferences are left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(BrowsingPreferenceKeys.videoSinkConfirmed, this.value);
        return Unit.INSTANCE;
    }
}
