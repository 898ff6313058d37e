package app.account;

import app.dashboard.ActionRunner;

import app.guide.ui.GuideUtils;
import app.guide3.UiHelpers;

import app.multiview.ChannelBrowseViewModel;

import app.channel.StorageUtils;

import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;

import app.theme.AccentColors;

import text.TextStyle;

import material.Text;
import material.Typography;
import material.TypographyLocal;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableLiveData;
import runtime.MutableState;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.datastore.preferences.protobuf.K;

import graphics.Colors;
import graphics.Shapes;

import draw.ClipModifiers;

import shapes.RoundedShapes;

import java.util.List;
import java.util.Map;

import app.iptv.model.Category;
import app.iptv.model.VodItem;

import base.Unit;

import functions.Action;
import functions.FourArgFunction;
import functions.OneArgFunction;

import grid.LazyGridItemScope;

import internal.Intrinsics;
import internal.Lambda;

import layout.BoxLayout;

import lazy.LazyItemScope;

import measure.MeasurePolicy;

import app.cache.Alignments;
import ui.ComposedModifiers;
import app.cache.Modifier;
import ui.ModifierCompanion;

import util.Borders;

/**
 * This is an item body for lazy grids and lists, and variant picks it: 0 draws a VodItem card, 1 a
 * Category chip, any other value a VodItem chip. items is indexed by the position the lazy layout
 * passes, so it must be the same list the layout was built from.
 */
public final class SelectableEntryContent extends Lambda implements FourArgFunction {
    // Selects which item body invoke renders.
    public final int variant;
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectableEntryContent(List list, Object obj, Object obj2, Object obj3, int i8) {
        this.variant = i8;
        this.items = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        // The arity of 4 matches invoke: scope, index, composer and change flags.
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LazyGridItemScope items = (LazyGridItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Unset flag bits are filled from composer.changed. The scope uses mask 6 (4 if
                // changed, 2 if not), and the index uses mask 48 (32 or 16).
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(items) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer2.changed(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when the flags read exactly 146 under mask 147 and the
                // composer is skipping. That pattern includes the unchanged bits for the scope (2)
                // and the index (16).
                if ((iIntValue2 & 147) != 146 || !composer2.getSkipping()) {
                    VodItem selected = (VodItem) this.items.get(iIntValue);
                    composer2.startReplaceGroup(190346647);
                    Map map = (Map) ((MutableState) this.second).getValue();
                    // Progress is looked up by a key built from the kind ("series" or "movie"),
                    // the id and the provider. A missing entry reads as 0.
                    String strBuildRecordKey = StorageUtils.buildRecordKey(selected.isSeries ? "series" : "movie", String.valueOf(selected.id), selected.providerId);
                    Integer num = (Integer) map.get(strBuildRecordKey);
                    int iIntValue3 = num != null ? num.intValue() : 0;
                    composer2.startReplaceGroup(1807260798);
                    ChannelRepository channelRepository = (ChannelRepository) this.first;
                    // The card action is rebuilt when the repository instance or the item changes.
                    boolean z5 = composer2.changedInstance(channelRepository) | composer2.changed(selected);
                    Object next = composer2.rememberedValue();
                    EmptyMarker empty = Composers.empty;
                    if (z5 || next == empty) {
                        next = new ActionRunner(channelRepository, 6, selected);
                        composer2.updateRememberedValue(next);
                    }
                    Action action = (Action) next;
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(1807262041);
                    boolean zChanged = composer2.changed(selected);
                    Object next2 = composer2.rememberedValue();
                    // The second action is keyed only on the item. The MutableLiveData in third is
                    // captured once with it.
                    if (zChanged || next2 == empty) {
                        next2 = new ActionRunner(selected, 7, (MutableLiveData) this.third);
                        composer2.updateRememberedValue(next2);
                    }
                    composer2.endGroup(false);
                    UiHelpers.itemCard(selected, iIntValue3, false, null, action, (Action) next2, composer2, 0, 12);
                    composer2.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope items2 = (LazyItemScope) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue5 = ((Number) obj4).intValue();
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer3.changed(items2) ? 4 : 2;
                }
                if ((iIntValue5 & 48) == 0) {
                    iIntValue5 |= composer3.changed(iIntValue4) ? 32 : 16;
                }
                if ((iIntValue5 & 147) != 146 || !composer3.getSkipping()) {
                    Category selected2 = (Category) this.items.get(iIntValue4);
                    composer3.startReplaceGroup(-2056671743);
                    // A category chip is selected when its id equals the state's string. areEqual
                    // also treats two nulls as equal.
                    boolean z6 = Intrinsics.areEqual(selected2.id, (String) ((MutableState) this.second).getValue());
                    long j6 = z6 ? AccentColors.selectedChipBackground() : AccentColors.chipBackground;
                    Modifier modifierW = ClipModifiers.clip(ModifierCompanion.INSTANCE, RoundedShapes.rounded(18));
                    Modifier modifierB = androidx.compose.foundation.a_2.b(modifierW, j6, Shapes.rectangle);
                    composer3.startReplaceGroup(-204885506);
                    ChannelBrowseViewModel channelBrowseViewModel = (ChannelBrowseViewModel) this.first;
                    boolean z7 = composer3.changedInstance(channelBrowseViewModel) | composer3.changed(selected2);
                    Object next3 = composer3.rememberedValue();
                    if (z7 || next3 == Composers.empty) {
                        next3 = new ActionRunner(channelBrowseViewModel, 9, selected2);
                        composer3.updateRememberedValue(next3);
                    }
                    Action action = (Action) next3;
                    composer3.endGroup(false);
                    Modifier modifierH2 = PaddingKt.l(androidx.compose.foundation.a_2.e(modifierB, false, null, null, action, 7), 14, 8);
                    MeasurePolicy i9 = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int iHashCode = composer3.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalMap = composer3.getCompositionLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer3, modifierH2);
                    ComposeUiNodeFactory factory = ComposeUiNode.factory;
                    if (!(composer3.applier instanceof Applier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.setUpdate(ComposeUiNode.setMeasurePolicy, composer3, i9);
                    ComposeRuntime.setUpdate(ComposeUiNode.setCompositionLocalMap, composer3, compositionContextCurrentCompositionLocalMap);
                    SetValue setValue = ComposeUiNode.setCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), iHashCode)) {
                        K.x(iHashCode, composer3, iHashCode, setValue);
                    }
                    ComposeRuntime.setUpdate(ComposeUiNode.setModifier, composer3, materialized);
                    // When the map has no count for this id, the suffix is empty and the chip
                    // shows the bare name.
                    Number num2 = (Integer) ((Map) ((MutableState) this.third).getValue()).get(selected2.id);
                    String str;
                    if (num2 == null || (str = K.n(num2.intValue(), " \u00b7 ")) == null) {
                        str = "";
                    }
                    String string = K.s(new StringBuilder(), selected2.name, str);
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyLocal.local)).labelStyle;
                    Text.text(string, null, z6 ? AccentColors.highlight : AccentColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer3, 0, 3072, 57338);
                    composer3.endGroup(true);
                    composer3.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope items3 = (LazyItemScope) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue7 = ((Number) obj4).intValue();
                if ((iIntValue7 & 6) == 0) {
                    iIntValue7 |= composer4.changed(items3) ? 4 : 2;
                }
                if ((iIntValue7 & 48) == 0) {
                    iIntValue7 |= composer4.changed(iIntValue6) ? 32 : 16;
                }
                if ((iIntValue7 & 147) != 146 || !composer4.getSkipping()) {
                    VodItem selected3 = (VodItem) this.items.get(iIntValue6);
                    composer4.startReplaceGroup(-1822775735);
                    VodItem item = (VodItem) this.first;
                    boolean zA = false;
                    // A chip counts as selected when its id matches the id of the item in first.
                    if (selected3.id == item.id) {
                        zA = true;
                    }
                    boolean z8 = zA;
                    Modifier modifierF = SizeKt.f(ModifierCompanion.INSTANCE, 34);
                    float f = 17;
                    // Both the clip and the border use a radius of 17, half of the 34 passed to
                    // SizeKt.f.
                    Modifier modifierW2 = ClipModifiers.clip(modifierF, RoundedShapes.rounded(f));
                    Modifier modifierC = Borders.border(androidx.compose.foundation.a_2.b(modifierW2, z8 ? AccentColors.selectedChipBackground() : AccentColors.chipBackground, Shapes.rectangle), 1, z8 ? AccentColors.selectedBorder() : Colors.transparent, RoundedShapes.rounded(f));
                    boolean notSelected = !z8;
                    composer4.startReplaceGroup(-751523323);
                    OneArgFunction oneArgFunction = (OneArgFunction) this.second;
                    // The chip action is rebuilt when the callback or the item changes.
                    boolean z9 = composer4.changed(oneArgFunction) | composer4.changed(selected3);
                    Object next4 = composer4.rememberedValue();
                    if (z9 || next4 == Composers.empty) {
                        next4 = new ActionRunner(oneArgFunction, 16, selected3);
                        composer4.updateRememberedValue(next4);
                    }
                    Action action = (Action) next4;
                    composer4.endGroup(false);
                    Modifier modifierM = PaddingKt.m(androidx.compose.foundation.a_2.e(modifierC, notSelected, null, null, action, 6), 14, 0.0f, 2);
                    MeasurePolicy i12 = BoxLayout.measurePolicy(Alignments.labelAlignment, false);
                    int iHashCode2 = composer4.compoundKeyHash;
                    CompositionContext compositionContextCurrentCompositionLocalMap2 = composer4.getCompositionLocalMap();
                    Modifier materialized2 = ComposedModifiers.materialize(composer4, modifierM);
                    ComposeUiNodeFactory factory2 = ComposeUiNode.factory;
                    if (!(composer4.applier instanceof Applier)) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeRuntime.setUpdate(ComposeUiNode.setMeasurePolicy, composer4, i12);
                    ComposeRuntime.setUpdate(ComposeUiNode.setCompositionLocalMap, composer4, compositionContextCurrentCompositionLocalMap2);
                    SetValue setValue2 = ComposeUiNode.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), iHashCode2)) {
                        K.x(iHashCode2, composer4, iHashCode2, setValue2);
                    }
                    ComposeRuntime.setUpdate(ComposeUiNode.setModifier, composer4, materialized2);
                    // The category name is looked up in third by categoryId. When the category is
                    // missing, itemLabel receives null.
                    String strE0 = GuideUtils.itemLabel(selected3, (String) ((Map) this.third).get(selected3.categoryId));
                    long j7 = z8 ? AccentColors.highlight : AccentColors.muted;
                    TextStyle textStyle2 = ((Typography) composer4.consume(TypographyLocal.local)).labelStyle;
                    Text.text(strE0, null, j7, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 0, 0, 65530);
                    composer4.endGroup(true);
                    composer4.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
