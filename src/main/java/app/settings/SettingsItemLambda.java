/*
 * Supplies lazy-list item content. Each invocation wraps one SettingsContentLambda in a
 * SettingsCard: kind 0 gives the login-code card, kind 1 the device-list card, and every other
 * kind the display card, which is built with content kind 2. The view model and both states pass
 * straight through. The card body is wrapped by rememberComposableLambda, so recomposition can
 * reuse it.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** Lazy list items that wrap each settings section in a card. */
public final class SettingsItemLambda implements Function3 {
    public final int kind;
    /**
     * In kind 0 devicesState becomes the code state and codeEnabledState the switch flag. In kind
     * 1 they become the device list and the current device id.
     */
    public final MutableState codeEnabledState;
    public final MutableState devicesState;
    public final LiveTvViewModel viewModel;

    public SettingsItemLambda(LiveTvViewModel viewModel, MutableState devicesState, MutableState codeEnabledState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.devicesState = devicesState;
        this.codeEnabledState = codeEnabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                // The body is skipped only when changed & 17 equals 16 and the composer is
                // skipping. Changed 17 gives 17 and redraws, while 16 can skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1354492603, true, new SettingsContentLambda(this.viewModel, (MutableState) this.devicesState, (MutableState) this.codeEnabledState, 0), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Uses the kind-1 constructor, whose argument order differs from the one used
                    // by the other branches.
                    SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1558333507, true, new SettingsContentLambda((MutableState) this.devicesState, this.viewModel, (MutableState) this.codeEnabledState), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Every kind other than 0 and 1 builds content kind 2, whatever the value of
                    // this.kind.
                    SettingsScreensKt.SettingsCard(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1205948865, true, new SettingsContentLambda(this.viewModel, (MutableState) this.devicesState, (MutableState) this.codeEnabledState, 2), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Always sets kind 1, with the device-list state passed first.
     */
    public SettingsItemLambda(MutableState devicesState, LiveTvViewModel viewModel, MutableState codeEnabledState) {
        this.kind = 1;
        this.devicesState = devicesState;
        this.viewModel = viewModel;
        this.codeEnabledState = codeEnabledState;
    }
}
