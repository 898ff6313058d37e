/*
 * Immutable value wrapping one boolean, with equality, hash and text derived from that boolean
 * alone.
 */
package app.browse;

public final class VersionPrompt {
    public final boolean fromStart;

    public VersionPrompt(boolean fromStart) {
        this.fromStart = fromStart;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionPrompt)) {
            return false;
        }
        return this.fromStart == ((VersionPrompt) other).fromStart;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.fromStart ? 1231 : 1237;
    }

    public final String toString() {
        return "VersionPrompt(fromStart=" + this.fromStart + ")";
    }
}
