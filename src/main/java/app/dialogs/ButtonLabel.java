/*
 * Draws a dialog button's label as a three-argument composable lambda: invoke either skips, when
 * the composer allows it, or emits semibold text whose colour depends on destructive.
 */
package app.dialogs;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import app.interop.ComposeInterop;
import app.theme.AccentColors;

import kotlin.jvm.functions.Function3;

/**
 * Label of an alert dialog's confirm button (ConfirmDialog through AlertDialogHost): the text in
 * semibold, red when the action is destructive, in the accent colour otherwise.
 */
public final class ButtonLabel implements Function3 {
    public final String text;
    public final boolean destructive;

    public ButtonLabel(String text, boolean destructive) {
        this.text = text;
        this.destructive = destructive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RowScope) obj, "$this$TextButton");
        Composer composer = (Composer) obj2;
        // Skips only when bit 16 of the flags is set, bit 1 is clear and the composer is skipping;
        // flags 16 skip, while 17 always redraws.
        if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = this.destructive ? AccentColors.errorColor : AccentColors.primaryColor();
            // Only the text, colour and semibold weight are passed; the nulls and zeros fill the
            // remaining positions.
            ComposeInterop.Text(this.text, null, color, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
        }
        return kotlin.Unit.INSTANCE;
    }
}
