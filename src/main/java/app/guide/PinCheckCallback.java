package app.guide;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The guide PIN prompt's verify: the function reference to the suspend GuideViewModel::checkPin
 * (pin, save), called with the continuation as its last argument.
 */
public final class PinCheckCallback extends FunctionReferenceImpl implements Function3 {
    public PinCheckCallback(GuideViewModel viewModel) {
        super(3, viewModel, GuideViewModel.class, "checkPin", "checkPin(Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object pin, Object save, Object continuation) {
        return ((GuideViewModel) this.receiver).checkPin((String) pin, (Boolean) save, (Continuation) continuation);
    }
}
