/*
 * Suspend block that writes one int preference: invoke uses create to bind the MutablePreferences
 * receiver to a fresh instance, then runs invokeSuspend once, which stores the value and returns
 * Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block over a MutablePreferences receiver that stores value, boxed as an Integer, under
 * BrowsingPreferenceKeys.themeIndex.
 */
public final class SaveIntValue extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns the MutablePreferences to edit.
     */
    public Object receiver;
    public final int value;

    public SaveIntValue(int i, Continuation continuation) {
        super(2, continuation);
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // A new instance per call keeps value fixed while the receiver can differ between
        // invocations.
        SaveIntValue saveIntValue = (SaveIntValue) create((MutablePreferences) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveIntValue.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SaveIntValue saveIntValue = new SaveIntValue(this.value, continuation);
        saveIntValue.receiver = obj;
        return saveIntValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before any write, so the preferences are left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(BrowsingPreferenceKeys.themeIndex, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
