package app.browse;

import app.sync2.XtreamRepository;
import app.xtream.TmdbCredit;

public final class ReloadAction implements F3.a_2 {
    public final Q3.A_2 scope;
    public final TmdbCredit repository;
    public final F3.c_2 onDone;
    public final XtreamRepository dispatcher;
    public final Q.Z_2 state;

    public ReloadAction(V3.c_2 scope, TmdbCredit repository, F3.c_2 onDone, XtreamRepository dispatcher, Q.Z_2 state) {
        this.scope = scope;
        this.repository = repository;
        this.onDone = onDone;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Starts the lookup as a coroutine in the held scope
        Q3.C_2.u(this.scope, null, null, new EpisodeLookup(this.repository, this.onDone, this.dispatcher, this.state, null), 3);
        // Returns as soon as the coroutine is started, without waiting for the lookup. Each call
        // starts a separate EpisodeLookup.
        return kotlin.Unit.INSTANCE;
    }
}
