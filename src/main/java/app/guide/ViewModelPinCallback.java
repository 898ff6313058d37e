package app.guide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The guide PIN prompt's alreadyUnlocked: the function reference GuideViewModel::isPinUnlocked
 * (a PIN was accepted in this session).
 */
public final class ViewModelPinCallback extends FunctionReferenceImpl implements Function0 {
    public ViewModelPinCallback(GuideViewModel viewModel) {
        super(0, viewModel, GuideViewModel.class, "isPinUnlocked", "isPinUnlocked()Z", 0);
    }

    @Override
    public final Object invoke() {
        return ((GuideViewModel) this.receiver).isPinUnlocked();
    }
}
