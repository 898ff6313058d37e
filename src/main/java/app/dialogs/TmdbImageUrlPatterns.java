package app.dialogs;

import kotlin.text.Regex;
public abstract class TmdbImageUrlPatterns {
    /** Matches the size segment that follows "image.tmdb.org/t/p/". */
    public static final Regex tmdbImageUrlRegex;

    static {
        // Group 1 keeps the host prefix, so a replacement such as "$1w500/" swaps only the size
        // segment.
        tmdbImageUrlRegex = new Regex("(image\\.tmdb\\.org/t/p/)[^/]+/");
    }
}
