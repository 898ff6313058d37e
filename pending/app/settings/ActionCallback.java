package app.settings;

/**
 * kind 0 passes the inverse of value to target, so a true value sends false. Other kinds start
 * LoadStateJob with value unchanged.
 */
public final class ActionCallback implements F3.a_2 {
    public final Object target;
    public final boolean value;
    public final int kind;

    public ActionCallback(int kind, Object target, boolean value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Boolean onValueChange = !this.value;
                ((F3.c_2) this.target).invoke(onValueChange);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // For any kind other than 0, target must be a LiveTvViewModel or this cast throws.
                LiveTvViewModel viewModel = (LiveTvViewModel) target;
                viewModel.getClass();
                Q3.C_2.u(androidx.lifecycle.S_2.h(viewModel), null, null, new LoadStateJob(viewModel, this.value, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
