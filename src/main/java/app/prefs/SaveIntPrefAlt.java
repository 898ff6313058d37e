/*
 * Edit block that writes the captured int under BrowsingPreferenceKeys.recordPadStartMin; it
 * mirrors SaveIntPref, which writes recordPadEndMin, and differs only in the key.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveIntPrefAlt extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Written unchanged, without range checks; the value is boxed as an Integer for the
     * preferences store.
     */
    public final int $v;

    public SaveIntPrefAlt(int $v, Continuation continuation) {
        super(2, continuation);
        this.$v = $v;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before any write, so a failure leaves the preferences
        // untouched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        $this$edit.set(BrowsingPreferenceKeys.recordPadStartMin, new Integer(this.$v));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SaveIntPrefAlt saveIntPrefAlt = new SaveIntPrefAlt(this.$v, continuation);
        saveIntPrefAlt.L$0 = value;
        return saveIntPrefAlt;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        // Every invoke makes a new instance through create, so separate edits never share one L$0.
        return ((SaveIntPrefAlt) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
