/*
 * Wraps one Compose call and its two arguments in a Function2, so a recomposition scope can run it
 * again later with a new Composer. The index field chooses which composable invoke calls. $show
 * and $content hold the two arguments and are cast back to their types only when that branch runs.
 * $changed keeps the caller's change bits. The two constructors fill the same four fields but take
 * their arguments in different orders.
 */
package app.signin;


import app.guide.GuideViewModel;

import app.guide3.PlaybackViewModel;

import app.playback.SnackbarController;

import app.settings.LiveTvViewModel;

import app.diagnostics.LogEntry;

import androidx.compose.ui.Modifier;

import app.iptv.model.AccountInfo;

import app.iptv.model.ChannelInfo;

import app.tvguide.ui.GuideComposablesKt;

import app.guide.GuideScreens;

import app.guide.ui.GuideUtils;

import app.ui.UiHelpers;

import app.ui.common.UiUtils;

import app.ui.common2.MediaComposables;

import app.util.StageComposables;

import app.favorites.FavoritesViewModel;

import app.playback2.ClaimStore;

import app.settings.SettingsScreensKt;

import app.playback.Destination;

import app.shell.BackoffCalculator;

import overlays.DialogState;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapper implements Function2 {
    /**
     * Caller's Compose change mask. Before each call, invoke ORs in the low bit and passes the
     * result through updateChangedFlags, so the re-run call is not treated as a plain repeat of
     * the earlier one.
     */
    public final int $changed;
    public final Object $content;
    public final int index;
    public final Object $show;

    /**
     * The arguments arrive as mask, index, then the two values. For each index, the casts in
     * invoke decide which types $show and $content must hold.
     */
    public ComposableWrapper(int i, int i2, Object obj, Object obj2) {
        this.index = i2;
        this.$show = obj;
        this.$content = obj2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;

        // An index without its own case reaches the default branch. A mismatch between index and
        // argument types fails only here, as a ClassCastException at run time.
        switch (this.index) {
            case 0:
                num.intValue();
                AuthScreens.AuthScreen((AuthViewModel) this.$show, (Function0) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 1:
                num.getClass();
                GuideComposablesKt.SubscriptionStatusLabel((AccountInfo) this.$show, (Modifier) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 3:
                num.getClass();
                // This branch reverses the argument order used in case 0: $content is the callback
                // passed first, and $show is the view model passed second.
                GuideScreens.GuideContent((Function0) this.$content, (GuideViewModel) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 4:
                num.getClass();
                UiHelpers.FavoritesScreen((Function0) this.$content, (FavoritesViewModel) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 5:
                num.getClass();
                GuideComposablesKt.GuideScreen((ClaimStore) this.$show, (PlaybackViewModel) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 6:
                num.getClass();
                // $content is cast through Function2 to ComposableLambda, so for index 6 it must
                // be a ComposableLambda instance, not just any Function2.
                BackoffCalculator.renderSecond((SnackbarController) this.$show, (ComposableLambda) (Function2) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 7:
               num.intValue();
                BackoffCalculator.renderThird((Destination) this.$show, (Function1) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 8:
                num.getClass();
                UiUtils.renderCard((Function0) this.$content, (DialogState) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            case 9:
                num.intValue();
                GuideUtils.ProgrammeDetails((ChannelInfo) this.$show, (Function0) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            // Kind 12 is app.settings.SettingsScreenRestart.
            case 13:
                num.getClass();
                MediaComposables.BackButton((Function0) this.$content, (Modifier) this.$show, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
            default:
                num.getClass();
                StageComposables.VideoStage((ClaimStore) this.$show, (Modifier) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return unit;
        }
    }

    /**
     * Takes the Function0 first and stores it in $content. Since invoke reads only the fields,
     * either constructor works as long as each index gets the types its branch casts to.
     */
    public ComposableWrapper(Function0 action, Object obj, int i, int i2) {
        this.index = i2;
        this.$content = action;
        this.$show = obj;
        this.$changed = i;
    }
}
