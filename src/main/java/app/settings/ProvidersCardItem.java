/*
 * Composes the Providers card as a lazy list item. Unless recomposition can be skipped, it wraps a
 * ProvidersCardContent, built from the snackbar controller and the provider state, in a remembered
 * composable lambda and hands that lambda to SettingsCard.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.settings.SettingsScreensKt;
import app.playback.SnackbarController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Settings list's Providers card (ConnectionListItemContent kind 1, its default branch, before the split).
 */
public final class ProvidersCardItem implements Function3 {
    public final SnackbarController navigator;
    /**
     * Declared as State, but the constructor always sets it from a MutableState, and
     * ProvidersCardContent reads its value as a list of profile and account pairs.
     */
    public final State accountState;

    public ProvidersCardItem(SnackbarController snackbarController, MutableState mutableState) {
        this.navigator = snackbarController;
        this.accountState = mutableState;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        {
            LazyItemScope itemScope = (LazyItemScope) item;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // A null receiver throws here, before the skip check.
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // The card is skipped only when the masked flags are 16 and the composer permits
            // skipping.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The constructor only accepts a MutableState, so this downcast always succeeds.
                MutableState state = (MutableState) accountState;
                SnackbarController controller = navigator;
                SettingsScreensKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-176192321, true, new ProvidersCardContent(controller, state), composer, 54), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
