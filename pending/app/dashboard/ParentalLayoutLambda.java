/*
 * Renders one of three composable bodies chosen by kind, reading the composer and change flags
 * from the second and third arguments. Kind 1 wraps a destination's content in a saveable state
 * provider keyed by the destination's name. Kind 2 emits one navigation bar item for each entry in
 * MainDestinations.destinations, marking as selected the item whose destination is held in
 * context, with clicks routed through the handler held in state. Kind 3 emits a circular box
 * holding a check icon, whose click runs an action built from the two states. Every other kind
 * throws IllegalStateException.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.account.AccountContent;
import app.account.DeferredAction;
import app.actions.CallbackAction;
import app.controls.ControlsAction;
import app.navigation.DestinationAction;
import app.playback.Destination;
import app.playback.MainDestinations;
import app.playback.ShellIconContent;
import app.playback2.ClaimStore;
import app.settings.ComposableSingletons;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.signin.ActionDispatcher;
import app.theme.AccentColors;
import app.theme.AccentTheme;
import app.theme.ThemePresets;
import app.ui.common.UiUtils;

import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;

import android.content.Context;

import java.util.Iterator;
import java.util.List;


/**
 * This is a three-argument composable body selected by kind. The context and state fields are cast
 * per case, so each kind must be built with the objects its case expects. Kind 5, and any kind not
 * listed, renders the theme swatches. Kind 0, the dashboard's "All Services" chip, is AllServicesChip.
 */
public final class ParentalLayoutLambda implements Function3 {
    // selects which composable body c() runs
    public final int kind;
    /**
     * Holds the SaveableStateHolder for kind 1, the currently selected Destination for kind 2, and
     * a MutableState for kind 3.
     */
    public final Object context;
    /**
     * Holds the ClaimStore for kind 1, the Function1 selection handler for kind 2, and a
     * MutableIntState for kind 3.
     */
    public final Object state;

    /**
     * The argument order is context, kind, state, which differs from the field order.
     */
    public ParentalLayoutLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These locals are shared by all cases. Empty is the sentinel that rememberedValue returns
        // for a slot that has never been written.
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.context;
        Object obj4 = this.state;
        switch (this.kind) {
            case 1:
                {
                    Destination destination = (Destination) obj;
                    Composer composer = (Composer) obj2;
                    // The third argument carries the caller's change and skip bits. The tests
                    // below read and extend it.
                    int intValue = ((Number) obj3).intValue();
                    // A null destination throws here, before the composer is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "dest");
                    // If bits 1 and 2 (mask 6) are unset, 4 is added when the destination changed
                    // and 2 otherwise. The body is skipped only when masking with 0x13 gives 18,
                    // meaning bits 1 and 4 are set and bit 0 is clear. For example, 2 | 16 = 18
                    // skips, while 4 | 16 = 20 does not.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(destination) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                        // Skipping keeps the content emitted by the previous composition
                        // unchanged.
                        composer.skipToGroupEnd();
                    } else {
                        // This name is the key for the saved state, so destinations whose names
                        // differ keep separate saved state, and two with the same name would share
                        // it.
                        String name = destination.name();
                        // The content lambda is remembered under a fixed key and wraps
                        // AccountContent variant 1, built from this destination and the ClaimStore
                        // in state.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1349142828, true, new AccountContent(destination, 1, (ClaimStore) obj4), composer, 54);
                        ((androidx.compose.runtime.saveable.SaveableStateHolder) obj5).SaveableStateProvider(name, content, composer, 48);
                    }
                    // Each case returns unit, which is the result a composable Function3 expects.
                    return unit;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    // The same change-bit rule as in kind 1 applies here: when neither bit of mask
                    // 6 is set, 4 marks a changed receiver and 2 an unchanged one.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The whole bar is skipped at once, so no item recomposes alone from this
                    // body.
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An empty destinations list emits no items at all.
                        for (Destination destination : (List<Destination>) MainDestinations.destinations) {
                            // Selection is by reference, so the current destination must be the
                            // very instance listed in MainDestinations.destinations.
                            boolean selected = (Destination) obj5 == destination;
                            // The replace group brackets the remembered slot, so each loop pass
                            // reads the slot that belongs to its own item, in list order.
                            composer.startReplaceGroup(-312843228);
                            Function1 onSelect = (Function1) obj4;
                            // The action is keyed on both the handler and the destination, so each
                            // bar item keeps its own action.
                            boolean changed = composer.changed(onSelect) | composer.changed(destination);
                            // This returns the action stored by the previous composition of this
                            // item, or empty on first composition.
                            Object objQ = composer.rememberedValue();
                            if (changed || objQ == empty) {
                                objQ = new DestinationAction(onSelect, destination, 1);
                                composer.updateRememberedValue(objQ);
                            }
                            Function0 onClick = (Function0) objQ;
                            composer.endReplaceGroup();
                            // The icon and label both come from ShellIconContent over the same
                            // destination, as variant 0 and variant 1 respectively.
                            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1231908078, true, new ShellIconContent(destination, 0), composer, 54);
                            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1387519435, true, new ShellIconContent(destination, 1), composer, 54);
                            // The selected icon, selected text and indicator all use the accent
                            // primary colour.
                            long selectedColor = AccentColors.primaryColor();
                            long indicatorColor = AccentColors.primaryColor();
                            // The unselected icon and text share onSurfaceLight, and both disabled
                            // slots stay unspecified.
                            long unselectedColor = AccentColors.onSurfaceLight;
                            long disabledColor = ComposeInterop.UNSPECIFIED_COLOR;
                            // NavigationBarItemDefaults.colors: an unspecified colour takes the
                            // theme's default for its slot.
                            NavigationBarItemColors colors = ComposeInterop.navigationBarItemColors(selectedColor, selectedColor, indicatorColor, unselectedColor, unselectedColor, disabledColor, disabledColor, composer, 0);
                            // 344 marks modifier, enabled, alwaysShowLabel and interactionSource as defaulted.
                            NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, (Function2) icon, null, false, (Function2) label, false,
                                    colors, null,
                                    composer, intValue & 0xe | 0x180c00, 344);
                        }
                    }
                    // This is reached after every destination has been emitted, or straight after
                    // a skip.
                    return unit;
                }
            case 3:
                {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    // Padding of 24 is applied before the size of 56, so the 56 circle sits inside
                    // the padding. Clipping to a circle before the background makes the fill
                    // circular even though the background shape is a rectangle.
                    Modifier background = ComposeInterop.background(ClipKt.clip(ComposeInterop.size(ComposeInterop.padding(modifier,
                            24), 56), RoundedCornerShapeKt.getCircleShape()), ColorKt.Color(2566914048L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    // This group isolates the remembered click action from the node slots that
                    // follow.
                    composer.startReplaceGroup(-431981676);
                    // This is remembered with no keys. It is built once from the states held at
                    // first composition, and later different states are not picked up.
                    Object objQ = composer.rememberedValue();
                    if (objQ == empty) {
                        // This is ControlsAction variant 2 over the MutableState in context and
                        // the MutableIntState in state.
                        objQ = new ControlsAction(2, (MutableState) obj5, (MutableIntState) obj4);
                        composer.updateRememberedValue(objQ);
                    }
                    Function0 onClick = (Function0) objQ;
                    composer.endReplaceGroup();
                    // The click area is the padded, sized and clipped box, and the handler is the
                    // remembered onClick.
                    Modifier clickable = ComposeInterop.clickable(background, true, null, null, onClick);
                    // The box centres its child, and false means minimum constraints are not
                    // passed on to it.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, the composition locals and the materialized modifier are
                    // gathered before the node starts, because the setters below apply them to
                    // that node.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission needs the expected applier; any other applier ends in a throw.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // When inserting, a new layout node is built from the constructor. Otherwise
                    // the node from the previous composition is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs only on insertion or when the remembered value differs from
                    // the last one, so an unchanged measure policy is not applied twice.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // The modifier is set last, after the measure policy, the locals and the key
                    // hash.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The icon is a white filled check. "Unlock controls" is its content
                    // description for accessibility.
                    ComposeInterop.Icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Unlock controls", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
                    // Closing the node makes the icon the box's only child.
                    composer.endNode();
                    return unit;
                }
            // Kind 4, the error log's "Clear error log" button, is ClearErrorLogButton.
            // The default branch is app.settings.AccentSwatches.
            default:
                // Kinds 0, 4, 5 and every other kind without a case reach this throw whenever they
                // are invoked.
                throw new IllegalStateException("kind moved out");
        }
    }
}
