package app.browse;

public enum HomeSection {
    /**
     * Mask 11 (1+2+8) clears every flag for LIBRARY. Mask 14 (2+4+8) keeps SEARCH's top bar and
     * enables its bottom bar. Mask 13 (1+4+8) keeps FAVORITES' search flag. Mask 7 (1+2+4) keeps
     * DASHBOARD's badge.
     */
    LIBRARY(false, false, false, 11),
    SEARCH(true, false, false, 14),
    FAVORITES(false, true, false, 13),
    DASHBOARD(false, false, true, 7);

    public final boolean showsTopBar;
    public final boolean showsSearch;
    public final boolean showsBottomBar;
    public final boolean showsBadge;

    // A set mask bit forces the matching flag to false; bit 4 alone enables the bottom bar.
    HomeSection(boolean topBar, boolean search, boolean badge, int mask) {
        topBar = (mask & 1) != 0 ? false : topBar;
        search = (mask & 2) != 0 ? false : search;
        boolean bottomBar = (mask & 4) != 0;
        badge = (mask & 8) != 0 ? false : badge;
        this.showsTopBar = topBar;
        this.showsSearch = search;
        this.showsBottomBar = bottomBar;
        this.showsBadge = badge;
    }
}
