package app.player.controls;

/**
 * Re-invokes PlayerIconButton with the captured arguments. Only flags gets bit 0x1 set; extraFlags
 * is passed through unchanged.
 */
public final class SliderRecomposer implements F3.e_2 {

    public final p0.e_2 icon;
    public final String label;
    public final float width;
    public final F3.a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public SliderRecomposer(final p0.e_2 icon, final String label, final F3.a_2 onClick, final float width, final int n, final int n2) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.width = width;
        this.flags = n;
        this.extraFlags = n2;
    }

    @Override
    public final Object d(final Object o, final Object o2) {
        final Q.q_2 composer = (Q.q_2)o;
        ((Integer)o2).intValue();
        final int updateChangedFlags = Q.d_2.e0(this.flags | 0x1);
        final int extraFlags = this.extraFlags;
        PlayerUiKt.PlayerIconButton(this.icon, this.label, this.onClick, this.width, composer, updateChangedFlags, extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
