/*
 * Holds the title and the start and end times of what is airing on a channel, in seconds.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class NowPlaying {
    /**
     * Only title is null-checked, and the constructor does not check that start comes before end.
     */
    public NowPlaying(String title, long startSeconds, long endSeconds) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof NowPlaying)) return false;
        if (!Intrinsics.areEqual(title, ((NowPlaying) o).title)) return false;
        if (startSeconds != ((NowPlaying) o).startSeconds) return false;
        return endSeconds == ((NowPlaying) o).endSeconds;
    }
    @Override public final int hashCode() {
        int result = title.hashCode();
        // The long times fold to ints by XOR of their upper and lower halves, in line with the
        // equality test.
        result = result * 31 + (int) (startSeconds ^ (startSeconds >>> 32));
        return result * 31 + (int) (endSeconds ^ (endSeconds >>> 32));
    }
    @Override public final String toString() { return "NowPlaying(title=" + title + ", startSeconds=" + startSeconds + ", endSeconds=" + endSeconds + ")"; }
    public final String title;
    public final long startSeconds;
    public final long endSeconds;
}
