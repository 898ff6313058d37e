/*
 * Semantics block for the mascot image that sets a fixed content description and a state
 * description carrying the pose number, so accessibility services can announce which pose is
 * shown.
 */
package app.dialogs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class PoseDescription implements Function1 {
    public final int pose;

    public PoseDescription(int i) {
        this.pose = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "BrisaTro mascot");
        // Pose 3 yields a state description ending in "pose 3".
        String poseText = "Zippycat pose " + this.pose;
        SemanticsPropertiesKt.setStateDescription(semanticsPropertyReceiver, poseText);
        return Unit.INSTANCE;
    }
}
