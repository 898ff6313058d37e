/*
 * Immutable value describing a gesture overlay: an optional icon, a required text and an optional
 * level, with equals, hashCode and toString over all three so equal states compare equal.
 */
package app.player.controls;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class GestureHud {

    public final ImageVector icon;

    public final String text;

    public final Float level;

    public GestureHud(ImageVector icon, String text, Float level) {
        // Only text is checked; icon and level may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = icon;
        this.text = text;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GestureHud)) {
            return false;
        }
        GestureHud gestureHud = (GestureHud) other;
        ImageVector gestureIcon = gestureHud.icon;
        if (!Intrinsics.areEqual(this.icon, gestureIcon) || !Intrinsics.areEqual(this.text, gestureHud.text)) return false;
        return Intrinsics.areEqual(this.level, gestureHud.level);
    }

    @Override
    public final int hashCode() {
        // Folds icon and text with multiplier 31, a null icon or level adding 0; with both null
        // the result is text.hashCode() * 31.
        int iconAndText = ((this.icon == null ? 0 : this.icon.hashCode()) * 31 + this.text.hashCode()) * 31;
        Float level = this.level;
        return iconAndText + (level == null ? 0 : level.hashCode());
    }

    @Override
    public final String toString() {
        return "GestureHud(icon=" + this.icon + ", text=" + this.text + ", level=" + this.level + ")";
    }
}
