/*
 * Holds the connection details of one provider account and builds the Xtream-style URLs for the
 * API, live, movie, series and catch-up streams. Every builder starts from host, ":" and port and
 * then inserts username and password as path or query parts exactly as stored. Equality covers all
 * eight fields.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    /**
     * Every field is required except macAddress, which is the only nullable field.
     */
    public Profile(String id, String name, String host, int port, String username, String password, ProviderType providerType, String macAddress) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(providerType, "providerType");
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.providerType = providerType;
        this.macAddress = macAddress;
    }
    public final String playerApiUrl() { return host + ":" + port + "/player_api.php?username=" + username + "&password=" + password; }
    public final String getId() { return id; }
    public final String liveStreamUrl(int streamId, String ext) {
        Intrinsics.checkNotNullParameter(ext, "ext");
        return host + ":" + port + "/live/" + username + "/" + password + "/" + streamId + "." + ext;
    }
    /**
     * Built like the live URL but under /movie/; stream 7 with ext "mp4" gives
     * ".../movie/U/P/7.mp4".
     */
    public final String movieStreamUrl(int streamId, String ext) {
        Intrinsics.checkNotNullParameter(ext, "ext");
        return host + ":" + port + "/movie/" + username + "/" + password + "/" + streamId + "." + ext;
    }
    public final String seriesStreamUrl(int episodeId, String ext) {
        Intrinsics.checkNotNullParameter(ext, "ext");
        // Same layout again, under /series/, with the episode id (not the series id).
        return host + ":" + port + "/series/" + username + "/" + password + "/" + episodeId + "." + ext;
    }
    /**
     * Xtream catch-up address: host:port/timeshift/user/password/minutes/start/streamId.ts, where
     * start is the programme start as yyyy-MM-dd:HH-mm in the server's time zone and minutes is
     * the length to play. For example, stream 101 from 2024-05-01 18:30 for 60 minutes ends in
     * "/timeshift/U/P/60/2024-05-01:18-30/101.ts".
     */
    public final String timeshiftUrl(int streamId, long startEpochSeconds, int durationMinutes, java.util.TimeZone serverZone) {
        Intrinsics.checkNotNullParameter(serverZone, "serverZone");
        // A new formatter is made on each call because SimpleDateFormat keeps internal state and
        // cannot be shared across threads. Locale.US keeps the digits in ASCII.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd:HH-mm", java.util.Locale.US);
        format.setTimeZone(serverZone);
        // Date takes milliseconds, so the epoch seconds are multiplied by 1000 before the value is
        // formatted in serverZone.
        String start = format.format(new java.util.Date(startEpochSeconds * 1000L));
        return host + ":" + port + "/timeshift/" + username + "/" + password + "/" + durationMinutes + "/" + start + "/" + streamId + ".ts";
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Profile)) return false;
        if (!Intrinsics.areEqual(id, ((Profile) o).id)) return false;
        if (!Intrinsics.areEqual(name, ((Profile) o).name)) return false;
        if (!Intrinsics.areEqual(host, ((Profile) o).host)) return false;
        if (port != ((Profile) o).port) return false;
        if (!Intrinsics.areEqual(username, ((Profile) o).username)) return false;
        if (!Intrinsics.areEqual(password, ((Profile) o).password)) return false;
        // providerType is an enum, so comparing references is enough.
        if (providerType != ((Profile) o).providerType) return false;
        return Intrinsics.areEqual(macAddress, ((Profile) o).macAddress);
    }
    @Override public final int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + host.hashCode();
        result = result * 31 + port;
        result = result * 31 + username.hashCode();
        result = result * 31 + password.hashCode();
        result = result * 31 + providerType.hashCode();
        return result * 31 + (macAddress == null ? 0 : macAddress.hashCode());
    }
    /**
     * All fields are printed, including password, so this output contains the account credentials.
     */
    @Override public final String toString() { return "Profile(id=" + id + ", name=" + name + ", host=" + host + ", port=" + port + ", username=" + username + ", password=" + password + ", providerType=" + providerType + ", macAddress=" + macAddress + ")"; }

    public final String id;
    public final String name;
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final ProviderType providerType;
    public final String macAddress;
}
