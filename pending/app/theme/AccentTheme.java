package app.theme;

import G3.k_2;

import androidx.datastore.preferences.protobuf.K;

import j0.t_2;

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
        if (k_2.a(this.name, accentTheme.name)
                && t_2.d(this.primary, accentTheme.primary)
                && t_2.d(this.secondary, accentTheme.secondary)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31 and folds in primary, then secondary.
        int hash = K.l(this.name.hashCode() * 31, this.primary, 31);
        return t_2.j(this.secondary) + hash;
    }

    @Override
    public String toString() {
        String primaryText = t_2.k(this.primary);
        String secondaryText = t_2.k(this.secondary);
        StringBuilder builder = new StringBuilder("AccentTheme(name=");
        builder.append(this.name);
        builder.append(", primary=");
        builder.append(primaryText);
        builder.append(", secondary=");
        return K.s(builder, secondaryText, ")");
    }
}
