package app.playback;

public final class ReadyStateLambda extends y3.i_2 implements F3.e_2 {
    public Object value;

    @Override
    public final Object d(Object o, Object o1) {
        // Unlike the other lambdas here, d returns q's result, the Boolean, rather than a unit
        // value.
        return ((ReadyStateLambda) m((AuthState) o, (w3.d_2) o1)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        ReadyStateLambda readyStateLambda = new ReadyStateLambda(2, continuation);
        readyStateLambda.value = value;
        return readyStateLambda;
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        // True only for READY. Any other state, or null, gives false.
        return (AuthState) value == AuthState.READY;
    }

    public ReadyStateLambda(int arity, w3.d_2 continuation) {
        super(arity, continuation);
    }
}
