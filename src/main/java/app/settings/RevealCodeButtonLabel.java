/*
 * Draws the label inside a TextButton. Each time it composes, it reads the captured state. It
 * shows "Show" while the value is null and "Hide" once the state holds a string, in the primary
 * accent colour.
 */
package app.settings;

import app.interop.ComposeInterop;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import java.util.List;
import app.settings.SettingsScreensKt;
import app.theme.AccentColors;

/**
 * The label of the sign-in code's Show/Hide button in Settings > Account (HomeSectionContent kind 6, its default branch, before the split).
 */
public final class RevealCodeButtonLabel implements Function3 {
    public final State infoState;

    public RevealCodeButtonLabel(MutableState state) {
        this.infoState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = kotlin.Unit.INSTANCE;
        // The state is read on every composition, so the label changes as soon as the value
        // changes between null and non-null.
        State mutableState = this.infoState;
        RowScope textButton = (RowScope) obj;
        Composer composer7 = (Composer) obj2;
        int flags7 = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // This is the same skip test written the other way round. It draws unless bit 4 is set,
        // bit 0 is clear and the composer is skipping.
        if ((flags7 & 17) != 16 || !composer7.getSkipping()) {
            List streamFormats = SettingsScreensKt.STREAM_FORMATS;
            // The cast to String makes any non-null value that is not a String throw
            // ClassCastException. An empty string still counts as non-null and shows "Hide".
            ComposeInterop.Text((String) mutableState.getValue() == null ? "Show" : "Hide", null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
        } else {
            composer7.skipToGroupEnd();
        }
        return unit;
    }
}
