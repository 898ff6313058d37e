/*
 * An immutable record of one playback position, whose equality, hash and text all use the four
 * fields, plus a check of position and percentage against fixed bounds.
 */
package app.sync2;

public final class ProgressEntry {
    public final double currentTimeSec;
    public final double durationSec;
    public final int percentage;
    public final long updatedAt;

    public ProgressEntry(double currentTimeSec, double durationSec, int percentage, long updatedAt) {
        this.currentTimeSec = currentTimeSec;
        this.durationSec = durationSec;
        this.percentage = percentage;
        this.updatedAt = updatedAt;
    }

    /**
     * Both bounds are strict. 5.0 seconds at 50 percent fails, 5.1 seconds at 94 percent passes,
     * and 95 percent always fails. durationSec and updatedAt play no part.
     */
    public final boolean isEligible() {
        return this.currentTimeSec > 5.0d && this.percentage < 95;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressEntry)) {
            return false;
        }
        ProgressEntry progressEntry = (ProgressEntry) obj;
        double current = this.currentTimeSec;
        double otherCurrent = progressEntry.currentTimeSec;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the hash built from doubleToLongBits.
        if (Double.compare(current, otherCurrent) != 0) {
            return false;
        }
        double duration = this.durationSec;
        double otherDuration = progressEntry.durationSec;
        if (Double.compare(duration, otherDuration) != 0) {
            return false;
        }
        if (this.percentage != progressEntry.percentage) {
            return false;
        }
        return this.updatedAt == progressEntry.updatedAt;
    }

    @Override
    public final int hashCode() {
        long currentBits = Double.doubleToLongBits(this.currentTimeSec);
        long durationBits = Double.doubleToLongBits(this.durationSec);
        // Each double folds its 64 bits by XOR of the high and low halves, and the fields combine
        // as ((a*31+b)*31+percentage)*31, wrapping silently on overflow.
        int result = ((((int) (currentBits ^ (currentBits >>> 32))) * 31 + ((int) (durationBits ^ (durationBits >>> 32)))) * 31 + this.percentage) * 31;
        long updated = this.updatedAt;
        // updatedAt is folded the same way and added last.
        return result + (((int) (updated >>> 32)) ^ ((int) updated));
    }

    @Override
    public final String toString() {
        return "Entry(currentTimeSec=" + this.currentTimeSec + ", durationSec=" + this.durationSec + ", percentage=" + this.percentage + ", updatedAt=" + this.updatedAt + ")";
    }
}
