/*
 * Edit block that writes the captured string under BrowsingPreferenceKeys.streamEngine; invoke
 * creates a fresh instance bound to the given MutablePreferences and runs its single write.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveStringPrefAlt extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Captured once in the constructor and copied unchanged into each instance that create makes.
     */
    public final String $id;

    public SaveStringPrefAlt(String str, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the write, so nothing is stored in that
        // case.
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // $id is stored verbatim under BrowsingPreferenceKeys.streamEngine, with no check that it names a known
        // engine.
        $this$edit.set(BrowsingPreferenceKeys.streamEngine, this.$id);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SaveStringPrefAlt saveStringPrefAlt = new SaveStringPrefAlt(this.$id, continuation);
        saveStringPrefAlt.L$0 = value;
        return saveStringPrefAlt;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        // Passing Unit as the resume value means throwOnFailure does not throw and the write
        // proceeds.
        return ((SaveStringPrefAlt) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
