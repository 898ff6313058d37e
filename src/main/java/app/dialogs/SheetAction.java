/*
 * Immutable value type for one action-sheet row. It gives equality, hashing and a text form over
 * all five fields, as a Kotlin data class would, and its constructor mask lets callers leave
 * destructive and subtitle at their defaults.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
/**
 * A single row in the action sheet: label, icon, destructive flag, optional subtitle and click action.
 */
public final class SheetAction {

    public final String label;

    public final ImageVector icon;

    public final boolean destructive;

    public final String subtitle;

    public final Function0 onClick;

    /**
     * Bit 4 of $mask forces destructive to false and bit 8 forces subtitle to null, whatever was
     * passed. Example: mask 12 with destructive=true and subtitle "x" stores false and null. label
     * and onClick must be non-null, while icon may be null.
     */
    public SheetAction(String label, ImageVector icon, boolean destructive, String subtitle, Function0 onClick, int $mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        boolean z2 = ($mask & 4) != 0 ? false : destructive;
        String str = ($mask & 8) != 0 ? null : subtitle;
        this.label = label;
        this.icon = icon;
        this.destructive = z2;
        this.subtitle = str;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetAction)) {
            return false;
        }
        SheetAction sheetAction = (SheetAction) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, sheetAction.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.icon, sheetAction.icon)) {
            return false;
        }
        if (this.destructive != sheetAction.destructive) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, sheetAction.subtitle)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.onClick, sheetAction.onClick);
    }

    @Override
    public final int hashCode() {
        int a = this.label.hashCode() * 31;
        ImageVector icon = this.icon;
        int hashCode = ((icon == null ? 0 : icon.hashCode()) + a) * 31;
        int i = this.destructive ? 1231 : 1237;
        int i2 = (hashCode + i) * 31;
        String str = this.subtitle;
        return this.onClick.hashCode() + ((i2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SheetAction(label=" + this.label + ", icon=" + this.icon + ", destructive=" + this.destructive + ", subtitle=" + this.subtitle + ", onClick=" + this.onClick + ")";
    }
}
