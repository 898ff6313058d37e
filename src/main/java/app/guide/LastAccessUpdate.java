/*
 * Suspend lambda that stamps the view model's selectedTime with the current wall-clock time in
 * milliseconds. create makes a fresh copy bound to the same view model. invoke builds one and runs
 * its body at once with Unit as the resumed value, so it finishes without suspending and returns
 * Unit.
 */
package app.guide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LastAccessUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideViewModel $viewModel;

    public LastAccessUpdate(GuideViewModel guideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = guideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure($result);
        this.$viewModel.selectedTime.setValue(System.currentTimeMillis());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LastAccessUpdate(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw.
        LastAccessUpdate created = (LastAccessUpdate) create((CoroutineScope) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        created.invokeSuspend(result);
        return result;
    }
}
