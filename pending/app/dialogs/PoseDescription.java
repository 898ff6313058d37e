package app.dialogs;

import semantics.SemanticsActions;
import semantics.SemanticsPropertiesKt;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyReceiver;

import functions.OneArgFunction;

import checks.Intrinsics;

import reflect.KProperty;

import core.Unit;

/**
 * Semantics for the mascot image: a fixed content description plus a text property naming the pose
 * number, such as "Zippycat pose 3".
 */
public final class PoseDescription implements OneArgFunction {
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
        return Unit.UnitInstance;
    }
}
