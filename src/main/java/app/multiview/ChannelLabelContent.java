/*
 * Composes one label row for a view: a rounded, tinted box holding the text "View N · details",
 * with an optional speaker glyph at the end. invoke emits the row node itself through the
 * Composer: it opens a reusable node, pushes the measure policy, composition locals, key hash and
 * modifier only when they differ from the remembered ones, adds the children, then closes the
 * node. The constructor fixes the index, channel and speaker flag for one composition pass.
 */
package app.multiview;

import androidx.compose.material3.Typography;


import androidx.compose.foundation.layout.LayoutWeightElement;

import app.iptv.model.ChannelInfo;

import androidx.compose.ui.layout.MeasurePolicy;

public final class ChannelLabelContent implements kotlin.jvm.functions.Function3 {
    /**
     * Shown number of the view; it goes into the label text unchanged.
     */
    public final int channelIndex;
    /**
     * Source of the name and profile name; it is read on every invoke, so it must not be null.
     */
    public final ChannelInfo channel;
    /**
     * When true, a second Text with the speaker glyph follows the label.
     */
    public final boolean speakerVisible;

    public ChannelLabelContent(int channelIndex, ChannelInfo channel, boolean speakerVisible) {
        this.channelIndex = channelIndex;
        this.channel = channel;
        this.speakerVisible = speakerVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        float padding = 10;
        // Built inside out: 10 of outer padding, then the background with an 8-corner rounded
        // shape, then inner padding of 10 horizontally and 6 vertically, so the tint sits inset
        // from the row's edges.
        androidx.compose.ui.Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(app.interop.ComposeInterop.padding(modifier, padding), androidx.compose.ui.graphics.ColorKt.Color(3422552064L), app.interop.ComposeInterop.roundedCornerShape(8)), padding, 6);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // Start arrangement with vertical centring keeps the label and the glyph on one centred
        // baseline row.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
        kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Emit the row layout node
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // Each startReusableNode must be paired with the endNode at the end of invoke, or the
        // composer's node tree is left open.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // On first insertion every property is pushed to the node; later passes only push values
        // that differ from those remembered in the slot, which avoids resetting the node on every
        // recomposition.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
        String[] parts = new String[2];
        ChannelInfo channelInfo = this.channel;
        parts[0] = channelInfo.name;
        parts[1] = channelInfo.profileName;
        // listOfNotNull drops a missing profile name, so a channel "News" with no profile gives
        // "News", and with profile "HD" gives "News · HD"; there is no separator left dangling.
        String details = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(parts), " · ", "", "", -1, "...", null);
        // For example, index 2 with those details gives "View 2 · News · HD".
        String str = "View " + this.channelIndex + " · " + details;
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // A weight of 1 without fill lets the label take the row's leftover width, which pushes
        // the speaker glyph to the right end.
        LayoutWeightElement weightElement = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false);
        long textColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
        androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
        androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
        app.interop.ComposeInterop.Text(str, weightElement, textColor, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 196992, 3120, 55256);
        // The replace group keeps the slot table aligned whether or not the glyph is emitted on
        // this pass.
        composer.startReplaceGroup(86372583);
        if (this.speakerVisible) {
            app.interop.ComposeInterop.Text("  🔊", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 390, 0, 65530);
        }
        composer.endReplaceGroup();
        // Closes the row node opened by startReusableNode.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
