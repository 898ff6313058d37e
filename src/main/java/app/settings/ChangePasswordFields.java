/*
 * Renders two password fields stacked in a column with a gap of 10: one bound to the
 * current-password state and one bound to the new-password state. Both states arrive as plain
 * Objects and are cast to MutableState when rendered. Each field shows its state's current value
 * and writes edits back through a remembered SettingsTextInput callback, with mode 5 for the
 * current password and mode 6 for the new one. The column node is emitted by hand: create or reuse
 * it, set its properties only where they changed, draw the two fields, then end the node.
 */
package app.settings;

import app.interop.ComposeInterop;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.tvguide.ui.GuideComposablesKt;

/**
 * The two fields of the change-password dialog (SettingsScreensKt.TwoFieldInputDialog): current password, new password (app.account.AccountContent variant 3 before the split).
 */
public final class ChangePasswordFields implements Function2 {
    /**
     * Both fields are cast to MutableState only inside invoke, so an argument of the wrong type
     * fails only when the dialog is drawn.
     */
    public final Object first;
    public final Object second;

    public ChangePasswordFields(Object currentPassword, Object newPassword) {
        this.first = currentPassword;
        this.second = newPassword;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These are the changed flags from the caller. Only the lowest two bits are checked.
        int i8 = ((Number) obj2).intValue();
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj4 = this.second;
            {
        Composer composer4 = (Composer) obj;
        // The body is skipped only when the low two bits equal 2 and the composer is skipping. For
        // example, 6 skips, but 7 or 4 redraws both fields.
        if ((i8 & 3) == 2 && composer4.getSkipping()) {
            composer4.skipToGroupEnd();
        } else {
            // A column with a gap of 10 between the current-password and new-password
            // fields.
            MeasurePolicy center2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(10), Alignment.Companion.getStart(), composer4, 6);
            int hash2 = composer4.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, modifier);
            Function0 factory2 = ComposeUiNode.Companion.getConstructor();
            // The applier check runs before startReusableNode, so a composer of the wrong kind
            // fails before anything is emitted.
            if (!(composer4.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer4.startReusableNode();
            if (composer4.getInserting()) {
                composer4.createNode(factory2);
            } else {
                composer4.useNode();
            }
            if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), center2)) { composer4.updateRememberedValue(center2); composer4.apply(center2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), currentCompositionLocalMap2)) { composer4.updateRememberedValue(currentCompositionLocalMap2); composer4.apply(currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 a12 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The int hash is boxed for the comparison with the remembered slot, matching how it
            // is stored by updateRememberedValue.
            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), hash2)) {
                composer4.updateRememberedValue(hash2); composer4.apply(hash2, a12);
            }
            if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), materialized2)) { composer4.updateRememberedValue(materialized2); composer4.apply(materialized2, ComposeUiNode.Companion.getSetModifier()); }
            MutableState mutableLiveData = (MutableState) obj3;
            // The value is read during composition, so typing into the state makes this lambda
            // recompose with the new text.
            String value = (String) mutableLiveData.getValue();
            composer4.startReplaceGroup(-222463048);
            // Both change callbacks are remembered without keys, so each is created once
            // for its slot and keeps the MutableState it first received.
            Object next6 = composer4.rememberedValue();
            if (next6 == empty) {
                next6 = new SettingsTextInput(mutableLiveData, 5);
                composer4.updateRememberedValue(next6);
            }
            Function1 onCurrentChange = (Function1) next6;
            composer4.endReplaceGroup();
            // This field is the current-password input. Its arguments otherwise match the second
            // field except for the flags and one integer argument.
            GuideComposablesKt.LabeledTextField(value, onCurrentChange, "Current password", null, 0, 0, true, false, null, null, null, composer4, 1573296, 0, 1976);
            MutableState mutableLiveData2 = (MutableState) obj4;
            String value2 = (String) mutableLiveData2.getValue();
            composer4.startReplaceGroup(-222460391);
            Object next7 = composer4.rememberedValue();
            if (next7 == empty) {
                next7 = new SettingsTextInput(mutableLiveData2, 6);
                composer4.updateRememberedValue(next7);
            }
            Function1 onNewChange = (Function1) next7;
            composer4.endReplaceGroup();
            // The label promises 6 or more characters, but this file does not check the length.
            // The confirm button's length >= 6 test is what enforces it.
            GuideComposablesKt.LabeledTextField(value2, onNewChange, "New password (6+ characters)", null, 0, 7, true, false, null, null, null, composer4, 1769904, 0, 1944);
            // This closes the column node opened above, after both fields have been added to it.
            composer4.endNode();
        }
        // Both the render path and the skip path return Unit.
        return unit;
            }
    }
}
