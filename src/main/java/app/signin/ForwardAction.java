/*
 * Zero-argument callback that hands its captured action to owner.submit.
 */
package app.signin;

public final class ForwardAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LoginViewModel owner;
    public final kotlin.jvm.functions.Function0 action;

    public ForwardAction(LoginViewModel owner, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // All three branches behave the same, calling owner.submit(action) once and returning
        // kotlin.Unit.INSTANCE, so kind does not change the outcome. Any kind other than 0 and 1
        // takes the default branch.
        switch (kind) {
            case 0: {
                forwardKind0();
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                forwardKind1();
                return kotlin.Unit.INSTANCE;
            }

            default: {
                forwardDefault();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    private void forwardKind0() {
        owner.submit(this.action);
    }

    private void forwardKind1() {
        owner.submit(this.action);
    }

    private void forwardDefault() {
        owner.submit(this.action);
    }
}
