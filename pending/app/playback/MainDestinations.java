package app.playback;

import java.util.List;

public abstract class MainDestinations {
    /**
     * Fixed order of five destinations, Dashboard first and Search last.
     */
    public static final List<ConnectRequest> destinations = t3.m_2.q(new ConnectRequest[]{ConnectRequest.Dashboard, ConnectRequest.LiveTv, ConnectRequest.Movies, ConnectRequest.Series, ConnectRequest.Search});
}
