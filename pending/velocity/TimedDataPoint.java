/*
 * Holds a mutable pair of a timestamp and a float sample, with equality, hash and text form over
 * both fields.
 */
package velocity;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedDataPoint)) return false;

        TimedDataPoint that = (TimedDataPoint) other;

        if (this.time != that.time) return false;
        // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f from -0.0f, which
        // matches Float.hashCode below.
        return Float.compare(this.dataPoint, that.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.time);
        result = result * 31 + Float.hashCode(this.dataPoint);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint=")
                .append(this.dataPoint).append(')').toString();
    }
}
