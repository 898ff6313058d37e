/*
 * Describes one episode of a series: its id, title, season and episode numbers, container
 * extension and optional plot, with value equality over all six fields.
 */
package app.iptv.model;

import kotlin.jvm.internal.Intrinsics;

public final class Episode {
    /**
     * The constructor takes season and episode first, which is a different order from the field
     * declarations and from toString.
     */
    public Episode(int season, int episode, String id, String title, String containerExt, String plot) {
        this.id = id;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.containerExt = containerExt;
        this.plot = plot;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof Episode)) return false;
        if (!Intrinsics.areEqual(id, ((Episode) o).id)) return false;
        if (!Intrinsics.areEqual(title, ((Episode) o).title)) return false;
        if (season != ((Episode) o).season) return false;
        if (episode != ((Episode) o).episode) return false;
        if (!Intrinsics.areEqual(containerExt, ((Episode) o).containerExt)) return false;
        return Intrinsics.areEqual(plot, ((Episode) o).plot);
    }
    @Override public final int hashCode() {
        // id, title and containerExt are dereferenced without a null check, so hashing needs them
        // non-null. Only plot is allowed to be null and then adds 0.
        int result = id.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + season;
        result = result * 31 + episode;
        result = result * 31 + containerExt.hashCode();
        return result * 31 + (plot == null ? 0 : plot.hashCode());
    }
    @Override public final String toString() { return "Episode(id=" + id + ", title=" + title + ", season=" + season + ", episode=" + episode + ", containerExt=" + containerExt + ", plot=" + plot + ")"; }
    public final String id;
    public final String title;
    public final int season;
    public final int episode;
    public final String containerExt;
    public final String plot;
}
