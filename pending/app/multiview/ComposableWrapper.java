package app.multiview;

import app.playback2.MultiviewRequest;

/**
 * Compose content lambda that renders the multiview screen from the captured request, callbacks
 * and scope, forwarding flags to ShowMultiviewScreen.
 */
public final class ComposableWrapper implements F3.e_2 {
    public final int kind;
    public final MultiviewRequest channel;
    public final F3.a_2 onAction;
    public final F3.c_2 onSelect;
    public final ConnectionScope state;
    public final int flags;

    public ComposableWrapper(MultiviewRequest multiviewRequest, F3.a_2 action, F3.c_2 selectFunction, ConnectionScope connectionScope, int i, int i2) {
        this.kind = i2;
        this.channel = multiviewRequest;
        this.onAction = action;
        this.onSelect = selectFunction;
        this.state = connectionScope;
        this.flags = i;
    }

    @Override // F3.e_2
    public final Object d(Object obj, Object obj2) {
        // Both kind branches make the same call, so kind does not change what is drawn. The second
        // argument is cast to Number, but its value is not passed on.
        switch (this.kind) {
            case 0:
                Q.q_2 composer = (Q.q_2) obj;
                ((Number) obj2).intValue();
                // The low bit of flags is always set before it is handed over.
                MultiviewScreenKt.ShowMultiviewScreen(channel, onAction, onSelect, state, composer, Q.d_2.e0(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Q.q_2 composer2 = (Q.q_2) obj;
                ((Number) obj2).intValue();
                MultiviewScreenKt.ShowMultiviewScreen(channel, onAction, onSelect, state, composer2, Q.d_2.e0(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
