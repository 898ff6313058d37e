/*
 * Renders a detail screen as a Compose content function: each call either skips, when Compose
 * reports nothing changed, or emits a Scaffold, an animated overlay and, optionally, a picker
 * dialog. The mutable states given to the constructor are shared by all three, so the overlay
 * shows whenever itemState holds a non-null value and the dialog shows whenever showDetail is
 * true. The dialog callbacks are kept in the composer's remembered slots so recompositions reuse
 * them, and one is rebuilt only when the value it depends on changes.
 */
package app.playback;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import androidx.compose.runtime.State;

import app.playback2.ClaimStore;
import app.dialogs.ChannelVisibility;
import app.picker.PickerDialog;
import app.signin.ActionDispatcher;
import app.signin.ScreenMapper;
import app.signin.SignInContent;

import java.util.List;

public final class DetailScreenContent implements kotlin.jvm.functions.Function2 {
    public final RootViewModel viewModel;
    public final androidx.compose.runtime.MutableState itemState;
    public final WidthClass navigator;
    public final androidx.compose.runtime.MutableState loadingState;
    public final SnackbarHostState listState;
    public final androidx.compose.runtime.State seasonsState;
    public final androidx.compose.runtime.State episodesState;
    public final androidx.compose.runtime.MutableState showDetail;
    public final SaveableStateHolder pagerState;
    public final ClaimStore scope;
    public final androidx.compose.runtime.State seasons;
    public final androidx.compose.runtime.State versions;
    public final androidx.compose.runtime.State title;

    /**
     * Each argument is stored as-is and later captured by the lambdas built in invoke, so the
     * Scaffold body, the overlay and the dialog all work on the same state objects.
     */
    public DetailScreenContent(RootViewModel viewModel, androidx.compose.runtime.MutableState itemState, WidthClass navigator, androidx.compose.runtime.MutableState loadingState,
            SnackbarHostState listState, androidx.compose.runtime.MutableState seasonsState, androidx.compose.runtime.MutableState episodesState, androidx.compose.runtime.MutableState showDetail, SaveableStateHolder pagerState,
            ClaimStore scope, androidx.compose.runtime.MutableState seasons, androidx.compose.runtime.MutableState versions, androidx.compose.runtime.MutableState title) {
        this.viewModel = viewModel;
        this.itemState = itemState;
        this.navigator = navigator;
        this.loadingState = loadingState;
        this.listState = listState;
        this.seasonsState = seasonsState;
        this.episodesState = episodesState;
        this.showDetail = showDetail;
        this.pagerState = pagerState;
        this.scope = scope;
        this.seasons = seasons;
        this.versions = versions;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A value of 2 in the low two bits of the changed flags means no argument changed; if the
        // composer also allows skipping, the whole group is skipped and the previous output stays
        // on screen.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Color.Transparent (its getter getTransparent-0d7_KjU is not callable from Java).
            long containerColor = androidx.compose.ui.graphics.ColorKt.Color(0);
            // All-zero insets mean the Scaffold reserves no space around its content for system
            // bars.
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            androidx.compose.runtime.MutableState loadingState = this.loadingState;
            WidthClass navigator = this.navigator;
            androidx.compose.runtime.MutableState itemState = this.itemState;
            // rememberComposableLambda keeps one ComposableLambda per integer key across
            // recompositions and updates only the block it wraps, so the Scaffold sees a stable
            // topBar instance.
            androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-609894288, true, new ScreenMapper(navigator, itemState, loadingState, 2), composer, 54);
            SnackbarHostState listState = this.listState;
            androidx.compose.runtime.internal.ComposableLambda snackbarHost = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(656176497, true, new ChannelVisibility(3, listState), composer, 54);
            androidx.compose.runtime.MutableState seasonsState = (androidx.compose.runtime.MutableState) this.seasonsState;
            androidx.compose.runtime.MutableState episodesState = (androidx.compose.runtime.MutableState) this.episodesState;
            SaveableStateHolder pagerState = this.pagerState;
            androidx.compose.runtime.MutableState showDetail = this.showDetail;
            ClaimStore scope = this.scope;
            // Scaffold takes Color arguments; it goes through app.interop.ComposeInterop. The compiled
            // call carries no default mask; 179 leaves modifier, topBar, floatingActionButton, its
            // position and contentColor (the null/0 arguments) to their defaults.
            app.interop.ComposeInterop.Scaffold(null, null, (kotlin.jvm.functions.Function2) topBar, (kotlin.jvm.functions.Function2) snackbarHost, null, 0, containerColor, 0L, insets,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1132205882, true, new ChannelWindow(navigator, itemState, loadingState, seasonsState,
                            episodesState, showDetail, pagerState, scope), composer, 54), composer, 806882688, 179);
            // Only whether itemState holds a value drives the overlay: null hides it and plays the
            // exit transition, and any non-null item shows it.
            boolean visible = (Company) itemState.getValue() != null;
            // The fade-in starts from alpha 0 and lasts 160 ms, while the slide lasts 220 ms; both
            // use FastOutSlowIn easing, so the slide ends 60 ms after the fade.
            androidx.compose.animation.EnterTransition enterFade = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(160, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
            androidx.compose.animation.core.TweenSpec slideSpec = androidx.compose.animation.core.AnimationSpecKt.tween(220, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            // The replace group gives this remembered slot a fixed position; the initial-offset
            // function is created on first composition only and then reused, since no input is
            // checked for change.
            composer.startReplaceGroup(-1621132154);
            Object cachedOffset = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedOffset == empty) {
                cachedOffset = new SignInContent(18);
                composer.updateRememberedValue(cachedOffset);
            }
            kotlin.jvm.functions.Function1 initialOffset = (kotlin.jvm.functions.Function1) cachedOffset;
            composer.endReplaceGroup();
            // The slide-in direction (vertical or horizontal) is not certain from the call shape.
            androidx.compose.animation.EnterTransition enter = enterFade.plus(androidx.compose.animation.EnterExitTransitionKt.slideInVertically(slideSpec, initialOffset));
            // Exit only fades, over 120 ms, so hiding is faster than showing and has no slide.
            androidx.compose.animation.ExitTransition exit = androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
            androidx.compose.runtime.State seasons = this.seasons;
            // The fields are typed State, but the constructor only accepts androidx.compose.runtime.MutableState, so these casts
            // cannot fail.
            androidx.compose.runtime.MutableState seasonsMutable = (androidx.compose.runtime.MutableState) seasons;
            androidx.compose.runtime.MutableState versions = (androidx.compose.runtime.MutableState) this.versions;
            androidx.compose.runtime.State title = this.title;
            androidx.compose.runtime.MutableState titleMutable = (androidx.compose.runtime.MutableState) title;
            RootViewModel viewModel = this.viewModel;
            // Modifier and label stay at their defaults; the content lambda captures the same
            // item, navigator, loading and view-model references plus the seasons, versions and
            // title states.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter, exit, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1809848445, true, new DetailVisibilityContent(itemState, navigator, loadingState, viewModel,
                            seasonsMutable, versions, titleMutable), composer, 54), composer, 200064, 18);
            // The dialog is composed only while showDetail is true; reading the state here makes
            // this function recompose when it flips.
            if ((Boolean) showDetail.getValue()) {
                // The current seasons list and title value are passed as the dialog's items and
                // selected entry.
                List items = (List) seasons.getValue();
                String selected = (String) title.getValue();
                composer.startReplaceGroup(-1621075639);
                // changedInstance compares by reference, so a new view model instance rebuilds the
                // select callback and the dialog never calls a handler that holds an older one.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object cachedSelect = composer.rememberedValue();
                if (viewModelChanged || cachedSelect == empty) {
                    cachedSelect = new ServiceActionHandler(viewModel, showDetail, 0);
                    composer.updateRememberedValue(cachedSelect);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) cachedSelect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1621069136);
                // changed compares itemState with the value recorded in the last composition; if
                // it differs, or the slot is still empty, a new confirm callback captures the
                // current showDetail and itemState.
                boolean itemChanged = composer.changed(itemState);
                Object cachedConfirm = composer.rememberedValue();
                if (itemChanged || cachedConfirm == empty) {
                    cachedConfirm = new DialogResetAction(showDetail, itemState, 0);
                    composer.updateRememberedValue(cachedConfirm);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) cachedConfirm;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1621066374);
                // No change check is made here: the dismiss callback is built once for this slot
                // and reused for as long as the group stays in composition.
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new ActionDispatcher(showDetail, 26);
                    composer.updateRememberedValue(cachedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) cachedDismiss;
                composer.endReplaceGroup();
                PickerDialog.content(items, selected, onSelect, onConfirm, onDismiss, composer, 24576);
            }
        }
        // Compose ignores the result; returning Unit meets the Function2 contract.
        return kotlin.Unit.INSTANCE;
    }
}
