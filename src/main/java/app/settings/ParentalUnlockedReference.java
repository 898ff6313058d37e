package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * {@code viewModel::isParentalUnlocked}: the password gate of the Settings screen asks it whether a
 * PIN was already accepted this session, so a guarded action can run without asking again.
 */
public final class ParentalUnlockedReference extends FunctionReferenceImpl implements Function0 {
    public ParentalUnlockedReference(LiveTvViewModel viewModel) {
        super(0, viewModel, LiveTvViewModel.class, "isParentalUnlocked", "isParentalUnlocked()Z", 0);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((LiveTvViewModel) this.receiver).isParentalUnlocked());
    }
}
