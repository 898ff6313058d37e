package app.browse;

import app.iptv.model.Episode;

/**
 * Passes item to setter with a fixed Boolean chosen by kind.
 */
public final class SetFlagAction implements F3.a_2 {
    public final int kind;
    public final F3.e_2 setter;
    public final Episode item;

    public SetFlagAction(F3.e_2 suspendFunction2, Episode episode, int i) {
        this.kind = i;
        this.setter = suspendFunction2;
        this.item = episode;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        F3.e_2 suspendFunction2 = this.setter;
        Episode episode = this.item;
        // Kind 0 passes FALSE. Every other kind passes TRUE. Both ignore setter's return value and
        // return kotlin.Unit.INSTANCE.
        switch (i) {
            case 0:
                suspendFunction2.d(episode, Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                suspendFunction2.d(episode, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
