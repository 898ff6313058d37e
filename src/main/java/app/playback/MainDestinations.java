/*
 * Fixed order of the five main destinations: Dashboard, LiveTv, Movies, Series, Search.
 */
package app.playback;

import java.util.List;

public abstract class MainDestinations {
    public static final List<Destination> destinations = kotlin.collections.CollectionsKt.listOf(new Destination[]{Destination.Dashboard, Destination.LiveTv, Destination.Movies, Destination.Series, Destination.Search});
}
