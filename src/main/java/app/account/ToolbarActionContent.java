/*
 * Supplies four fixed composable toolbar bodies, created once as shared static instances and
 * selected by variant. Variant 0 draws a back arrow, variant 1 draws nothing, and variants 2 and 3
 * draw up and down arrows labelled for moving. Each body first applies Compose's skip check, which
 * skips the group when the low two bits of the changed flags equal 2 and the composer is skipping.
 */
package app.account;

import app.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import kotlin.Unit;

import app.theme.AccentColors;

public final class ToolbarActionContent implements Function2 {
    public static final ToolbarActionContent BACK_CONTENT;
    public static final ToolbarActionContent EMPTY_CONTENT;
    public static final ToolbarActionContent MOVE_DOWN_CONTENT;
    public static final ToolbarActionContent MOVE_UP_CONTENT;
    /**
     * Set only by the constructor. Any value above 2 takes the default branch in invoke and draws
     * the move-down arrow.
     */
    public final int variant;

    static {
        // The locals map the constants to variants in order: back 0, empty 1, move up 2, move down
        // 3.
        int i = 2;
        int i2 = 3;
        int i3 = 1;
        int i4 = 0;
        BACK_CONTENT = new ToolbarActionContent(i4);
        EMPTY_CONTENT = new ToolbarActionContent(i3);
        MOVE_UP_CONTENT = new ToolbarActionContent(i);
        MOVE_DOWN_CONTENT = new ToolbarActionContent(i2);
    }

    public ToolbarActionContent(int i) {
        this.variant = i;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The back arrow uses surfaceLight, while the move arrows below use
                    // onSurfaceLight. The content description gives accessibility services a
                    // label.
                    ComposeInterop.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, AccentColors.surfaceLight, composer, 3120, 4);
                }

                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                // Variant 1 emits no UI, so it works as an empty slot body and still honours the
                // skip check.
                return Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    ComposeInterop.Icon(androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Move up", null, AccentColors.onSurfaceLight, composer3, 3120, 4);
                }
                return Unit.INSTANCE;

            // Also reached by any variant above 3.
            default:
                Composer composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    ComposeInterop.Icon(androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Move down", null, AccentColors.onSurfaceLight, composer4, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
