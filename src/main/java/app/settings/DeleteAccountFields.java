/*
 * Lays out the delete-account dialog's body as a start-aligned column with 10 spacing: a warning
 * text, then a password field bound to the given state. The column is emitted inline. Its node is
 * created or reused, then its measure policy, locals, compound key and modifier are written, the
 * two children are emitted, and the node is closed, in that order.
 */
package app.settings;

import app.interop.ComposeInterop;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * The text and password field of the delete-account dialog (SettingsScreensKt.TextInputDialog; app.dialogs.AccountContent variant 2 before the split).
 */
public final class DeleteAccountFields implements Function2 {
    /**
     * Holds the typed password as a String; the field below reads and edits it.
     */
    public final MutableState state;

    public DeleteAccountFields(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Compared by reference with composer.rememberedValue() to tell an empty slot from one that already
        // holds a stored callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
            {
        Composer composer = (Composer) composerObject;
        // Redraws unless the low two changed bits equal 2 and the composer may skip.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(10);
            Modifier modifier = Modifier.Companion;
            // The policy is built from the 10 spacing and start alignment before the node exists,
            // so it can be compared with the stored one below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is not a Applier, ComposablesKt.invalidApplier() is called. Should that return, throw
            // null raises a NullPointerException, so nothing below runs.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must come before createNode or useNode; on first composition a new
            // layout node is built from the factory, and later passes reuse the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each property is written to the node only when inserting or when the value read back
            // differs, so a recomposition with nothing changed does no node updates.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is written only when composer.getInserting() is set or the stored value
            // differs from compoundKey.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // The warning uses the surfaceDark accent colour and the default text style.
            ComposeInterop.Text("This permanently deletes your Streamly account, favorites and history. It can't be undone.",
                    null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131066);
            String value = (String) state.getValue();
            // The change handler depends only on the state field, so it is remembered once, with
            // no changed check.
            composer.startReplaceGroup(1501979143);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SettingsTextInput(state, 3);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceGroup();
            GuideComposablesKt.LabeledTextField(value, onValueChange, "Password", null, 0, 7, true, false, null,
                    null, null, composer, 1769904, 0, 1944);
            // endNode closes the column after both children, so the text and the field belong to
            // it; calling it earlier would leave them outside the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
            }
    }
}
