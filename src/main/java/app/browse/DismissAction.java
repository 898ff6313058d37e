/*
 * Wraps a two-argument callback and one episode as a no-argument function. Invoking it passes the
 * episode and Boolean.FALSE to the callback and returns Unit.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv.model.Episode;

public final class DismissAction implements Function0 {
    public final int switchId;
    public final Function2 callback;
    public final Episode item;

    public DismissAction(Function2 callback, Episode item, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the default branch make the same call, so any switchId value ends in
        // callback(item, FALSE).
        switch (switchId) {
            case 0:
                {
                    Boolean b = Boolean.FALSE;
                    this.callback.invoke(this.item, b);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Boolean b = Boolean.FALSE;
                    this.callback.invoke(this.item, b);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
