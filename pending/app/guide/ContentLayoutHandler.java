package app.guide;

import app.dialogs.DeferredCallbackAction;
import app.reminder.alarm.EmptyMap;
import channels.ChannelBuffer;
import channels.SelectOutcome;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.MeasurableNode;
import layout.MeasureContext;
import layout.PlaceableNode;
import androidx.compose.runtime.State;
import selection.SelectSession;
import kotlin.Unit;
import sync.PermitSemaphore;
import units.LayoutConstraints;

/**
 * One handler for four unrelated callbacks. caseIndex decides how captured and the arguments are
 * cast, so it must match what the caller passed. A mismatch throws ClassCastException.
 */
public final class ContentLayoutHandler implements Function3 {
    public final int caseIndex;
    public final Object captured;

    public ContentLayoutHandler(int case_, Object self) {
        this.caseIndex = case_;
        this.captured = self;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.caseIndex) {
            case 0: {
                MeasureContext measureScope = (MeasureContext) first;
                MeasurableNode measurable = (MeasurableNode) second;
                LayoutConstraints constraints = (LayoutConstraints) third;
                Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "m");
                State reservedWidth = (State) captured;
                long constraintsValue = constraints.value;
                // Width left after the reserved part, never below zero
                int i = LayoutConstraints.getMaxWidth(constraintsValue) - ((Number) reservedWidth.getValue()).intValue();
                if (i < 0) {
                    i = 0;
                }
                // The child gets the reduced width. Example: maxWidth 400 with 120 reserved leaves
                // 280. With 500 reserved it gets 0.
                PlaceableNode placeable = measurable.measure(LayoutConstraints.copy(constraintsValue, 0, i, 0, 0, 12));
                // This node still takes the full max width and the child's height, so the reserved
                // space lies inside it.
                return measureScope.layout(LayoutConstraints.getMaxWidth(constraints.value), placeable.height, EmptyMap.INSTANCE, new DeferredCallbackAction(placeable, 2, reservedWidth));
            }
            case 1: {
                ((Function1) captured).invoke((Throwable) first);
                return Unit.INSTANCE;
            }
            case 2: {
                // first must be a SelectSession, and third is passed through unchanged.
                return new SelectOutcome(third, (ChannelBuffer) captured, (SelectSession) first);
            }
            default: {
                ((PermitSemaphore) captured).release();
                return Unit.INSTANCE;
            }
        }
    }
}
