package app.dialogs;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import semantics.SemanticsActions;
import semantics.SemanticsPropertyKey;

/**
 * Semantics for the mascot image: a fixed content description plus a text property naming the pose
 * number, such as "Zippycat pose 3".
 */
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
        String poseText = "Zippycat pose " + this.pose;
        SemanticsPropertyKey key = SemanticsActions.TextKey;
        KProperty property = SemanticsPropertiesKt.properties[0];
        key.setValue(semanticsPropertyReceiver, poseText);
        return Unit.INSTANCE;
    }
}
