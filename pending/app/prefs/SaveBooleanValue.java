package app.prefs;

import app.debug.PrefsAccess;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores value under PrefKeys.videoSinkConfirmed on the PrefsAccess receiver.
 */
public final class SaveBooleanValue extends SuspendLambda implements Function2 {
    public Object receiver;
    public final boolean value;

    public SaveBooleanValue(boolean z, Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefsAccess, Object continuation) {
        // Builds a fresh instance per call, so the receiver is set on a new object, not this one;
        // the write finishes synchronously and Unit is returned.
        SaveBooleanValue saveBooleanValue = (SaveBooleanValue) create((PrefsAccess) prefsAccess, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveBooleanValue.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SaveBooleanValue saveBooleanValue = new SaveBooleanValue(this.value, continuation);
        saveBooleanValue.receiver = obj;
        return saveBooleanValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, this throws and the flag is left unchanged.
        ResultKt.throwOnFailure(obj);
        ((PrefsAccess) this.receiver).set(PrefKeys.videoSinkConfirmed, this.value);
        return Unit.INSTANCE;
    }
}
