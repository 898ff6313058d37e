/*
 * A three-argument callback whose case 0 is a layout block. It measures the child with its maximum
 * width reduced by the integer in a captured State, then reports the full incoming maximum width
 * and the child's height. Placement is handed to a DeferredCallbackAction built from the
 * placeable, kind 2 and the same State. Any other caseIndex throws IllegalStateException.
 */
package app.guide;

import app.dialogs.DeferredCallbackAction;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import app.interop.ComposeInterop;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ContentLayoutHandler implements Function3 {
    public final int caseIndex;
    /**
     * For case 0 this must be a State holding a Number; it is cast again on every measure pass.
     */
    public final Object captured;

    public ContentLayoutHandler(int case_, Object self) {
        this.caseIndex = case_;
        this.captured = self;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.caseIndex) {
            case 0: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "m");
                State reservedWidth = (State) captured;
                long constraintsValue = ComposeInterop.constraintsValue(constraints);
                // Width left after the reserved part, never below zero
                int i = ComposeInterop.constraintsMaxWidth(constraintsValue) - ((Number) reservedWidth.getValue()).intValue();
                // Example: a max width of 300 with 120 reserved gives 180, while 400 reserved
                // gives -80, which is clamped to 0.
                if (i < 0) {
                    i = 0;
                }
                // The child is measured against the narrowed constraints, not the incoming ones.
                Placeable placeable = ComposeInterop.measure(measurable, ComposeInterop.copyConstraints(constraintsValue, 0, i));
                // The reported width is the original maximum, not i, so this node can be wider
                // than the child it measured.
                return measureScope.layout(ComposeInterop.constraintsMaxWidth(ComposeInterop.constraintsValue(constraints)), placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(), new DeferredCallbackAction(placeable, 2, reservedWidth));
            }
            // Cases 1, 2 and the default are kotlinx.coroutines' own cancellation and select
            // callbacks, cut to ContentLayoutHandlerLibraryCopy.
            default:
                throw new IllegalStateException("case moved out");
        }
    }
}
