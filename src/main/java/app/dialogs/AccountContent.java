/*
 * Renders a password-visibility icon and an icon button that wraps it as Compose content, choosing
 * the body by the int variant given to the constructor. Variant 0 reads the Boolean in the shared
 * MutableState to choose both the glyph and its content description. Variant 1 stores a
 * ConnectRequest built over that same state as the button's onClick, and passes a new variant-0
 * instance as the button's content, so both bodies read one state object. Compose calls invoke
 * with a Composer and an int of changed flags, and each variant either draws or skips to the end
 * of its group.
 */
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
 * One class serves several composable bodies, and the variant field, fixed at construction,
 * selects which body invoke runs.
 */
public final class AccountContent implements Function2 {
    public final int variant;
    /**
     * Must hold a non-null Boolean, because variant 0 unboxes getValue() and a null would throw
     * NullPointerException.
     */
    public final MutableState state;

    public AccountContent(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * The first argument is cast to Composer and the second to Number for the changed flags, so an
     * argument of another type throws ClassCastException.
     */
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
                    // For example, a state of true gives the VisibilityOff glyph and, on the next
                    // call, the description "Hide password"; false gives Visibility and "Show
                    // password".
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
                    // The remembered slot is read and written inside this replace group, and
                    // endReplaceGroup must run before any other content so the group boundaries
                    // stay balanced.
                    composer.startReplaceGroup(-630554045);
                    Object remembered = composer.rememberedValue();
                    // ConnectRequest is created only when nothing was stored, so androidx.compose.material3.IconButtonKt.IconButton receives
                    // the same onClick instance on every later call.
                    if (remembered == empty) {
                        // Built over the same MutableState that variant 0 reads, so the button's
                        // handler and its icon share one state object.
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
            // Kind 2 is app.settings.DeleteAccountFields.
            // The default branch is app.settings.ChangePasswordRow.
            default:
                // Any variant other than 0 or 1 reaches here and throws IllegalStateException, so
                // the constructor accepts values that invoke later rejects.
                throw new IllegalStateException("kind moved out");
        }
    }
}
