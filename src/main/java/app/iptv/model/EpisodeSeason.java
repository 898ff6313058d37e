/*
 * Groups the episodes of one season number into a list, compared by season and by the list's
 * contents.
 */
package app.iptv.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeSeason {
    /**
     * The list passed in is stored as it is, so later changes to it show through this object.
     */
    public EpisodeSeason(int season, ArrayList episodes) {
        this.season = season;
        this.episodes = episodes;
    }
    @Override public final boolean equals(Object o) {
        if (o instanceof EpisodeSeason) {
            if (season != ((EpisodeSeason) o).season) return false;
            return Intrinsics.areEqual(episodes, ((EpisodeSeason) o).episodes);
        }
        return false;
    }
    @Override public final int hashCode() { return season * 31 + episodes.hashCode(); }
    @Override public final String toString() { return "EpisodeSeason(season=" + season + ", episodes=" + episodes + ")"; }
    public final int season;
    public final List episodes;
}
