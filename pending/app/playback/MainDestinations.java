package app.playback;

import java.util.List;

public abstract class MainDestinations {
    /**
     * Fixed order of five destinations, Dashboard first and Search last.
     */
    public static final List<ConnectRequest> destinations = kotlin.collections.CollectionsKt.listOf(new ConnectRequest[]{ConnectRequest.Dashboard, ConnectRequest.LiveTv, ConnectRequest.Movies, ConnectRequest.Series, ConnectRequest.Search});
}
