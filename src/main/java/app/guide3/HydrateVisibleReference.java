/*
 * Binds PlaybackViewModel.hydrateVisible to one view model as a Kotlin Function1, so the Live TV
 * list can pass the channels it shows straight to it.
 */
package app.guide3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The Live TV list's onVisible (GuideContent): the function reference PlaybackViewModel::hydrateVisible. */
public final class HydrateVisibleReference extends FunctionReferenceImpl implements Function1 {
    public HydrateVisibleReference(PlaybackViewModel viewModel) {
        super(1, viewModel, PlaybackViewModel.class, "hydrateVisible", "hydrateVisible(Ljava/util/List;)V", 0);
    }

    /**
     * The argument is cast to List without checking its elements; the call always returns Unit.
     */
    @Override
    public final Object invoke(Object channels) {
        ((PlaybackViewModel) this.receiver).hydrateVisible((List) channels);
        return Unit.INSTANCE;
    }
}
