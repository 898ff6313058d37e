/*
 * Key pairing a Resources.Theme with a resource id that the constructor always sets to the same
 * constant, giving value-based equals and hashCode.
 */
package ui.keys;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme) {
        this.theme = theme;
        // With the same id on every instance, two keys are equal exactly when their themes are
        // equal.
        this.resourceId = 2131230810;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThemeKey)) {
            return false;
        }
        object = (ThemeKey)object;
        if (!Intrinsics.areEqual(this.theme, ((ThemeKey)object).theme)) {
            return false;
        }
        return this.resourceId == ((ThemeKey)object).resourceId;
    }

    @Override
    public final int hashCode() {
        // hashCode calls theme.hashCode(), so it throws NullPointerException for a null theme even
        // though equals accepts one.
        return this.theme.hashCode() * 31 + this.resourceId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Key(theme=").append(this.theme).append(", id=").append(this.resourceId).append(')').toString();
    }
}
