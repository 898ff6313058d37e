package app.dialogs;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred one-argument callback shared by several call sites; kind selects which body runs
 * against the two captured values. Kind 2 (app.guide.ContentLayoutHandler: placeable, reserved
 * width) is the layout placement block: the measured child is placed the reserved width in.
 */
public final class DeferredCallbackAction extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredCallbackAction(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                Placeable placeable = (Placeable) this.first;
                State reserved = (State) this.second;
                scope.placeRelative(placeable, ((Number) reserved.getValue()).intValue(), 0, 0.0F);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
