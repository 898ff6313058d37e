/*
 * Callback that writes fixed values into two Compose states when invoked, with the constructor's
 * variant choosing which values. Variant 0 sets the first state to false and the second to
 * NavSection.Profiles, and returns Unit.
 */
package app.playback;

public final class DialogResetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public DialogResetAction(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Cases 1 and 2 and the default run identical writes, so only variant 0 behaves
        // differently. For every other variant the first state must accept null, and the second
        // state must hold a Boolean.
        switch (this.variant) {
            case 0:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(NavSection.Profiles);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.firstState.setValue(null);
                this.secondState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.firstState.setValue(null);
                this.secondState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.firstState.setValue(null);
                this.secondState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
