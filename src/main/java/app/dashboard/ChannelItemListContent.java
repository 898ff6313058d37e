/*
 * Builds one tile of a lazy channel list: for kind 1 it reads the ChannelInfo at the given index
 * from items and emits a column with the channel's logo above its name, which calls the owner
 * callback with that channel when clicked. invoke receives the item scope, the index, the Composer
 * and change flags, and the flags decide whether the tile is composed again or skipped. Any other
 * kind fails with IllegalStateException.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.tvguide.ui.GuideComposablesKt;

import app.guide3.ActionInvoker;

import java.util.List;

import app.iptv.model.ChannelInfo;

import app.search.SearchViewModel;

import app.guide.ui.GuideUtils;

import app.theme.AccentColors;

import app.ui.common.UiUtils;

/**
 * Supplies the content for each index of a lazy list (kind 0, the dashboard's provider cards, is
 * DashboardConnectionItems). Items hold ChannelInfo (1 and default). Per kind, owner is an Function1 (1) or a SearchViewModel
 * (default).
 */
public final class ChannelItemListContent extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke; only 1 renders, and every other value throws.
     */
    public final int kind;
    /**
     * Indexed directly by the lazy-list index, so it must hold at least as many elements as the
     * list reports items, or get throws IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Cast to Function1 for kind 1 and handed the tapped ChannelInfo through the remembered click
     * action.
     */
    public final Object owner;

    public ChannelItemListContent(List list, Object obj, int i) {
        // Arity 4 matches invoke's four arguments: item scope, index, Composer and flags.
        super(4);
        this.kind = i;
        this.items = list;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int flags2 = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether the item scope is unchanged or changed; they are
                // computed here only when the caller left them unset.
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    // Same check for the index, using bits 16 and 32.
                    flags2 |= composer2.changed(index2) ? 32 : 16;
                }
                // Composes unless the masked flags equal 146 and the composer is skipping.
                // Example: flags start at 0, an unchanged scope and index give 2|16 = 18, and 18 &
                // 147 is 18, not 146, so the tile is still composed.
                if ((flags2 & 147) != 146 || !composer2.getSkipping()) {
                    ChannelInfo channelInfo = (ChannelInfo) this.items.get(index2);
                    // Closed only after the column node ends; the inner group opened below must
                    // close before it.
                    composer2.startReplaceGroup(2042204050);
                    // Fixed 96-unit tile width, clipped to 12-unit rounded corners before the
                    // click handler is attached.
                    Modifier tileModifier = ClipKt.clip(ComposeInterop.width(Modifier.Companion, 96), ComposeInterop.roundedCornerShape(12));
                    composer2.startReplaceGroup(-903951892);
                    Function1 onSelect = (Function1) this.owner;
                    // The click action is rebuilt only when the callback or the channel changes,
                    // so recomposing with the same pair reuses the remembered instance.
                    boolean changed2 = composer2.changed(onSelect) | composer2.changed(channelInfo);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ActionInvoker(onSelect, channelInfo, 3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 action2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    // Padding comes after clickable in the chain, so the 6-unit inset lies inside
                    // the touch area rather than around it.
                    Modifier clickableModifier = ComposeInterop.padding(ComposeInterop.clickable(tileModifier, true, null, null, action2), 6);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // Top-arranged, horizontally centred column policy for the logo and name.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                    int compoundKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // An applier of the wrong type is rejected through invalidApplier before any
                    // node is touched.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // A new layout node is created on first insertion; on recomposition the
                    // existing one is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // Each node property (measure policy, composition locals, key hash, modifier)
                    // is reapplied only on insertion or when it differs from the value remembered
                    // for it, which avoids redundant node updates.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), columnPolicy)) { composer2.updateRememberedValue(columnPolicy); composer2.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localMap)) { composer2.updateRememberedValue(localMap); composer2.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        composer2.updateRememberedValue(compoundKeyHash); composer2.apply(compoundKeyHash, setKeyHash);
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materialized)) { composer2.updateRememberedValue(materialized); composer2.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // Logo drawn at size 56 from the channel's logo URL.
                    GuideComposablesKt.ChannelLogo(channelInfo.logoUrl, null, 56, 0.0f, composer2, 384, 10);
                    // Name uses the theme's labelSmall style, read from the current typography
                    // local, in the surfaceLight accent colour.
                    TextStyle nameStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    long nameColor = AccentColors.surfaceLight;
                    ComposeInterop.Text(channelInfo.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer2, 384, 3120, 55290);
                    // Closes the column node, whose children are the logo and the name.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    // Keeps the previous tile output unchanged.
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // The default branch is app.search.SearchChannelRow.
            default:
                // Reached for every kind except 1, including 0.
                throw new IllegalStateException("kind moved out");
        }
    }
}
