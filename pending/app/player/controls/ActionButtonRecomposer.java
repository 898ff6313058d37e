package app.player.controls;

/**
 * Re-invokes IconLabelButton with the captured icon, label, tint and click handler. flags is
 * passed with bit 0x1 set, and extraFlags is passed unchanged.
 */
public final class ActionButtonRecomposer implements F3.e_2 {

    public final p0.e_2 icon;
    public final String label;
    public final long tint;
    public final F3.a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public ActionButtonRecomposer(final p0.e_2 icon, final String label, final long tint, final F3.a_2 onClick, final int n, final int n2) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object d(final Object o, final Object o2) {
        final Q.q_2 composer = (Q.q_2)o;
        ((Integer)o2).intValue();
        final int n = this.flags;
        final int updateChangedFlags = Q.d_2.e0(n | 0x1);
        final int extraFlags = this.extraFlags;
        PlayerUiKt.IconLabelButton(this.icon, this.label, this.tint, this.onClick, composer, updateChangedFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
