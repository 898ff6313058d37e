/*
 * Each public constructor fixes kind and fills only the fields its composable reads, leaving the
 * rest null, false or zero. When Compose restarts the scope, invoke switches on kind and passes
 * those fields back together with recomputed flags.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of SettingsScreensKt's rows and dialogs: each re-runs its composable with the
 * arguments and the incoming changed flags it captured (changed | 1 forces the re-run).
 */
public final class RowRestartLambda implements Function2 {
    /**
     * Only the private constructor sets kind, and the public constructors pass just these four
     * values.
     */
    private static final int DETAIL_ROW = 0;
    private static final int NAVIGATION_ROW = 1;
    private static final int SECTION_HEADER = 2;
    private static final int TWO_FIELD_DIALOG = 3;

    public final int kind;
    public final String title;
    /**
     * For NAVIGATION_ROW this holds the row's value text, not a subtitle.
     */
    public final String subtitle;
    public final String detail;
    /**
     * destructive and loading are read only for NAVIGATION_ROW; the other kinds store false.
     */
    public final boolean destructive;
    public final boolean loading;
    /**
     * For TWO_FIELD_DIALOG this holds the dialog's onDismiss; onAdd is set only for that kind.
     */
    public final Function0 onClick;
    public final Function2 onAdd;
    public final int changed;
    /**
     * Only NavigationRow takes a defaults mask; the other kinds store 0 and never pass it on.
     */
    public final int defaults;

    private RowRestartLambda(int kind, String title, String subtitle, String detail, boolean destructive, boolean loading,
                             Function0 onClick, Function2 onAdd, int changed, int defaults) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.destructive = destructive;
        this.loading = loading;
        this.onClick = onClick;
        this.onAdd = onAdd;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** DetailRow. */
    public RowRestartLambda(String title, String subtitle, String detail, Function0 onClick, int changed) {
        this(DETAIL_ROW, title, subtitle, detail, false, false, onClick, null, changed, 0);
    }

    /** NavigationRow. */
    public RowRestartLambda(String title, String value, boolean destructive, boolean loading, Function0 onClick, int changed, int defaults) {
        this(NAVIGATION_ROW, title, value, null, destructive, loading, onClick, null, changed, defaults);
    }

    /** SectionHeader. */
    public RowRestartLambda(String text, int changed) {
        this(SECTION_HEADER, text, null, null, false, false, null, null, changed, 0);
    }

    /** TwoFieldInputDialog. */
    public RowRestartLambda(Function0 onDismiss, Function2 onAdd, int changed) {
        this(TWO_FIELD_DIALOG, null, null, null, false, false, onDismiss, onAdd, changed, 0);
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set before adjustment, so captured changed 6 becomes 7 and changed 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case DETAIL_ROW:
                SettingsScreensKt.DetailRow(flags, this.onClick, composer, this.title, this.subtitle, this.detail);
                break;
            case NAVIGATION_ROW:
                // NavigationRow takes the composer and flags after its arguments, unlike
                // DetailRow, which takes the flags first.
                SettingsScreensKt.NavigationRow(this.title, this.subtitle, this.destructive, this.loading, this.onClick, composer, flags, this.defaults);
                break;
            case SECTION_HEADER:
                SettingsScreensKt.SectionHeader(this.title, composer, flags);
                break;
            // TWO_FIELD_DIALOG arrives here as the default branch, so any kind value not matched
            // above would also render the dialog.
            default:
                SettingsScreensKt.TwoFieldInputDialog(this.onClick, this.onAdd, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
