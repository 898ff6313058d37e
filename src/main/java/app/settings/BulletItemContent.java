/*
 * Draws one bulleted note as a lazy-list item. invoke unpacks the item scope, index, composer and
 * change flags, and works out dirty flags from the index. It then either skips the whole group or
 * builds a row layout node by hand. The node's measure policy, composition locals, key hash and
 * modifier are each pushed only when they change. Two Text calls fill the row, and endNode closes
 * it.
 */
package app.settings;

import androidx.compose.material3.Typography;
import app.theme.AccentColors;

/**
 * Renders one row of a bulleted list: a fixed bullet glyph, then the entry of items.notes at the
 * given index.
 */
public final class BulletItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Entry whose notes list supplies the row text. It is read afresh on every invocation.
     */
    public final ChangelogEntry items;

    public BulletItemContent(ChangelogEntry items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When the caller set neither bit of 48, the index is checked against the composer: a
        // changed index adds 32 and an unchanged one adds 16. Example: flags 0 with an unchanged
        // index gives dirty 16. Then 16 & 145 is 16, not 144, so the row is still drawn.
        if ((flags & 48) == 0) {
            dirty = flags | (composer.changed(index) ? 32 : 16);
        } else {
            dirty = flags;
        }
        // The row is skipped only when the masked bits equal exactly 144 and composer.getSkipping() holds;
        // any other combination draws it again.
        if ((dirty & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row holding the bullet and the item text
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            // The policy places children from the start edge and aligns them to the top. It is
            // built before the node opens so it can be compared with the value the node last
            // stored.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Nodes can only be built under a Compose UI applier. Otherwise invalidApplier is
            // called and the method goes no further.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new layout node is created from the factory; otherwise the
            // existing node is reused. Each of the four update blocks below writes its value only
            // when inserting or when the remembered value differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setValue = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), setValue);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composed)) { composer.updateRememberedValue(composed); composer.apply(composed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The bullet uses onSurfaceLight with the default text style. The note below uses
            // surfaceDark with bodyMedium from LocalTypography, so the two texts can differ in
            // style.
            app.interop.ComposeInterop.Text("•  ", null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            ChangelogEntry browsingPreferencekeys = this.items;
            // No bounds check here, so index must lie within notes.
            String str = (String) browsingPreferencekeys.notes.get(index);
            long j = AccentColors.surfaceDark;
            app.interop.ComposeInterop.Text(str, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
            // Closes the node opened by startReusableNode. The two calls must stay paired or the
            // composer's groups go out of balance.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
