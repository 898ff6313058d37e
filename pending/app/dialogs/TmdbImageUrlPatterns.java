package app.dialogs;

public abstract class TmdbImageUrlPatterns {
    /** Matches the size segment that follows "image.tmdb.org/t/p/". */
    public static final O3.h_2 tmdbImageUrlRegex;

    static {
        // Group 1 keeps the host prefix, so a replacement such as "$1w500/" swaps only the size
        // segment.
        tmdbImageUrlRegex = new O3.h_2("(image\\.tmdb\\.org/t/p/)[^/]+/");
    }
}
