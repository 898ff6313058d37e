/*
 * Holds one boolean rule setting together with the time it was last changed, and compares on both
 * parts. The rule merging and diffing code in this package uses changedAt to decide which of two
 * settings is newer.
 */
package app.iptv.model;

public final class ChannelFlag {
    public final boolean value;
    public final long changedAt;

    /**
     * Takes the change time first and the value second, which is the reverse of the field order,
     * so callers must not swap them.
     */
    public ChannelFlag(long changedAt, boolean value) {
        this.value = value;
        this.changedAt = changedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChannelFlag)) {
                return false;
            }
            ChannelFlag channelFlag = (ChannelFlag) other;
            if (this.value != channelFlag.value) {
                return false;
            }
            if (this.changedAt != channelFlag.changedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueHash = (this.value ? 1231 : 1237) * 31;
        long time = this.changedAt;
        return valueHash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        boolean flagValue = this.value;
        long time = this.changedAt;
        StringBuilder sb = new StringBuilder("ChannelFlag(value=");
        sb.append(flagValue);
        sb.append(", changedAt=");
        sb.append(time);
        sb.append(")");
        return sb.toString();
    }
}
