/*
 * Composes the round options button shown in each grid tile. It is a center-aligned Box with a
 * vertical-dots icon that, on click, runs a SetValueAction built from the tile's index and two
 * state holders. As AnimatedVisibility content, it is composed while visible or animating out. The
 * Box node is emitted in the same step sequence Compose uses for an inline Box and must end with
 * endNode.
 */
package app.multiview;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class ViewOptionsMenuContent implements kotlin.jvm.functions.Function3 {
    public final MutableIntState menuState;
    public final int menuIndex;
    public final MutableState selection;

    /**
     * Parameter order is (index, selection, menuState): GridLayoutContent passes openIndex as
     * selection and indexState as menuState.
     */
    public ViewOptionsMenuContent(int menuIndex, MutableState selection, MutableIntState menuState) {
        this.menuState = menuState;
        this.menuIndex = menuIndex;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed flags are read but not used, so this content has no skip path and recomposes
        // whenever it is invoked.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // Padding of 6 dp sits outside a 36 dp box, which is clipped to a circle and then filled.
        // Because the clip comes first, the rectangle-shaped background draws round, and the
        // layout footprint is 48 dp.
        androidx.compose.ui.Modifier background = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.size(app.interop.ComposeInterop.padding(modifier, 6), 36), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), androidx.compose.ui.graphics.ColorKt.Color(2566914048L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        // The click handler is cached and rebuilt only on first composition or when menuState,
        // menuIndex or selection reports a change.
        composer.startReplaceGroup(376644596);
        MutableIntState menuState = this.menuState;
        boolean stateChanged = composer.changed(menuState);
        int menuIndex = this.menuIndex;
        boolean indexChanged = stateChanged | composer.changed(menuIndex);
        MutableState selection = this.selection;
        boolean invalid = indexChanged | composer.changed(selection);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SetValueAction(menuIndex, menuState, selection);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        androidx.compose.ui.Modifier clickable = app.interop.ComposeInterop.clickable(background, true, null, null, onClick);
        // Content is centered within the 36 dp circle.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
        int compoundKey = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Nodes can only be emitted under a Compose UI applier; any other applier throws.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Each node property is pushed only when inserting or when the remembered copy differs, so
        // recompositions with unchanged values skip node updates.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
            composer.updateRememberedValue(Integer.valueOf(compoundKey)); composer.apply(Integer.valueOf(compoundKey), setCompoundKey);
        }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
        // Build the "more" icon once and cache it
        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        long tint = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        // The 20 dp icon is labelled "View options" for accessibility and becomes the Box's child
        // because it is composed before endNode.
        app.interop.ComposeInterop.Icon(icon, "View options", app.interop.ComposeInterop.size(modifier, 20), tint, composer, 3504, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
