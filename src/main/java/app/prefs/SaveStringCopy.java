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
 * Stores value under BrowsingPreferenceKeys.videoSink on the MutablePreferences receiver; create passes value unchanged
 * into each new instance.
 */
public final class SaveStringCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final String value;

    public SaveStringCopy(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // A new instance per call keeps value fixed while the receiver can differ between
        // invocations.
        SaveStringCopy saveStringCopy = (SaveStringCopy) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveStringCopy.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveStringCopy saveStringCopy = new SaveStringCopy(this.value, continuation);
        saveStringCopy.receiver = obj;
        return saveStringCopy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any write, so the preferences are left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(BrowsingPreferenceKeys.videoSink, this.value);
        return Unit.INSTANCE;
    }
}
