/*
 * Draws one changelog version header as a lazy-list item: "VERSION " followed by the entry's
 * version, in the accent primary colour with the theme's bodySmall style.
 */
package app.settings;

import app.interop.ComposeInterop;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.theme.AccentColors;
import app.settings.ChangelogEntry;

/**
 * Settings > What's new: one version's header, "VERSION " and the version in the primary colour (app.dialogs.ScreenContent kind 5, its default branch, before the split).
 */
public final class ChangelogVersionHeader implements Function3 {
    public final Object arg;

    public ChangelogVersionHeader(ChangelogEntry entry) {
        this.arg = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
        Composer bVar5 = (Composer) obj2;
        int i10 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
        // Skipped only when the changed flags hold 16 without bit 0 and the composer may skip.
        if ((i10 & 17) == 16 && bVar5.getSkipping()) {
            bVar5.skipToGroupEnd();
        } else {
            // A version of 4 gives "VERSION 4"; the value is joined as text, whatever its type.
            String strConcat = "VERSION " + ((ChangelogEntry) this.arg).version;
            long jPrimaryColor = AccentColors.primaryColor();
            // Typography is read from the composition local, so the header follows the theme
            // supplied above this list.
            TextStyle textStyle4 = ((Typography) bVar5.consume(TypographyKt.getLocalTypography())).getBodySmall();
            // The 10 in the second padding position is the only non-zero spacing.
            ComposeInterop.Text(strConcat, ComposeInterop.padding(Modifier.Companion, 0.0F, 10, 0.0F, 0.0F), jPrimaryColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, bVar5, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
