/*
 * Re-runs SettingsScreensKt.DiagnosticEntryRow with the log entry, SimpleDateFormat and changed
 * flags captured at construction, so the composer can redraw that row from these saved values
 * alone.
 */
package app.settings;

import app.diagnostics.LogEntry;
import app.settings.SettingsScreensKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SettingsScreensKt.DiagnosticEntryRow (ComposableWrapper kind 11 before the split).
 */
public final class DiagnosticEntryRowRestart implements Function2 {
    public final int $changed;
    public final Object $content;
    public final Object $show;

    /**
     * The entry is stored in $show and the format in $content, and invoke casts them back in that
     * order.
     */
    public DiagnosticEntryRowRestart(int changed, Object entry, Object format) {
        this.$changed = changed;
        this.$show = entry;
        this.$content = format;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;

            // Kind 10 is app.settings.TextInputDialogRestart.
        num.intValue();
        // The Integer argument is unboxed and discarded. The row's flags come from the saved
        // $changed, with 1 ORed in and passed through updateChangedFlags.
        SettingsScreensKt.DiagnosticEntryRow((LogEntry) this.$show, (java.text.SimpleDateFormat) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.$changed));
        return unit;
    }
}
