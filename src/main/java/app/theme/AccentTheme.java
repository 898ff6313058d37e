package app.theme;

import app.interop.ComposeInterop;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one named accent: a display name plus two colour values kept as longs.
 * Instances are immutable once built.
 */
public final class AccentTheme {
    public final String name;
    public final long primary;
    public final long secondary;

    public AccentTheme(String name, long primary, long secondary) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Equal only to another AccentTheme whose name, primary and secondary all match. hashCode
     * below mixes the same three fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccentTheme)) {
            return false;
        }
        AccentTheme accentTheme = (AccentTheme) obj;
        // Color equality (Color.equals-impl0) compares the packed colour values.
        if (Intrinsics.areEqual(this.name, accentTheme.name)
                && this.primary == accentTheme.primary
                && this.secondary == accentTheme.secondary) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31 and folds in primary, then secondary. A colour's hash
        // (Color.hashCode-impl) is the hash of its packed value.
        int hash = (this.name.hashCode() * 31 + Long.hashCode(this.primary)) * 31;
        return Long.hashCode(this.secondary) + hash;
    }

    @Override
    public String toString() {
        // Color's toString (Color.toString-impl), e.g. "Color(1.0, 0.0, 0.5, 1.0, sRGB IEC61966-2.1)".
        String primaryText = ComposeInterop.boxColor(this.primary).toString();
        String secondaryText = ComposeInterop.boxColor(this.secondary).toString();
        StringBuilder builder = new StringBuilder("AccentTheme(name=");
        builder.append(this.name);
        builder.append(", primary=");
        builder.append(primaryText);
        builder.append(", secondary=");
        builder.append(secondaryText);
        builder.append(")");
        return builder.toString();
    }
}
