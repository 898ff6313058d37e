/*
 * Wraps one ChannelInfo and a one-argument callback as a no-argument action, so a caller that only
 * holds a Function0 can later hand that program to the callback.
 */
package app.guide3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.iptv.model.ChannelInfo;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final ChannelInfo program;

    public ActionInvoker(Function1 callback, ChannelInfo channelInfo, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.program = channelInfo;
    }

    @Override
    public final Object invoke() {
        // All five branches make the same call, so any kind value, including ones outside 0 to 3,
        // passes program to callback once and returns Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.program);
                break;
            case 1:
                this.callback.invoke(this.program);
                break;
            case 2:
                this.callback.invoke(this.program);
                break;
            case 3:
                this.callback.invoke(this.program);
                break;
            default:
                this.callback.invoke(this.program);
                break;
        }
        return Unit.INSTANCE;
    }
}
