/*
 * Holds the arguments of one IconLabelButton call so invoke can compose the button again on the
 * Composer it is given, with the same icon, label, tint, click handler and flags.
 */
package app.player.controls;

public final class ActionButtonRecomposer implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long tint;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ActionButtonRecomposer(final androidx.compose.ui.graphics.vector.ImageVector icon, final String label, final long tint, final kotlin.jvm.functions.Function0 onClick, final int n, final int n2) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The Integer argument after the Composer is unboxed and then ignored.
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        final int n = this.flags;
        // Sets bit 0 of the stored flags and runs the result through updateChangedFlags;
        // extraFlags goes to the second flag parameter untouched.
        final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n | 0x1);
        final int extraFlags = this.extraFlags;
        PlayerUiKt.IconLabelButton(this.icon, this.label, this.tint, this.onClick, composer, updateChangedFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
