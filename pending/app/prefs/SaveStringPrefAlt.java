package app.prefs;

import app.debug.PrefsAccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveStringPrefAlt extends SuspendLambda implements Function2<PrefsAccess, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final String $id;

    public SaveStringPrefAlt(String str, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PrefsAccess $this$edit = (PrefsAccess) this.L$0;
        // $id is stored verbatim under PrefKeys.streamEngine, with no check that it names a known
        // engine.
        $this$edit.set(PrefKeys.streamEngine, this.$id);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SaveStringPrefAlt saveStringPrefAlt = new SaveStringPrefAlt(this.$id, continuation);
        saveStringPrefAlt.L$0 = value;
        return saveStringPrefAlt;
    }

    @Override
    public final Object invoke(PrefsAccess prefsAccess, Continuation<? super Unit> continuation) {
        return ((SaveStringPrefAlt) create(prefsAccess, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
