/*
 * Resets the pending favorites state in one edit: the pending JSON entry is removed and the dirty
 * flag is written as false. invoke rebuilds the lambda through create, binds the
 * MutablePreferences receiver and runs the body at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object Prefs;

    @Override
    public final Object invoke(Object prefsAccess, Object continuation) {
        return ((ResetFlagsAction) create(prefsAccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes arity 2, matching the two arguments invoke takes.
        ResetFlagsAction resetFlagsAction = new ResetFlagsAction(2, continuation);
        resetFlagsAction.Prefs = obj;
        return resetFlagsAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefsAccess = (MutablePreferences) this.Prefs;
        // Removing a missing entry leaves preferences unchanged, so repeated resets are harmless.
        prefsAccess.remove(BrowsingPreferenceKeys.favoritesPendingJson);
        prefsAccess.set(BrowsingPreferenceKeys.favoritesDirty, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagsAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
