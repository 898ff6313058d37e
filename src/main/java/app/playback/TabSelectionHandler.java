/*
 * Navigation callback that checks the chosen Destination is non-null. It then hands the
 * destination to ShellNavigationKt.navigate together with the width class and the two states
 * captured at construction.
 */
package app.playback;

public final class TabSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final WidthClass widthClass;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    /**
     * The captured width class and states are passed to navigate unchanged on every call. Neither
     * branch reads or writes them itself.
     */
    public TabSelectionHandler(WidthClass widthClass, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int variant) {
        this.variant = variant;
        this.widthClass = widthClass;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        // Both variants do the same thing: check that the request is non-null and pass it to
        // navigate with the width class and both states.
        switch (this.variant) {
            case 0:
                Destination connectRequest = (Destination) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectRequest, "it");
                ShellNavigationKt.navigate(this.widthClass, this.firstState, this.secondState, connectRequest);
                break;
            default:
                Destination selected = (Destination) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "it");
                ShellNavigationKt.navigate(this.widthClass, this.firstState, this.secondState, selected);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
