package app.browse;

import app.cache.Alignment;
import app.cache.EmptyModifier;
import app.cache.Modifier;
import app.cache.ModifierMaterializer;
import app.playback.SnackbarController;
import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeCompanion;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;
import app.theme.AccentColors;

import collections.RowComposables;
import core.Unit;
import functions.Function3;
import functions.OneArgFunction;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import lazyitem.LazyItemScope;

import material.Text;
import material.Typography;
import material.TypographyLocal;

import rows.RowLambda;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.State;

import text.TextStyle;
import ui.UiAction;

/**
 * Lazy-list item body: a column holding a title, a horizontal row of resume entries, a spacer and
 * an "All ..." heading. The recentlyWatched flag picks both headings.
 */
public final class HomeRowsItem implements Function3 {
    public final boolean $recentlyWatched$inlined;
    public final State $seriesSource$inlined;
    public final State $moviesSource$inlined;
    public final MutableState $outResume$inlined;
    public final SnackbarController $sectionResources$inlined;
    public final VodDetailViewModel $rowActions$inlined;
    public final UiAction $rowState$inlined;

    public HomeRowsItem(boolean recentlyWatched, MutableState seriesSource, MutableState moviesSource, SnackbarController snackbarController, VodDetailViewModel vodDetailViewModel, UiAction uiAction, MutableState outResume) {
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
        // Recomposes unless the changed flags report the scope as unchanged (bits 0 and 4 together
        // read 16) and the composer allows skipping. Otherwise it jumps straight to the group end.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNodeCompanion.instance.getClass();
            ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNode.factory;
            // The column node can only be emitted through a UI applier. Any other applier aborts
            // here before a node is started.
            if (!(composer.applier instanceof Applier)) {
                ComposeRuntime.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.update(ComposeUiNode.setLocalMap, composer, localMap);
            SetValue setValue = ComposeUiNode.setKeyHash;
            // The key hash is written only for a new node or when the stored value differs, so an
            // unchanged hash costs no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                androidx.datastore.preferences.protobuf.K.x(keyHash, composer, keyHash, setValue);
            }
            ComposeRuntime.update(ComposeUiNode.setModifier, composer, materialized);
            // When true, the headings read "Recently watched" and "All series". When false, they
            // read "Continue watching" and "All movies".
            String str = this.$recentlyWatched$inlined ? "Recently watched" : "Continue watching";
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.local)).titleStyle;
            long textColor = AccentColors.textPrimary;
            Text.render(str, androidx.compose.foundation.layout.a_2.o(modifier, 4, 0.0f, 0.0f, 8, 6), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
            SpacedArrangement spacing = Arrangement.spacedBy(12);
            // This replace group wraps only the remembered row lambda, so its slot position stays
            // stable across recompositions.
            composer.startReplaceGroup(-646475417);
            boolean seriesChanged = composer.changed(this.$seriesSource$inlined);
            boolean z2 = seriesChanged | composer.changed(this.$moviesSource$inlined);
            boolean z3 = z2 | composer.changedInstance(this.$sectionResources$inlined);
            boolean z4 = z3 | composer.changedInstance(this.$rowActions$inlined);
            boolean z5 = z4 | composer.changedInstance(this.$rowState$inlined);
            Object remembered = composer.rememberedValue();
            // The row lambda is rebuilt when either source state, the snackbar controller, the
            // view model or the action changes, or when the slot is still empty. Otherwise the
            // cached instance is reused.
            if (z5 || remembered == ComposerDefaults.empty) {
                remembered = new RowLambda((MutableState) this.$seriesSource$inlined, this.$sectionResources$inlined, this.$rowActions$inlined, this.$rowState$inlined, (MutableState) this.$moviesSource$inlined, this.$outResume$inlined);
                composer.updateRememberedValue(remembered);
            }
            OneArgFunction rowContent = (OneArgFunction) remembered;
            // Closes the replace group opened above. It must close before the lazy row emits its
            // own groups.
            composer.end(false);
            RowComposables.lazyRow(null, null, null, false, spacing, null, null, false, rowContent, composer, 24576, 239);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
            Text.render("All ".concat(this.$recentlyWatched$inlined ? "series" : "movies"), androidx.compose.foundation.layout.a_2.o(modifier, 4, 4, 0.0f, 0.0f, 12), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.local)).titleStyle, composer, 432, 0, 65528);
            // Closes the column node started by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
