/*
 * Holds an immutable record of a device: an id, a label, a last-seen timestamp and an active flag.
 * Equality, hash and text form cover all four fields.
 */
package app.xtream;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceInfo2 {
    public final String deviceId;
    public final String label;
    public final long lastSeenAt;
    public final boolean activeNow;

    public DeviceInfo2(String deviceId, String label, long lastSeenAt, boolean activeNow) {
        this.deviceId = deviceId;
        this.label = label;
        this.lastSeenAt = lastSeenAt;
        this.activeNow = activeNow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceInfo2)) {
            return false;
        } else {
            DeviceInfo2 that = (DeviceInfo2) other;
            // Fields are compared in declaration order, and areEqual also treats two nulls as
            // equal.
            if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (this.lastSeenAt != that.lastSeenAt) {
                return false;
            } else {
                return this.activeNow == that.activeNow;
            }
        }
    }

    @Override
    public final int hashCode() {
        int deviceIdHash = this.deviceId.hashCode();
        int labelHash = this.label.hashCode();
        // Long.hashCode XORs the high and low 32 bits of the timestamp into one int.
        int lastSeenHash = Long.hashCode(this.lastSeenAt);
        // Folds the hashes with the multiply-by-31 scheme over the same fields as equals, so equal
        // objects hash equally.
        int result = (deviceIdHash * 31 + labelHash) * 31 + lastSeenHash;
        int activeHash;
        if (this.activeNow) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            activeHash = 1231;
        } else {
            activeHash = 1237;
        }

        return result * 31 + activeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("DeviceInfo(deviceId=")
                .append(this.deviceId)
                .append(", label=")
                .append(this.label)
                .append(", lastSeenAt=");
        sb = sb.append(this.lastSeenAt)
                .append(", activeNow=");
        sb = sb.append(this.activeNow).append(")");
        return sb.toString();
    }
}
