/*
 * Composes one row of the favourite-channel list as a lazy list item: it reads the channel at the
 * given index and builds a full-width clickable row holding a logo, a weighted two-line text
 * column and two icon buttons. The click actions are remembered per channel and view model, so
 * recomposition reuses them. Layout nodes are emitted by hand: each node is created or reused, and
 * its four properties are set only when they change. The group and node start/end calls must pair
 * up in the order shown.
 */
package app.favorites;

import app.interop.ComposeInterop;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.account.ChannelAction2;
import app.account.ToolbarComposables;
import app.favorites.FavoritesViewModel;
import app.iptv.model.ChannelInfo;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.List;

/**
 * One row of the Favorites list (GuideItemContent kind 1 before the split): logo, number and name,
 * what plays now, and the move up / move down buttons. A tap selects the channel (state), a long
 * press plays it through the parental guard.
 */
public final class FavoriteChannelRow extends Lambda implements Function4 {
    /**
     * The list the lazy list indexes into. The item's index argument must lie inside it, or get
     * throws.
     */
    public final List items;
    /**
     * Holds the FavoritesViewModel, kept as Object and cast back when the row builds its actions.
     */
    public final Object dataSource;
    /**
     * The screen's selected-channel state. A tap writes the row's channel into it through
     * SelectFavoriteAction.
     */
    public final Object state;

    public FavoriteChannelRow(List list, FavoritesViewModel viewModel, MutableState selected) {
        // Arity 4 matches invoke's scope, index, composer and change-flag arguments.
        super(4);
        this.items = list;
        this.dataSource = viewModel;
        this.state = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                // The last argument is the caller's change bitmask: bits 1-2 describe the scope
                // and bits 4-5 describe the index.
                int intValue4 = ((Number) obj4).intValue();
                // When the caller left the scope's bits unset, the composer compares the scope
                // now: 4 means changed, 2 means same.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                // The same for the index: 32 means changed, 16 means same.
                if ((intValue4 & 0x30) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                // Skips the whole row only when nothing can differ. With scope same (2), index
                // same (16), caller bit 128 set and bit 1 clear, the value under mask 147 is 146.
                // A changed index sets 32 instead of 16, the masked value becomes 130 and the row
                // recomposes.
                if ((intValue4 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // The channel is looked up by index on every composition, so a reordered list
                    // shows the new channel at that slot.
                    final ChannelInfo channelInfo = (ChannelInfo) this.items.get(intValue3);
                    // This group is closed only at the very end, after both nodes, so every path
                    // past the skip must reach that close.
                    composer2.startReplaceableGroup(188383386);
                    Modifier companion = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    composer2.startReplaceableGroup(1807194683);
                    // The tap action is recreated only when the channel differs from the last
                    // composition or nothing is stored yet. Otherwise the same instance is reused,
                    // so the click modifier sees an unchanged handler.
                    boolean changed2 = composer2.changed(channelInfo);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SelectFavoriteAction(channelInfo, (MutableState) this.state);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(1807193655);
                    FavoritesViewModel viewModelHolder = (FavoritesViewModel) this.dataSource;
                    // Uses | rather than || so that both changed calls always run. Each call reads
                    // one composer slot, and skipping one would shift every slot read after it.
                    boolean changedLongClick = composer2.changedInstance(viewModelHolder) | composer2.changed(channelInfo);
                    Object rememberedLongClick = composer2.rememberedValue();
                    if (changedLongClick || rememberedLongClick == Composer.Companion.getEmpty()) {
                        // Kind 0 of ChannelAction2 is the long-press handler here. Kinds 1 and 2
                        // below back the move buttons.
                        rememberedLongClick = new ChannelAction2(viewModelHolder, channelInfo, 0);
                        composer2.updateRememberedValue(rememberedLongClick);
                    }
                    composer2.endReplaceableGroup();
                    // The remembered long-press action goes in as the sixth argument and the tap
                    // action as the last.
                    Modifier combinedClickable = ComposeInterop.combinedClickable(fillMaxWidth, true, null, null, null, (Function0) rememberedLongClick, null, (Function0) rememberedValue2);
                    Modifier paddingXY = ComposeInterop.padding(combinedClickable, 12, 8);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Row contents start at the leading edge and are centred vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
                    int i2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, paddingXY);
                    // Everything from here to the first endNode emits the row's layout node. Its
                    // children are the calls made between startReusableNode and the matching
                    // endNode.
                    ComposeUiNode.Companion.getClass();
                    Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Fails through invalidApplier when the composer's applier is not an Applier.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // On first composition a new node is built from the factory; on later
                    // compositions the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(composeUiNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setValue = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each of the four setters runs only when inserting or when the value differs
                    // from the one remembered in the slot. An unchanged measure policy, locals
                    // map, key hash or modifier is therefore not applied again.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowMeasurePolicy)) { composer2.updateRememberedValue(rowMeasurePolicy); composer2.apply(rowMeasurePolicy, setValue); }
                    Function2 setValue2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositionContext)) { composer2.updateRememberedValue(compositionContext); composer2.apply(compositionContext, setValue2); }
                    Function2 setValue3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is compared boxed, because the slot holds an Integer.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        composer2.updateRememberedValue(i2); composer2.apply(i2, setValue3);
                    }
                    Function2 setValue4 = ComposeUiNode.Companion.getSetModifier();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materialize)) { composer2.updateRememberedValue(materialize); composer2.apply(materialize, setValue4); }
                    // Row children come in this order: logo, a 12-unit spacer, the text column,
                    // then the two move buttons.
                    GuideComposablesKt.ChannelLogo(channelInfo.logoUrl, null, 52, 0.0f, composer2, 384, 10);
                    SpacerKt.Spacer(ComposeInterop.width(companion, 12), composer2, 0);
                    // Weight 1 lets the text column take whatever width the logo, spacer and
                    // buttons leave. The positive check always passes, and coerceAtMost only caps
                    // the value at Float.MAX_VALUE.
                    float f = 1;
                    if (f <= 0.0f) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(f, Float.MAX_VALUE), true);
                    // The column stacks the two text lines from the top, aligned to the start.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int i3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, weightElement);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeUiNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The column node reuses the row's four setters and the same change checks.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), columnMeasurePolicy)) { composer2.updateRememberedValue(columnMeasurePolicy); composer2.apply(columnMeasurePolicy, setValue); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositionContext2)) { composer2.updateRememberedValue(compositionContext2); composer2.apply(compositionContext2, setValue2); }
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        composer2.updateRememberedValue(i3); composer2.apply(i3, setValue3);
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materialize2)) { composer2.updateRememberedValue(materialize2); composer2.apply(materialize2, setValue4); }
                    // Builds the first line as number, two spaces, then name. A channel numbered
                    // 101 and named News shows "101  News".
                    StringBuilder sb = new StringBuilder();
                    sb.append(channelInfo.number);
                    sb.append("  ");
                    sb.append(channelInfo.name);
                    String sb2 = sb.toString();
                    CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    // Typography is read from the composition local for each line. Both lines pass
                    // the same layout arguments and differ only in text, colour and style
                    // (bodyMedium here, bodySmall below).
                    ComposeInterop.Text(sb2, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer2.consume(compositionLocal)).getBodyMedium(), composer2, 384, 3120, 55290);
                    String str = channelInfo.nowPlayingTitle;
                    // A channel with no current programme title shows a fixed placeholder instead
                    // of an empty line.
                    if (str == null) {
                        str = "No programme info";
                    }
                    ComposeInterop.Text(str, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer2.consume(compositionLocal)).getBodySmall(), composer2, 384, 3120, 55290);
                    // Closes the column node, so the buttons that follow become children of the
                    // row.
                    composer2.endNode();
                    composer2.startReplaceableGroup(876623361);
                    // Both move actions are remembered under the view model instance and the
                    // channel, like the long-press action.
                    boolean changedInstance = composer2.changedInstance(viewModelHolder) | composer2.changed(channelInfo);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ChannelAction2(viewModelHolder, channelInfo, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endReplaceableGroup();
                    // moveUpContent draws the icon, and the button calls ChannelAction2 kind 1.
                    androidx.compose.material3.IconButtonKt.IconButton((Function0) rememberedValue3, null, false, null, null, (Function2) ToolbarComposables.moveUpContent, composer2, 196608, 30);
                    composer2.startReplaceableGroup(876628480);
                    boolean changedInstance2 = composer2.changedInstance(viewModelHolder) | composer2.changed(channelInfo);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ChannelAction2(viewModelHolder, channelInfo, 2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    composer2.endReplaceableGroup();
                    // The same for move down, with ChannelAction2 kind 2.
                    androidx.compose.material3.IconButtonKt.IconButton((Function0) rememberedValue4, null, false, null, null, (Function2) ToolbarComposables.moveDownContent, composer2, 196608, 30);
                    // Closes the row node, then the group opened at the start of the item.
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    return Unit.INSTANCE;
                }
    }
}
