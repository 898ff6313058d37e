/*
 * Gives a stream URL to play together with the request headers to send, compared by both.
 */
package app.iptv.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSource {
    /**
     * A URL alone gets an empty header map, so headers is never null.
     */
    public PlaybackSource(String url) { this(url, MapsKt.emptyMap()); }
    /**
     * Both the url and the headers map are required; the map is kept as given.
     */
    public PlaybackSource(String url, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.headers = headers;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof PlaybackSource)) return false;
        if (!Intrinsics.areEqual(url, ((PlaybackSource) o).url)) return false;
        return Intrinsics.areEqual(headers, ((PlaybackSource) o).headers);
    }
    @Override public final int hashCode() { return url.hashCode() * 31 + headers.hashCode(); }
    @Override public final String toString() { return "PlaybackSource(url=" + url + ", headers=" + headers + ")"; }
    public final String url;
    public final Map headers;
}
