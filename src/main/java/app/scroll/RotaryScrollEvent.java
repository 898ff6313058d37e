/*
 * Immutable value describing one rotary scroll: vertical and horizontal pixel deltas, the uptime
 * in milliseconds and the source device id. Equality, hash and text cover all four fields.
 */
package app.scroll;

public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * deviceId comes before uptimeMillis in the argument list, unlike the field order, so callers
     * must pass them in this order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent other = (RotaryScrollEvent) obj;
            if (other.verticalScrollPixels == verticalScrollPixels
                    && other.horizontalScrollPixels == horizontalScrollPixels
                    && other.uptimeMillis == uptimeMillis
                    && other.deviceId == deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is built 31 at a time from each field; the long is folded by XOR of its halves,
        // e.g. uptime 0x1_00000002 gives 2 ^ 1 = 3.
        int hash = Float.floatToIntBits(verticalScrollPixels) * 31;
        int combined = (hash + Float.hashCode(horizontalScrollPixels)) * 31;
        long uptime = this.uptimeMillis;
        return (combined + (int) (uptime ^ uptime >>> 32)) * 31 + deviceId;
    }

    @Override
    public final String toString() {
        // Example:
        // RotaryScrollEvent(verticalScrollPixels=1.0,horizontalScrollPixels=0.0,uptimeMillis=5,deviceId=2),
        // with no spaces after commas.
        return new StringBuilder("RotaryScrollEvent(verticalScrollPixels=").append(verticalScrollPixels)
                .append(",horizontalScrollPixels=").append(horizontalScrollPixels)
                .append(",uptimeMillis=").append(uptimeMillis).append(",deviceId=")
                .append(deviceId).append(')').toString();
    }
}
