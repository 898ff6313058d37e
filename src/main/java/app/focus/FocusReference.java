package app.focus;

import app.browse.BaseItemViewModel;
import app.iptv.model.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference with one argument (Kotlin's {@code viewModel::openVersion}). The
 * super call records the receiver, owner, name and JVM signature; index picks the call.
 * Index 9: BaseItemViewModel.openVersion(VodItem); index 10: BaseItemViewModel.selectSeason(int).
 */
public final class FocusReference extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public FocusReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 9:
                ((BaseItemViewModel) this.receiver).openVersion((VodItem) arg);
                return Unit.INSTANCE;
            case 10:
                ((BaseItemViewModel) this.receiver).selectSeason(((Number) arg).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function for reference " + getName() + " (index " + this.index + ")");
        }
    }
}
