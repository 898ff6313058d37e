/*
 * Lazy-list item that draws a continue-watching block in a column: a header, a horizontal row of
 * entries and an "All …" label. The boolean flag picks the wording of both labels. The two source
 * states, snackbar controller, view model, haptic feedback and output state are handed to a
 * remembered RowLambda that supplies the row's items. invoke either composes the whole column or,
 * when the changed bits allow it and the composer is skipping, jumps to the end of the group.
 */
package app.browse;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import app.playback.SnackbarController;
import app.theme.AccentColors;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

import app.browse.RowLambda;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HomeRowsItem implements Function3 {
    /**
     * True gives "Recently watched" and "All series"; false gives "Continue watching" and "All
     * movies".
     */
    public final boolean $recentlyWatched$inlined;
    /**
     * Typed as State but built from MutableState, which the casts in invoke rely on.
     */
    public final State $seriesSource$inlined;
    public final State $moviesSource$inlined;
    /**
     * Handed to RowLambda, but it is not one of the keys that rebuild it.
     */
    public final MutableState $outResume$inlined;
    /**
     * Controller, view model and haptic feedback are passed through to RowLambda and compared by
     * instance.
     */
    public final SnackbarController $sectionResources$inlined;
    public final VodDetailViewModel $rowActions$inlined;
    public final HapticFeedback $rowState$inlined;

    public HomeRowsItem(boolean recentlyWatched, MutableState seriesSource, MutableState moviesSource, SnackbarController snackbarController, VodDetailViewModel vodDetailViewModel, HapticFeedback uiAction, MutableState outResume) {
        this.$recentlyWatched$inlined = recentlyWatched;
        this.$seriesSource$inlined = seriesSource;
        this.$outResume$inlined = outResume;
        this.$moviesSource$inlined = moviesSource;
        this.$sectionResources$inlined = snackbarController;
        this.$rowActions$inlined = vodDetailViewModel;
        this.$rowState$inlined = uiAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With changed = 16 the masked value is 16, so a skipping composer skips the item; with 17
        // the set low bit forces composition.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node can only be emitted into an Applier; any other applier ends the call with
            // an exception from invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A new column node is created only while inserting; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are each pushed to the
            // node only when inserting or when they differ from the remembered value, which avoids
            // redundant node updates.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // The header wording follows the flag; it is drawn in the surfaceLight colour with the
            // titleMedium style.
            String str = this.$recentlyWatched$inlined ? "Recently watched" : "Continue watching";
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            long textColor = AccentColors.surfaceLight;
            ComposeInterop.Text(str, ComposeInterop.padding(modifier, 4, 0.0F, 0.0F, 8), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
            Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(12);
            // The replace group keeps the remembered RowLambda in a stable slot of the
            // composition.
            composer.startReplaceGroup(-646475417);
            boolean seriesChanged = composer.changed(this.$seriesSource$inlined);
            boolean z2 = seriesChanged | composer.changed(this.$moviesSource$inlined);
            boolean z3 = z2 | composer.changedInstance(this.$sectionResources$inlined);
            boolean z4 = z3 | composer.changedInstance(this.$rowActions$inlined);
            boolean z5 = z4 | composer.changedInstance(this.$rowState$inlined);
            Object remembered = composer.rememberedValue();
            // Row content is rebuilt when either source state or the controller, view model or
            // haptic instance changes, or on first composition.
            if (z5 || remembered == Composer.Companion.getEmpty()) {
                remembered = new RowLambda((MutableState) this.$seriesSource$inlined, this.$sectionResources$inlined, this.$rowActions$inlined, this.$rowState$inlined, (MutableState) this.$moviesSource$inlined, this.$outResume$inlined);
                composer.updateRememberedValue(remembered);
            }
            Function1 rowContent = (Function1) remembered;
            composer.endReplaceGroup();
            // The remembered content fills the LazyRow, with items spaced 12 apart.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, rowContent, composer, 24576, 239);
            // A spacer of height 6 separates the row from the label below it.
            SpacerKt.Spacer(ComposeInterop.height(modifier, 6), composer, 0);
            ComposeInterop.Text("All ".concat(this.$recentlyWatched$inlined ? "series" : "movies"), ComposeInterop.padding(modifier, 4, 4, 0.0F, 0.0F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 432, 0, 65528);
            // Closes the column node opened by startReusableNode, so the node tree stays balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
