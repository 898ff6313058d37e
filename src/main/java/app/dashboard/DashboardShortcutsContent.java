/*
 * Emits, for one lazy-list item, a full-width box that centers a row of four equally weighted
 * icon-label buttons, writing layout nodes straight onto the Composer. The Composer first opens
 * the box node, then opens the row node inside it while the box is still open, then emits the four
 * buttons into the row. The two nodes are closed in reverse order at the end. The single
 * constructor argument is cast to SnackbarController, and each button's click callback is a
 * NavigationActions built from it and remembered in the composition.
 */
package app.dashboard;

import app.interop.ComposeInterop;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.common.UiUtils;
import java.util.List;
import app.playback.SnackbarController;

/**
 * The dashboard's shortcut row (ScreenContent kind 2): TV Guide, Favorites, Recordings and Library,
 * each navigating through NavigationActions with its own index, 0 to 3; arg is the shell's
 * SnackbarController.
 */
public final class DashboardShortcutsContent implements Function3 {
    /**
     * Kept as Object and cast to SnackbarController only inside invoke, so any other type fails
     * there with a ClassCastException on first composition.
     */
    public final Object arg;

    /**
     * Stores the argument as given, with no null check; every NavigationActions built later
     * captures this same instance.
     */
    public DashboardShortcutsContent(Object arg) {
        this.arg = arg;
    }

    /**
     * obj is the LazyItemScope receiver, obj2 the Composer and obj3 the boxed changed-flags int;
     * the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
            // Quick-actions row: four buttons of equal weight, each navigating through
            // NavigationActions with its own index, 0 to 3.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer bVar3 = (Composer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skipping needs the masked flags to equal exactly 16 and the composer to allow
                // it: i4 = 16 gives 16 & 17 = 16 and may skip, while i4 = 17 gives 17 and always
                // re-emits the body.
                if ((i4 & 17) == 16 && bVar3.getSkipping()) {
                    bVar3.skipToGroupEnd();
                } else {
                    Modifier companionModifier2 = Modifier.Companion;
                    // Full width first, then ComposeInterop.padding with the values 0 and 8, so
                    // the padding applies inside the full-width bounds.
                    Modifier outerModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(companionModifier2, 1.0f), 0.0F, 8);
                    // The false argument leaves propagateMinConstraints off, so the row measures
                    // itself instead of being stretched to the box's minimum size.
                    MeasurePolicy mEffectiveBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, so they belong to the composer's current position.
                    int i5 = bVar3.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap bVarO3 = bVar3.getCurrentCompositionLocalMap();
                    Modifier pON2 = ComposedModifierKt.materializeModifier(bVar3, outerModifier);
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    // The applier check result is kept and reused for the inner row node, which is
                    // emitted on the same composer.
                    boolean hasApplier = bVar3.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        // invalidApplier throws, so this throw only ends the branch for Java's
                        // flow analysis.
                        throw null;
                    }
                    bVar3.startReusableNode();
                    // On first composition a new node is created from the constructor; on later
                    // passes the existing node in the slot table is reused.
                    if (bVar3.getInserting()) {
                        bVar3.createNode(constructor2);
                    } else {
                        bVar3.useNode();
                    }
                    // Each node property is applied only when inserting or when it differs from
                    // the remembered slot. These four checks must stay in the same order on every
                    // pass, or the remembered slots would be compared against the wrong values.
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), mEffectiveBoxMeasurePolicy2)) { bVar3.updateRememberedValue(mEffectiveBoxMeasurePolicy2); bVar3.apply(mEffectiveBoxMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), bVarO3)) { bVar3.updateRememberedValue(bVarO3); bVar3.apply(bVarO3, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setValue3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (bVar3.getInserting() || !Intrinsics.areEqual(bVar3.rememberedValue(), (Object) i5)) {
                        bVar3.updateRememberedValue(i5); bVar3.apply(i5, setValue3);
                    }
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), pON2)) { bVar3.updateRememberedValue(pON2); bVar3.apply(pON2, ComposeUiNode.Companion.getSetModifier()); }
                    // Inner row node nested inside the box. It is closed by the first of the two
                    // endReplaceableGroup(true) calls at the end.
                    Modifier rowModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(
                                    ComposeInterop.widthIn(companionModifier2, Float.NaN, 560),
                                    1.0f), 16, 0.0F);
                    // Buttons are spaced 10 apart and centered vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(10), Alignment.Companion.getCenterVertically(), bVar3, 6);
                    int i6 = bVar3.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap bVarO4 = bVar3.getCurrentCompositionLocalMap();
                    Modifier pON3 = ComposedModifierKt.materializeModifier(bVar3, rowModifier);
                    // The same applier result is checked again, because the row node is emitted on
                    // the same composer as the box.
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The box node is still open here, so this node becomes its child.
                    bVar3.startReusableNode();
                    if (bVar3.getInserting()) {
                        bVar3.createNode(constructor2);
                    } else {
                        bVar3.useNode();
                    }
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), rowMeasurePolicy)) { bVar3.updateRememberedValue(rowMeasurePolicy); bVar3.apply(rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), bVarO4)) { bVar3.updateRememberedValue(bVarO4); bVar3.apply(bVarO4, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (bVar3.getInserting() || !Intrinsics.areEqual(bVar3.rememberedValue(), (Object) i6)) {
                        bVar3.updateRememberedValue(i6); bVar3.apply(i6, setValue3);
                    }
                    if (bVar3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(bVar3.rememberedValue(), pON3)) { bVar3.updateRememberedValue(pON3); bVar3.apply(pON3, ComposeUiNode.Companion.getSetModifier()); }
                    // The shared RowScope instance only supplies the weight modifier; the row node
                    // above does the measuring.
                    RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    ImageVector gestureIcon = androidx.compose.material.icons.filled.DateRangeKt.getDateRange(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // With weight 1 and fill true on all four buttons, the row's inner width W
                    // loses 30 to the three gaps and each button gets (W − 30) / 4. For example, W
                    // = 490 gives 115 each.
                    Modifier dVarWeight = rowScope.weight(companionModifier2, 1.0F, true);
                    // Each button's callback lives in its own replaceable group, so the four
                    // remembered values keep separate slots. Each is rebuilt only when the
                    // navigator instance changes.
                    bVar3.startReplaceableGroup(-522998745);
                    SnackbarController navController = (SnackbarController) this.arg;
                    // changedInstance compares by identity, so a new controller instance rebuilds
                    // the callback even if it is equal to the old one.
                    boolean zChanged2 = bVar3.changedInstance(navController);
                    Object objRememberedValue2 = bVar3.rememberedValue();
                    // Empty marks a slot that has never been written, so the first composition
                    // always builds the callback.
                    Object empty = Composer.Companion.getEmpty();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        int i7 = 0;
                        // Index 0 selects the TV Guide target.
                        objRememberedValue2 = new NavigationActions(navController, i7);
                        bVar3.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 callback = (Function0) objRememberedValue2;
                    bVar3.endReplaceableGroup();
                    UiUtils.IconLabelButton(gestureIcon, "TV Guide",
                            dVarWeight, 0L, callback, bVar3, 48, 8);
                    ImageVector gestureIcon2 = androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Modifier dVarWeight2 = rowScope.weight(companionModifier2, 1.0F, true);
                    long colorSurfaceDark = AccentColors.surfaceDark;
                    bVar3.startReplaceableGroup(-522993719);
                    boolean zChanged3 = bVar3.changedInstance(navController);
                    Object objRememberedValue3 = bVar3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == empty) {
                        // Index 1 selects Favorites.
                        objRememberedValue3 = new NavigationActions(navController, 1);
                        bVar3.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 callback2 = (Function0) objRememberedValue3;
                    bVar3.endReplaceableGroup();
                    // Only Favorites passes a color; the others pass 0L and different flag values.
                    UiUtils.IconLabelButton(gestureIcon2, "Favorites", dVarWeight2,
                            colorSurfaceDark, callback2,
                            bVar3, 3120, 0);
                    ImageVector gestureIcon3 = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Modifier dVarWeight3 = rowScope.weight(companionModifier2, 1.0F, true);
                    bVar3.startReplaceableGroup(-522989206);
                    boolean zChanged4 = bVar3.changedInstance(navController);
                    Object objRememberedValue4 = bVar3.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == empty) {
                        // Index 2 selects Recordings.
                        objRememberedValue4 = new NavigationActions(navController, 2);
                        bVar3.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 callback3 = (Function0) objRememberedValue4;
                    bVar3.endReplaceableGroup();
                    UiUtils.IconLabelButton(gestureIcon3, "Recordings", dVarWeight3, 0L, callback3,
                            bVar3, 48, 8);
                    ImageVector gestureIcon4 = androidx.compose.material.icons.filled.GridViewKt.getGridView(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    Modifier dVarWeight4 = rowScope.weight(companionModifier2, 1.0F, true);
                    bVar3.startReplaceableGroup(-522984905);
                    boolean zChanged5 = bVar3.changedInstance(navController);
                    Object objRememberedValue5 = bVar3.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == empty) {
                        // Index 3 selects Library.
                        objRememberedValue5 = new NavigationActions(navController, 3);
                        bVar3.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 callback4 = (Function0) objRememberedValue5;
                    bVar3.endReplaceableGroup();
                    UiUtils.IconLabelButton(gestureIcon4, "Library", dVarWeight4, 0L, callback4,
                            bVar3, 48, 8);
                    // The first call closes the row node and the second the outer box node,
                    // mirroring the two startNode calls.
                    bVar3.endNode();
                    bVar3.endNode();
                }
                // Both the skipped and the emitted paths end here with Unit.
                return Unit.INSTANCE;
    }
}
