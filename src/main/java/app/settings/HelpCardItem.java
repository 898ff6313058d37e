/*
 * Renders one Settings card inside a lazy list. When recomposition can't be skipped, it calls
 * SettingsCard with a remembered composable lambda whose body is a HelpCardContent built from the
 * three captured values.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;

/**
 * The Settings list's help card (ComposableItemContent kind 2, its default branch, before the split).
 */
public final class HelpCardItem implements Function3 {
    public final Object context;
    public final Object scope;
    public final Object dependency;

    /**
     * context receives the view model, dependency receives the onLoggedOut callback and scope
     * receives the dialog state, and invoke casts each one back according to that pairing.
     */
    public HelpCardItem(Object viewModel, Object onLoggedOut, MutableState dialogState) {
        this.context = viewModel;
        this.dependency = onLoggedOut;
        this.scope = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        {
            Composer composer = (Composer) obj2;
            int changed = ((Number) obj3).intValue();
            // The card is skipped only when the masked flags equal 16 and the composer allows
            // skipping, and any other flag value draws it.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                SettingsScreensKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(1354274396, true, new HelpCardContent((LiveTvViewModel) this.context, (Function0) this.dependency, (MutableState) scope), composer, 54), composer, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
