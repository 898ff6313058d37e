/*
 * Edit block that writes the captured int into BrowsingPreferenceKeys.recordPadEndMin, replacing
 * any prior value; invoke builds a fresh instance through create and runs it once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores an int value under the end-padding key.
 */
public final class SaveIntPref extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Captured value, stored as given with no range check, so negatives and zero are written too.
     */
    public final int $v;

    public SaveIntPref(int $v, Continuation continuation) {
        super(2, continuation);
        this.$v = $v;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        $this$edit.set(BrowsingPreferenceKeys.recordPadEndMin, new Integer(this.$v));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SaveIntPref saveIntPref = new SaveIntPref(this.$v, continuation);
        // create binds the MutablePreferences to the new instance's L$0, which invokeSuspend then
        // casts and writes to.
        saveIntPref.L$0 = value;
        return saveIntPref;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        return ((SaveIntPref) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
