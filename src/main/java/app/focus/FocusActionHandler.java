package app.focus;

import app.browse.BaseItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference without arguments (Kotlin's {@code viewModel::closeDetail}). The
 * super call records the receiver, owner, name and JVM signature; index picks the call.
 * Index 8: BaseItemViewModel.closeDetail() (the detail page's back action).
 */
public final class FocusActionHandler extends FunctionReferenceImpl implements Function0 {
    public final int index;

    public FocusActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 8:
                ((BaseItemViewModel) this.receiver).closeDetail();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function for reference " + getName() + " (index " + this.index + ")");
        }
    }
}
