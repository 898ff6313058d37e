package app.common;

import app.settings.LiveTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The Settings switches' references to LiveTvViewModel setters ({@code viewModel::setX}), one class
 * for all of them: kind picks the setter. The switch hands in the new Boolean; the setter's Job is
 * not passed back.
 */
public final class SetterReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        LiveTvViewModel viewModel = (LiveTvViewModel) this.receiver;
        switch (this.kind) {
            case 2:
                viewModel.setBackgroundGuideRefresh(enabled);
                break;
            case 3:
                viewModel.setColoredChannelRows(enabled);
                break;
            case 4:
                viewModel.setKeepPipOnReturn(enabled);
                break;
            case 5:
                viewModel.setBootLastChannel(enabled);
                break;
            case 6:
                viewModel.setCatchupEnabled(enabled);
                break;
            case 7:
                viewModel.setAutoplayNextEpisode(enabled);
                break;
            case 8:
                viewModel.setLoginCodeEnabled(enabled);
                break;
            default:
                throw new IllegalStateException("SetterReference kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
