package app.playback;

/**
 * Accepts a Boolean and ignores it. Every call finishes with no effect on any state.
 */
public final class BooleanIgnoreLambda extends y3.i_2 implements F3.e_2 {
    @Override
    public final Object d(Object o, Object o1) {
        Boolean flag = (Boolean) o;
        BooleanIgnoreLambda booleanIgnoreLambda = (BooleanIgnoreLambda) m(flag, (w3.d_2) o1);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        booleanIgnoreLambda.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object o, w3.d_2 continuation) {
        // The incoming flag is not kept, so the new instance carries no value.
        return new BooleanIgnoreLambda(2, continuation);
    }

    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        return kotlin.Unit.INSTANCE;
    }

    public BooleanIgnoreLambda(int arity, w3.d_2 continuation) {
        super(arity, continuation);
    }
}
