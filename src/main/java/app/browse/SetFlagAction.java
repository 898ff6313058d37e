/*
 * Binds a two-argument function, an Episode and an int into a no-argument callback: invoking it
 * passes the Episode and a Boolean picked from the int to that function, and the Boolean for each
 * value is set out in the switch below.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv.model.Episode;

public final class SetFlagAction implements Function0 {
    public final int kind;
    public final Function2 setter;
    public final Episode item;

    /**
     * The arguments come in a different order from the fields: function, episode, then kind.
     */
    public SetFlagAction(Function2 suspendFunction2, Episode episode, int i) {
        this.kind = i;
        this.setter = suspendFunction2;
        this.item = episode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function2 suspendFunction2 = this.setter;
        Episode episode = this.item;
        // Kind 0 passes FALSE. Every other kind passes TRUE. Both ignore setter's return value and
        // return kotlin.Unit.INSTANCE.
        switch (i) {
            case 0:
                suspendFunction2.invoke(episode, Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                suspendFunction2.invoke(episode, Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
