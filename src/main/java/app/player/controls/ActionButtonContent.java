/*
 * Supplies the content body for three kinds of composable slot, picked by mode: a favorite toggle
 * (0) and a record toggle (1) drawn as list items through PlayerUiKt.IconLabelButton, and, for any
 * other mode, a semibold text label inside a TextButton row. Each branch first checks its receiver
 * scope for null, then either skips its group when Compose reports nothing changed or draws from
 * isActive. The same onClick field holds the click callback in the icon modes and the label text
 * in the text mode, so the constructor used decides which cast in invoke is valid.
 */
package app.player.controls;

import app.theme.AccentColors;

public final class ActionButtonContent implements kotlin.jvm.functions.Function3 {

    /**
     * Drives every choice of icon, label and color; in the text mode it picks the error color.
     */
    public final boolean isActive;

    /**
     * Typed Object because it is a Function0 in modes 0 and 1 and a String in the text mode;
     * invoke casts it per branch, so a mismatched pairing throws ClassCastException.
     */
    public final Object onClick;
    /**
     * 0 selects the favorite button, 1 the record button, and any other value the text label.
     */
    public final int mode;

    public ActionButtonContent(final boolean isActive, final kotlin.jvm.functions.Function0 onClick, final int mode) {
        this.mode = mode;
        this.isActive = isActive;
        this.onClick = onClick;
    }

    /**
     * Text-mode constructor: it fixes mode at 2, and onClick here is the label string that the
     * default branch shows.
     */
    public ActionButtonContent(final String onClick, final boolean isActive) {
        this.mode = 2;
        this.onClick = onClick;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Only the record branch reads b; the other branches leave it false.
        boolean b = false;
        switch (this.mode) {
            case 0: {
                // o is the LazyItemScope receiver, o2 the Composer and o3 the boxed changed flags.
                final androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope)o;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o2;
                final int n5 = ((Number)o3).intValue();
                // Throws if the item scope is null, before anything is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                // When the changed bits masked with 0x11 equal 0x10 and composer.getSkipping() is true, the
                // branch calls composer.skipToGroupEnd() and emits no button.
                if ((n5 & 0x11) == 0x10 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final boolean isActive2 = this.isActive;
                    androidx.compose.ui.graphics.vector.ImageVector j;
                    // Active picks the filled star, "Favorited" and the warning color. Inactive
                    // picks the outline star, "Favorite" and androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL).
                    if (isActive2) {
                        j = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    }
                    else {
                        j = androidx.compose.material.icons.filled.StarBorderKt.getStarBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    }
                    String s2;
                    if (isActive2) {
                        s2 = "Favorited";
                    }
                    else {
                        s2 = "Favorite";
                    }
                    long n6;
                    if (isActive2) {
                        n6 = AccentColors.warningColor;
                    }
                    else {
                        n6 = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    }
                    // onClick is cast back to Function0 here; example: inactive gives StarBorder,
                    // "Favorite" and the fixed inactive tint.
                    PlayerUiKt.IconLabelButton(j, s2, n6, (kotlin.jvm.functions.Function0)this.onClick, composer2, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope)o;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)o2;
                final int n7 = ((Number)o3).intValue();
                // Same null check on the item receiver as in mode 0.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((n7 & 0x11) == 0x10 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // The record icon is the same in both states; only the label and the tint
                    // follow isActive.
                    final androidx.compose.ui.graphics.vector.ImageVector recordIcon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // b mirrors isActive. When it is set, the label reads "Recording" and the
                    // fixed color constant is passed through ColorKt.Color before use.
                    if (this.isActive) {
                        b = true;
                    }
                    String s3;
                    if (b) {
                        s3 = "Recording";
                    }
                    else {
                        s3 = "Record";
                    }
                    // Example: isActive true gives "Recording" with the constant-based tint, false
                    // gives "Record" with the same inactive tint that mode 0 uses.
                    long n8;
                    if (b) {
                        n8 = 4294924890L;
                    }
                    else {
                        n8 = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    }
                    long color;
                    if (b) {
                        color = androidx.compose.ui.graphics.ColorKt.Color(n8);
                    }
                    else {
                        color = n8;
                    }
                    PlayerUiKt.IconLabelButton(recordIcon, s3, color, (kotlin.jvm.functions.Function0)this.onClick, composer3, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here the receiver is a RowScope from TextButton, and onClick is read as the
                // label text.
                final androidx.compose.foundation.layout.RowScope textButtonScope = (androidx.compose.foundation.layout.RowScope)o;
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer)o2;
                final int n9 = ((Number)o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((n9 & 0x11) == 0x10 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    long n10;
                    // Active text uses AccentColors.errorColor; inactive text calls
                    // AccentColors.primaryColor() on each draw.
                    if (this.isActive) {
                        n10 = AccentColors.errorColor;
                    }
                    else {
                        n10 = AccentColors.primaryColor();
                    }
                    // Only the text, the color and the semibold weight are chosen here; every
                    // other argument is a fixed default passed by position.
                    app.interop.ComposeInterop.Text((String) this.onClick, null, n10, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131034);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
