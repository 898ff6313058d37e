/*
 * Composes one row of the multiview channel list for the lazy-list item at the given index. The
 * row is a full-width clickable row holding the channel logo, a gap, and a weighted column with
 * the channel name and its now-playing title. The click action is a ChannelPickAction built from
 * the view model, the channel and the selection callback, and it is kept in the composer's
 * remembered slot between recompositions. The row and column nodes are opened with
 * startReusableNode and closed with endNode in reverse order, so any new child must sit between
 * the matching pair.
 */
package app.multiview;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;

import java.util.List;

public final class ChannelItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Channel snapshot that the index passed to invoke reads from; ChannelListContent gives the
     * same capped list to the item count.
     */
    public final List items;
    /**
     * When true, rows are built with clicks disabled.
     */
    public final boolean expanded;
    public final ChannelBrowseViewModel state;
    public final kotlin.jvm.functions.Function1 callback;

    public ChannelItemContent(List list, boolean z, ChannelBrowseViewModel connectionScope, kotlin.jvm.functions.Function1 selectFunction) {
        super(4);
        this.items = list;
        this.expanded = z;
        this.state = connectionScope;
        this.callback = selectFunction;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 2 and 4 (mask 6) describe the item scope; if the caller left them zero, 4 is set
        // when the composer reports a change and 2 when it does not.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 16 and 32 (mask 48) do the same for the index. For example, an unchanged scope and
        // index give 2 | 16 = 18; masked with 147 this equals 146 only if the incoming flags also
        // carry 128 and leave the value-1 bit clear.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The body runs unless the bits equal 146 and composer.getSkipping() is true. In that case
        // composer.skipToGroupEnd() is called instead.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // The index must fall inside items; it is not range-checked here.
            ChannelInfo channelInfo = (ChannelInfo) this.items.get(intValue);
            composer.startReplaceGroup(-2055295343);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Clicks are enabled only when the list is not expanded.
            boolean z = !this.expanded;
            composer.startReplaceGroup(-204846130);
            // The click action is rebuilt when the scope, channel or callback changes, or when the
            // stored slot equals androidx.compose.runtime.Composer.Companion.getEmpty().
            boolean changed = composer.changedInstance(this.state) | composer.changed(channelInfo) | composer.changed(this.callback);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ChannelPickAction(this.state, channelInfo, this.callback);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // clickable comes before padding in the chain, so the 16 by 8 padding lies inside the
            // clickable area.
            androidx.compose.ui.Modifier padding = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(fillMaxWidth, z, null, null, (kotlin.jvm.functions.Function0) rememberedValue), 16, 8);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // Key hash, composition locals and the materialized modifier are read before the node
            // opens, because they are written into that node right after it is created or reused.
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // composer.getApplier() must be a androidx.compose.runtime.Applier; otherwise androidx.compose.runtime.ComposablesKt.invalidApplier() runs and nothing is returned.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While composer.getInserting() is true, a node is created from nodeFactory. Otherwise the existing
            // node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each setter runs only on first insertion or when the remembered value differs, so an
            // unchanged row recomposes without touching its node.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext)) { composer.updateRememberedValue(compositionContext); composer.apply(compositionContext, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten when composer.getInserting() is true or the stored value no longer
            // equals the current key.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                composer.updateRememberedValue(Integer.valueOf(i)); composer.apply(Integer.valueOf(i), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The logo gets the channel's logoUrl and size 44; a 12-wide spacer separates it from
            // the text column.
            GuideComposablesKt.ChannelLogo(channelInfo.logoUrl, null, 44, 0.0f, composer, 384, 10);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(androidx.compose.ui.Modifier.Companion, 12), composer, 0);
            // The literal weight 1.0 passes the positive check. coerceAtMost leaves it at 1.0, and
            // fill is true, so the column takes the width left after the logo and spacer.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            // The column is the second reusable node, built with the same nodeFactory and the same
            // setter sequence as the row.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int i2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerPolicy)) { composer.updateRememberedValue(innerPolicy); composer.apply(innerPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext2)) { composer.updateRememberedValue(compositionContext2); composer.apply(compositionContext2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                composer.updateRememberedValue(Integer.valueOf(i2)); composer.apply(Integer.valueOf(i2), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized2)) { composer.updateRememberedValue(materialized2); composer.apply(materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            long j = AccentColors.surfaceLight;
            // The name uses AccentColors.surfaceLight with the default text style.
            app.interop.ComposeInterop.Text(channelInfo.name, null, j, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120826);
            String str = channelInfo.nowPlayingTitle;
            // A null now-playing title becomes an empty string, so the second text line is still
            // composed.
            if (str == null) {
                str = "";
            }
            // The subtitle uses AccentColors.surfaceDark and the bodySmall style read from
            // LocalTypography.
            app.interop.ComposeInterop.Text(str, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 3120, 55290);
            // The two endNode() calls close the column and then the row, in that order. endReplaceGroup()
            // closes the group opened before the modifier was built.
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
