package app.signin;

// Coroutine body that moves the sign-in UI back to the SIGN_IN step.
public final class ScreenLoader extends y3.i_2 implements F3.e_2 {
    public final AuthViewModel viewModel;

    public ScreenLoader(AuthViewModel viewModel, w3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        // d creates a fresh instance through m and runs its body at once.
        ScreenLoader loader = (ScreenLoader) m((Q3.A_2) scope, (w3.d_2) continuation);
        s3.n_2 unit = kotlin.Unit.INSTANCE;
        loader.q(unit);
        return unit;
    }

    @Override
    public final w3.d_2 m(Object value, w3.d_2 continuation) {
        return new ScreenLoader(viewModel, continuation);
    }

    /**
     * There is no suspension point. s(result) runs first, then ScreenMapper(0) is applied, which
     * sets step back to SIGN_IN.
     */
    @Override
    public final Object q(Object result) {
        t3.x_2.s(result);
        ScreenMapper toSignIn = new ScreenMapper(0);
        viewModel.updateUi(toSignIn);
        return kotlin.Unit.INSTANCE;
    }
}
