/*
 * An immutable pair of epoch-second bounds with value equality, hashing and a readable toString.
 */
package app.sync2;

public final class Window {
    public final long fromEpochSeconds;
    public final long untilEpochSeconds;

    public Window(long j, long j2) {
        this.fromEpochSeconds = j;
        this.untilEpochSeconds = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Window)) {
            return false;
        }
        Window window = (Window) obj;
        // Two windows are equal only when both bounds match; the class is final, so no subclass
        // can take part.
        return this.fromEpochSeconds == window.fromEpochSeconds && this.untilEpochSeconds == window.untilEpochSeconds;
    }

    @Override
    public final int hashCode() {
        long j = this.fromEpochSeconds;
        long j2 = this.untilEpochSeconds;
        // Folds each long into an int the way Long.hashCode does, then combines them with 31. For
        // example, from 1 and until 2 give 1 * 31 + 2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Window(fromEpochSeconds=");
        sb.append(this.fromEpochSeconds);
        sb.append(", untilEpochSeconds=");
        sb.append(this.untilEpochSeconds);
        sb.append(")");
        return sb.toString();
    }
}
