/*
 * Draws the Settings list's account card as a lazy-list item: a settings card whose content is the
 * change-password row, which is handed the same state.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Settings list's account card (ContentLambda index 1, its default branch, before the split):
 * the "Change password" row in a settings card.
 */
public final class AccountCardItem implements Function3 {
    public final MutableState state;

    public AccountCardItem(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
                return invoke(
                        (LazyItemScope) arg1,
                        (Composer) arg2,
                        ((Number) arg3).intValue());
    }

    private Object invoke(LazyItemScope lazyItemScope,
                          Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With changed flags of 16, (16 & 17) == 16, and the item is skipped if the composer may
        // skip; with 17, bit 0 is set and the item is always redrawn.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row lambda is remembered under a fixed key, so the card gets the same content
            // instance across recompositions.
            SettingsScreensKt.SettingsCard(
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-27648583, true, new ChangePasswordRow(state), composer, 54),
                    composer, 6);
        }
        return Unit.INSTANCE;
    }
}
