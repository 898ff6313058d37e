/*
 * Invoked as a Function0 bound to a RootViewModel, it closes picture-in-picture by resetting the
 * view model's playback and then the shared player's playback.
 */
package C0;

import app.playback.RootViewModel;

/**
 * RootViewModel's closePip (q_2 kind 6): closes the picture-in-picture player.
 */
public final class ClosePipAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ClosePipAction(Object receiver) {
        super(0, receiver, RootViewModel.class, "closePip", "closePip()V", 0);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The receiver is the RootViewModel passed to the constructor.
                RootViewModel rootViewModel2 = (RootViewModel) this.receiver;
                rootViewModel2.playback.reset();
                rootViewModel2.sharedPlayer.resetPlayback();
                return unit;
    }
}
