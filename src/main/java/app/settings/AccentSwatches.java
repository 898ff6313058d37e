/*
 * Composes one circular swatch inside a FlowRow for each entry of ThemePresets.themes. Each swatch
 * is a 44-unit circle filled with a gradient from the preset's primary to its secondary colour. It
 * is bordered and check-marked when its position equals the value in the selection state, and it
 * is clickable. A tap runs a remembered DeferredAction built from the swatch index and the
 * LiveTvViewModel, so the choice is tracked by list position. Each swatch is emitted as a Box node
 * by hand: the node is created or reused, then its measure policy, composition locals, key hash
 * and modifier are set only when they differ from the remembered values.
 */
package app.settings;

import app.interop.ComposeInterop;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.account.DeferredAction;
import app.settings.LiveTvViewModel;
import app.settings.SettingsScreensKt;
import app.theme.AccentTheme;
import app.theme.ThemePresets;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.FlowRowScope;

/**
 * Settings > Appearance: the accent colour swatches; the chosen one is outlined and a tap stores it (ParentalLayoutLambda kind 5, its default branch, before the split).
 */
public final class AccentSwatches implements Function3 {
    /**
     * The LiveTvViewModel, cast when each swatch's click action is built.
     */
    public final Object context;
    /**
     * A MutableState holding the selected preset's index as a Number. It is read twice per swatch,
     * once for the border and once for the check mark.
     */
    public final Object state;

    public AccentSwatches(Object viewModel, Object accentState) {
        this.context = viewModel;
        this.state = accentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = kotlin.Unit.INSTANCE;
        Object obj5 = this.context;
        Object obj4 = this.state;
        {
            FlowRowScope flowRowScope = (FlowRowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
            // 0x11 masks bits 0 and 4. When the result equals 16 and the composer is skipping, the
            // whole row is left as it was.
            if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // index counts presets from 0 in list order, and it is compared with the stored
                // selection, so reordering the presets changes which swatch shows as chosen.
                Iterator iterator = ThemePresets.themes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which means more than
                    // Integer.MAX_VALUE presets. That path ends in a throw.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AccentTheme accentTheme = (AccentTheme) next;
                    // The modifier chain runs size, clip to circle, gradient background, border,
                    // then click; clipping before the background keeps the gradient inside the
                    // circle.
                    Modifier sized = ComposeInterop.size(modifier, 44);
                    Shape shape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clipped = ClipKt.clip(sized, shape);
                    long startColor = accentTheme.primary;
                    // Each swatch paints a two-stop gradient from the theme's start color
                    // to its end color, clipped to the same shape the border uses.
                    List colors = CollectionsKt.listOf(new Color[]{ComposeInterop.boxColor(startColor), ComposeInterop.boxColor(accentTheme.secondary)});
                    Modifier gradient = BackgroundKt.background(clipped, ComposeInterop.linearGradient(colors, 0L, 9187343241974906880L, 0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
                    State selectedIndex = (MutableState) obj4;
                    List settingsEntries = SettingsScreensKt.STREAM_FORMATS;
                    // Only the swatch at the selected index gets a border of width 3. With
                    // a selected value of 2, the third preset is outlined and the rest get
                    // 0.
                    float borderWidth = index == ((Number) selectedIndex.getValue()).intValue() ? 3 : 0;
                    long highlightColor = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
                    Modifier bordered = ComposeInterop.border(gradient, borderWidth, highlightColor, shape);
                    composer.startReplaceGroup(-1658779420);
                    LiveTvViewModel viewModel = (LiveTvViewModel) obj5;
                    // The action is keyed on the view model and the index, so each
                    // swatch's action carries its own position.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(index);
                    Object objQ = composer.rememberedValue();
                    if (changed || objQ == empty) {
                        // DeferredAction gets the index, the number 3 and the view model; running
                        // it is what applies the tapped swatch.
                        objQ = new DeferredAction(index, 3, viewModel);
                        composer.updateRememberedValue(objQ);
                    }
                    Function0 onClick = (Function0) objQ;
                    composer.endReplaceGroup();
                    // Enabled is true, so every swatch is tappable, including the one already
                    // selected.
                    Modifier clickable = ComposeInterop.clickable(bordered, true, null, null, onClick);
                    // Centres the content within the box; false means the box's minimum
                    // constraints are not passed on to its children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws before any node is made if the composer's applier is
                    // not an Applier.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created; on later compositions the
                    // existing node at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Each setter runs on insert or when its value differs from the remembered
                    // one, so recomposition does not push unchanged values to the node.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Groups the optional check mark so the selected swatch can gain or lose it
                    // between compositions.
                    composer.startReplaceGroup(1424469563);
                    // The name label is drawn only on the selected swatch, in the same
                    // color as its border.
                    if (index == ((Number) selectedIndex.getValue()).intValue()) {
                        // Uses the check icon, the theme's name as its content description and the
                        // border's highlight colour.
                        ComposeInterop.Icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), accentTheme.name, null, highlightColor, composer, 3072, 4);
                    }
                    composer.endReplaceGroup();
                    // Closes the node started above; it must be closed before the next swatch
                    // begins its own node.
                    composer.endNode();
                    // Advanced only after the node closes, so the border, click action and check
                    // mark all use this swatch's position.
                    index = nextIndex;
                }
            }
            return unit;
        }
    }
}
