/*
 * Draws one text label as a composable body. Its colour depends on whether the shared
 * selected-index state equals this label's own index, so every label built over the same state
 * recolours when the selection changes.
 */
package app.account;

import app.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import app.theme.AccentColors;

public final class TextLabel implements Function2 {
    public final int index;
    public final String label;
    public final MutableIntState selectedIndex;

    public TextLabel(int i, String str, MutableIntState playbackState) {
        this.index = i;
        this.label = str;
        this.selectedIndex = playbackState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose skip check: when the low two bits of the changed flags equal 2 and the composer
        // allows skipping, drawing is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.label;
            // Reads the selected index on every render: a match uses surfaceLight, anything else
            // uses surfaceDark (the theme's medium on-surface colour).
            ComposeInterop.Text(str, null, this.selectedIndex.getIntValue() == this.index ? AccentColors.surfaceLight : AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874);
        }
        // Unit is returned on both the skip path and the draw path.
        return Unit.INSTANCE;
    }
}
