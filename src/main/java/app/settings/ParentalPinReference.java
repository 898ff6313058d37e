package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * {@code viewModel::checkParentalPin} (suspend, pin and save): the password gate of the Settings
 * screen checks an entered PIN with it, or saves a new one.
 */
public final class ParentalPinReference extends FunctionReferenceImpl implements Function3 {
    public ParentalPinReference(LiveTvViewModel viewModel) {
        super(3, viewModel, LiveTvViewModel.class, "checkParentalPin",
                "checkParentalPin(Ljava/lang/String;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object pin, Object save, Object continuation) {
        return ((LiveTvViewModel) this.receiver).checkParentalPin((String) pin, ((Boolean) save).booleanValue(), (Continuation) continuation);
    }
}
