package app.playback;

import androidx.media3.exoplayer.ExoPlayer;
import app.playback2.SharedPlayer;

/**
 * Reacts to a new quality string: pushes it into the shared player when it differs, then records
 * it in prefs.element.
 */
public final class QualityUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final RootViewModel viewModel;
    public final kotlin.jvm.internal.Ref.ObjectRef prefs;

    public QualityUpdateLambda(RootViewModel viewModel, kotlin.jvm.internal.Ref.ObjectRef prefs, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        QualityUpdateLambda qualityUpdateLambda = (QualityUpdateLambda) create((String) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        qualityUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        QualityUpdateLambda qualityUpdateLambda = new QualityUpdateLambda(viewModel, prefs, continuation);
        qualityUpdateLambda.value = value;
        return qualityUpdateLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String value = (String) this.value;
        RootViewModel rootViewModel = viewModel;
        SharedPlayer sharedPlayer = rootViewModel.sharedPlayer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // An unchanged quality leaves the player alone. With no player, only the stored field
        // changes.
        if (!value.equals(sharedPlayer.maxResolution)) {
            sharedPlayer.maxResolution = value;
            ExoPlayer player = sharedPlayer.player;
            if (player != null) {
                sharedPlayer.applyResolutionLimit(player);
            }
        }
        // prefs.element must be read here, before it is overwritten below, so the 1080 check sees the
        // previous value.
        kotlin.jvm.internal.Ref.ObjectRef current = this.prefs;
        // Switching from 1080 back to auto lifts the 4K block again
        if (kotlin.jvm.internal.Intrinsics.areEqual(current.element, "1080") && value.equals("auto")) {
            rootViewModel.sharedPlayer.setBlock4k(false);
        }
        // Stored on every call, including when the quality was already current.
        current.element = value;
        return kotlin.Unit.INSTANCE;
    }
}
