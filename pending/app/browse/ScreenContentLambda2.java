package app.browse;

import app.iptv.model.Episode;
import app.ui.common2.MediaComposables;

public final class ScreenContentLambda2 implements F3.e_2 {
    public final Episode pageInfo;
    public final int count;
    public final String name;
    public final boolean enabled;
    public final F3.a_2 onStart;
    public final F3.a_2 onStop;
    public final int flags;

    public ScreenContentLambda2(Episode pageInfo, int count, String name, boolean enabled, F3.a_2 onStart, F3.a_2 onStop, int flags) {
        this.pageInfo = pageInfo;
        this.count = count;
        this.name = name;
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        Q.q_2 composer = (Q.q_2)composerArg;
        ((Integer)changedArg).intValue();
        // Sets the lowest bit of flags before the call, so 6 becomes 7. changedArg is unboxed only
        // for its cast, and its value is not used.
        int updatedFlags = Q.d_2.e0(this.flags | 1);
        MediaComposables.EpisodeItem(this.pageInfo, this.count, this.name, this.enabled, this.onStart, this.onStop, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
