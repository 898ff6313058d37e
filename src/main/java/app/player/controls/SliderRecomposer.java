/*
 * Captures the icon, label, click handler, width and flags of one PlayerIconButton call so invoke
 * can compose the button again on the Composer it is given.
 */
package app.player.controls;

public final class SliderRecomposer implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final float width;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public SliderRecomposer(final androidx.compose.ui.graphics.vector.ImageVector icon, final String label, final kotlin.jvm.functions.Function0 onClick, final float width, final int n, final int n2) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.width = width;
        this.flags = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is set on flags before updateChangedFlags; extraFlags and the captured values pass
        // through unchanged, and the Integer argument is unboxed and ignored.
        final int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        final int extraFlags = this.extraFlags;
        PlayerUiKt.PlayerIconButton(this.icon, this.label, this.onClick, this.width, composer, updateChangedFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
