/*
 * Edit block that writes the captured string under BrowsingPreferenceKeys.profilesDeletedJson,
 * replacing the previous value whole rather than merging into it.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores the JSON of pending deleted profile ids.
 */
public final class SaveStringPref extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;
    /**
     * Stored verbatim; nothing here parses or validates it as JSON, so malformed text is saved as
     * is.
     */
    public final String $s;

    public SaveStringPref(String str, Continuation continuation) {
        super(2, continuation);
        this.$s = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        $this$edit.set(BrowsingPreferenceKeys.profilesDeletedJson, this.$s);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Copies the captured string into a new instance and binds the preferences argument to its
        // L$0 for invokeSuspend.
        SaveStringPref saveStringPref = new SaveStringPref(this.$s, continuation);
        saveStringPref.L$0 = value;
        return saveStringPref;
    }

    @Override
    public final Object invoke(MutablePreferences prefsAccess, Continuation<? super Unit> continuation) {
        // Runs the fresh instance with Unit as resume value, which throwOnFailure accepts without
        // throwing.
        return ((SaveStringPref) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
