/*
 * Counts live channels, VOD movies and series in a library, with value equality.
 */
package app.iptv.model;

public final class LibraryStats {
    public LibraryStats(int liveChannels, int vodMovies, int series) {
        this.liveChannels = liveChannels;
        this.vodMovies = vodMovies;
        this.series = series;
    }
    @Override public final boolean equals(Object o) {
        if (o instanceof LibraryStats) {
            if (liveChannels != ((LibraryStats) o).liveChannels) return false;
            if (vodMovies != ((LibraryStats) o).vodMovies) return false;
            return series == ((LibraryStats) o).series;
        }
        return false;
    }
    /**
     * For example, counts (1, 2, 3) hash to (1*31+2)*31+3 = 1026.
     */
    @Override public final int hashCode() { return (liveChannels * 31 + vodMovies) * 31 + series; }
    @Override public final String toString() { return "LibraryStats(liveChannels=" + liveChannels + ", vodMovies=" + vodMovies + ", series=" + series + ")"; }
    public final int liveChannels;
    public final int vodMovies;
    public final int series;
}
