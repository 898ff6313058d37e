package app.player.controls;

/**
 * Returns its Boolean argument unchanged. d always runs on a fresh instance created by m, which
 * copies the argument into result.
 */
public final class BooleanCoroutine extends y3.i_2 implements F3.e_2 {

    public boolean result;

    public BooleanCoroutine(final int n, final w3.d_2 continuation) {
        super(n, continuation);
    }

    @Override
    public final Object d(final Object o, final Object o2) {
        final Boolean obj = (Boolean)o;
        obj.booleanValue();
        return ((BooleanCoroutine) this.m(obj, (w3.d_2) o2)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(final Object o, final w3.d_2 continuation) {
        final BooleanCoroutine booleanCoroutine = new BooleanCoroutine(2, continuation);
        booleanCoroutine.result = (Boolean)o;
        return booleanCoroutine;
    }

    @Override
    public final Object q(final Object o) {
        t3.x_2.s(o);
        return this.result;
    }
}
