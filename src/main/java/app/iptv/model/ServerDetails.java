/*
 * Holds a server's host, ip, port and timezone as an immutable value with field-wise equality,
 * hashing and text form; only host is required.
 */
package app.iptv.model;



public final class ServerDetails {

    public final String host;
    public final String ip;
    public final int port;
    public final String timezone;

    /**
     * The constructor takes timezone before port, unlike the field order, so positional calls must
     * follow this signature.
     */
    public ServerDetails(String host, String ip, String timezone, int port) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.timezone = timezone;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerDetails)) {
            return false;
        }
        ServerDetails other = (ServerDetails) o;
        String left = this.host;
        String right = other.host;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        left = this.ip;
        right = other.ip;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(left, right)) {
            return false;
        }
        // Port is a primitive int and is compared directly; ip and timezone are compared
        // null-safely.
        if (this.port != other.port) {
            return false;
        }
        left = this.timezone;
        right = other.timezone;
        return kotlin.jvm.internal.Intrinsics.areEqual(left, right);
    }

    @Override
    public final int hashCode() {
        // ip and timezone are null-guarded and hash as 0 when null. A null host makes
        // hashCode throw NullPointerException.
        int result = this.host.hashCode();
        String ipValue = this.ip;
        int withIp = result * 31 + (ipValue == null ? 0 : ipValue.hashCode());
        // Port joins the hash as its raw int value, between ip and timezone.
        result = withIp * 31 + this.port;
        String timezoneValue = this.timezone;
        result = result * 31 + (timezoneValue == null ? 0 : timezoneValue.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order: host, ip, port, timezone.
        return new StringBuilder("ServerDetails(host=").append(this.host).append(", ip=").append(this.ip)
                .append(", port=").append(this.port).append(", timezone=").append(this.timezone).append(")").toString();
    }
}
