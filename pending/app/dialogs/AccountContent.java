package app.dialogs;

import app.interop.ComposeInterop;

import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import app.guide3.StateUpdateCallback;
import app.settings.SettingsScreensKt;
import app.settings.StateResetAction;
import app.signin.ConnectRequest;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

/**
 * One class serves four contents picked by variant: 0 the password-visibility icon, 1 a button
 * wrapping that icon, 2 the delete-account text with a password field, and any other value the
 * "Change password" settings button.
 */
public final class AccountContent implements Function2 {
    public final int variant;
    public final MutableState state;

    public AccountContent(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Compared by reference with composer.rememberedValue() to tell an empty slot from one that already
        // holds a stored callback.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of the changed flags equal 2 and composer.getSkipping() returns
                // true, nothing is drawn and composer.skipToGroupEnd() runs instead. Every variant repeats this
                // check.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon;
                    // State must hold a Boolean in this variant. A null value fails on unboxing,
                    // and any other type throws ClassCastException. True shows the hide icon with
                    // "Hide password"; false shows the visibility icon with "Show password".
                    if ((Boolean) state.getValue()) {
                        icon = androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    } else {
                        // Icons.Filled.Visibility (material-icons-extended builds the vector once and caches it).
                        icon = androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    }
                    ComposeInterop.Icon(icon, ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password", null,
                            0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-630554045);
                    Object remembered = composer.rememberedValue();
                    // ConnectRequest is created only when nothing was stored, so androidx.compose.material3.IconButtonKt.IconButton receives
                    // the same onClick instance on every later call.
                    if (remembered == empty) {
                        remembered = new ConnectRequest(state, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button's content is the visibility icon of variant 0
                    androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1445014687, true, new AccountContent(state, 0), composer, 54),
                            composer, 196614, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(10);
                    Modifier modifier = Modifier.Companion;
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
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key is written only when composer.getInserting() is set or the stored value
                    // differs from compoundKey.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    ComposeInterop.Text("This permanently deletes your Streamly account, favorites and history. It can't be undone.",
                            null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131066);
                    // State must hold a String in this variant; it supplies the password field's
                    // current text.
                    String value = (String) state.getValue();
                    composer.startReplaceGroup(1501979143);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdateCallback(state, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    GuideComposablesKt.LabeledTextField(value, onValueChange, "Password", null, 0, 7, true, false, null,
                            null, null, composer, 1769904, 0, 1944);
                    // This pairs with the f0 above: the description text and the password field
                    // are emitted between the two calls.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1645394320);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // StateResetAction is stored once, like the other callbacks, so the button
                        // always gets the same instance.
                        remembered = new StateResetAction(state, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    SettingsScreensKt.SettingsButton("Change password", null, false, false, onClick, composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
