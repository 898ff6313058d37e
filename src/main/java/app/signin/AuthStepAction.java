package app.signin;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Click handler of the sign-in flow that moves the remembered {@link AuthStep} state to a fixed
 * step: 0 and 3 the e-mail/password card, 1 the 6-digit code login, 2 the welcome step.
 */
public final class AuthStepAction implements Function0<kotlin.Unit> {
    public final MutableState state;
    public final int i;

    public AuthStepAction(MutableState state, int i) {
        this.i = i;

        this.state = state;
    }

    @Override
    public final kotlin.Unit invoke() {

        MutableState ms = this.state;
        switch (i) {
            case 0:
                // Cases 0 and 3 both switch to PASSWORD.
                ms.setValue(AuthStep.PASSWORD);
                return kotlin.Unit.INSTANCE;
            case 1:
                ms.setValue(AuthStep.CODE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ms.setValue(AuthStep.WELCOME);
                return kotlin.Unit.INSTANCE;
            case 3:
                ms.setValue(AuthStep.PASSWORD);
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
