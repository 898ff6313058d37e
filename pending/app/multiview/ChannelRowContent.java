package app.multiview;

/**
 * Compose content lambda that draws one channel option row from the captured title, subtitle,
 * expanded flag and callbacks.
 */
public final class ChannelRowContent implements F3.e_2 {
    public final String title;
    public final ConnectionScope state;
    public final boolean expanded;
    public final String subtitle;
    public final F3.c_2 onClick;
    public final F3.a_2 action;
    public final int flags;

    public ChannelRowContent(String str, ConnectionScope connectionScope, boolean z, String str2, F3.c_2 clickFunction, F3.a_2 action, int i) {
        this.title = str;
        this.state = connectionScope;
        this.expanded = z;
        this.subtitle = str2;
        this.onClick = clickFunction;
        this.action = action;
        this.flags = i;
    }

    @Override // F3.e_2
    public final Object d(Object obj, Object obj2) {
        Q.q_2 composer = (Q.q_2) obj;
        ((Number) obj2).intValue();
        // Every captured value is forwarded unchanged, except that flags gets its low bit set. The
        // second argument's value is not used.
        MultiviewScreenKt.ShowChannelOption(this.title, state, expanded, subtitle, onClick, action, composer, Q.d_2.e0(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
