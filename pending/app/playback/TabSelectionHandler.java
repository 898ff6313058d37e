package app.playback;

import app.ui.ScreensKt;

public final class TabSelectionHandler implements F3.c_2 {
    public final int variant;
    public final WidthClass widthClass;
    public final Q.Z_2 firstState;
    public final Q.Z_2 secondState;

    public TabSelectionHandler(WidthClass widthClass, Q.Z_2 firstState, Q.Z_2 secondState, int variant) {
        this.variant = variant;
        this.widthClass = widthClass;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        // Both variants do the same thing: check that the request is non-null and pass it to
        // connectWith with the width class and both states.
        switch (this.variant) {
            case 0:
                ConnectRequest connectRequest = (ConnectRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectRequest, "it");
                ScreensKt.connectWith(this.widthClass, this.firstState, this.secondState, connectRequest);
                break;
            default:
                ConnectRequest selected = (ConnectRequest) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selected, "it");
                ScreensKt.connectWith(this.widthClass, this.firstState, this.secondState, selected);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
