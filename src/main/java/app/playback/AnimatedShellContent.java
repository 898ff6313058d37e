/*
 * Compose content for an AnimatedVisibility block that shows PlayerScreen for the current playback
 * request, preferring fallbackState over primaryState. Two VerifyState actions are remembered,
 * each keyed on the view model and the request. The first action handed to PlayerScreen depends on
 * whether the fallback value was set. Nothing is drawn when both states hold null.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.player.controls.PlayerUiKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import app.playback2.PlaybackRequest;

public final class AnimatedShellContent implements Function3<Object, Object, Object, Object> {

    public final MutableState primaryState;
    public final State fallbackState;
    public final boolean expanded;
    public final RootViewModel viewModel;

    /**
     * fallbackState arrives as MutableState but is stored as State, so the collapse lambda casts
     * it back to write it.
     */
    public AnimatedShellContent(MutableState primaryState, MutableState fallbackState, boolean expanded,
            RootViewModel viewModel) {
        this.primaryState = primaryState;
        this.fallbackState = fallbackState;
        this.expanded = expanded;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        PlaybackRequest value = (PlaybackRequest) this.fallbackState.getValue();
        // The fallback wins whenever it is non-null; for example, with fallback null and primary
        // set, the primary request is shown.
        PlaybackRequest request = value == null ? (PlaybackRequest) this.primaryState.getValue() : value;
        if (request != null) {
            // Each remembered action sits in its own replace group with a fixed key, so the two
            // rememberedValue slots never swap.
            composer.startReplaceGroup(-1532011091);
            RootViewModel viewModel = this.viewModel;
            // The non-short-circuit | makes both changed calls run, and each one records its input
            // in the slot table.
            boolean changed1 = composer.changed(viewModel) | composer.changed(request);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt when either input changed, or on first composition, when the
            // slot still holds the empty marker.
            if (changed1 || remembered == empty) {
                remembered = new VerifyState(viewModel, request, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1532008774);
            boolean changed2 = composer.changed(request) | composer.changed(viewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // Kind 1 takes the request first and the view model second, the reverse of kind 0.
                remembered2 = new VerifyState(request, viewModel, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 action2 = (Function0) remembered2;
            composer.endReplaceGroup();
            // "Mini player" (VerifyState kind 0) keeps its request (playback.currentItem) as the handed-back
            // one; the mini player's tap hands it back through currentItemFlow (ClearDetailAction).
            Function0 collapse = action;
            // value is the fallback read at the top, so the choice is fixed for this composition.
            // When the collapse lambda runs, it stores playback.currentItem in fallbackState, so a
            // non-null item makes the next composition take the expandPlayer branch.
            if (value != null) action = new ClearDetailAction(0, 0, RootViewModel.class, viewModel, "expandPlayer", "expandPlayer()V");
            else action = () -> { collapse.invoke(); ((MutableState) fallbackState).setValue(viewModel.playback.currentItem); return Unit.INSTANCE; };
            // The kind-1 VerifyState goes to PlayerScreen unchanged, whichever branch chose the
            // first action.
            PlayerUiKt.PlayerScreen(request, expanded, action, action2, null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
