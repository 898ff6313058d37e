/*
 * Renders one cell of a lazy grid or list from items at the index the layout passes, with variant
 * choosing a VodItem card, a Category chip or a VodItem chip. invoke first completes the change
 * flags from composer.changed and either skips the cell or reads the item and the captured states.
 * Click actions are remembered inside their own replace groups and rebuilt only when their keys
 * change. The two chip bodies build a Box layout node by hand (create or reuse it, then set
 * measure policy, locals, key hash and modifier), emit one Text, and close the node before the
 * item's replace group.
 */
package app.account;

import app.interop.ComposeInterop;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.dashboard.ActionRunner;

import app.guide.ui.GuideUtils;
import app.guide3.UiHelpers;

import app.multiview.ChannelBrowseViewModel;

import app.channel.StorageUtils;

import app.theme.AccentColors;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Alignment;

import java.util.List;
import java.util.Map;

import app.iptv.model.Category;
import app.iptv.model.VodItem;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import app.favorites.FavoritesViewModel;

/**
 * This is an item body for lazy grids and lists, and variant picks it: 0 draws a VodItem card, 1 a
 * Category chip, any other value a VodItem chip. items is indexed by the position the lazy layout
 * passes, so it must be the same list the layout was built from.
 */
public final class SelectableEntryContent extends Lambda implements Function4 {
    // Selects which item body invoke renders.
    public final int variant;
    /**
     * Read only through get with the lazy layout's index, so an index outside the list fails in
     * get before any group is opened.
     */
    public final List items;
    /**
     * Variant 0 casts this to FavoritesViewModel, variant 1 to ChannelBrowseViewModel, and any
     * other variant to the VodItem that is currently chosen.
     */
    public final Object first;
    /**
     * Variant 0 casts this to a MutableState holding a Map of progress by record key, variant 1 to
     * a MutableState holding the selected category id, and any other variant to a Function1
     * callback.
     */
    public final Object second;
    /**
     * Variant 0 passes this MutableState into the second card action, variant 1 reads it as a
     * MutableState holding a Map of counts by category id, and any other variant casts it to a
     * plain Map from category id to name.
     */
    public final Object third;

    /**
     * The variant comes last in the argument list but is stored first; the other arguments map in
     * order to items, first, second and third.
     */
    public SelectableEntryContent(List list, Object obj, Object obj2, Object obj3, int i8) {
        // The arity of 4 matches invoke: scope, index, composer and change flags.
        super(4);
        this.variant = i8;
        this.items = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                // The scope is not used for layout; it only feeds composer.changed to set the
                // scope bits of the flags.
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
                    // Reaching this line means the cell renders, for example with incoming flags
                    // 128, an unchanged scope (2) and a changed index (32), which give 162 and 162
                    // & 147 = 130, not 146.
                    VodItem selected = (VodItem) this.items.get(iIntValue);
                    // This group is closed at the end of the branch, after the nested action
                    // groups have closed theirs, so the start and end calls stay balanced.
                    composer2.startReplaceGroup(190346647);
                    Map map = (Map) ((MutableState) this.second).getValue();
                    // Progress is looked up by a key built from the kind ("series" or "movie"),
                    // the id and the provider. A missing entry reads as 0.
                    String strBuildRecordKey = StorageUtils.buildRecordKey(selected.isSeries ? "series" : "movie", String.valueOf(selected.id), selected.providerId);
                    Integer num = (Integer) map.get(strBuildRecordKey);
                    // A missing key and a stored 0 both pass 0 to the card as progress.
                    int iIntValue3 = num != null ? num.intValue() : 0;
                    composer2.startReplaceGroup(1807260798);
                    FavoritesViewModel channelRepository = (FavoritesViewModel) this.first;
                    // The card action is rebuilt when the repository instance or the item changes.
                    boolean z5 = composer2.changedInstance(channelRepository) | composer2.changed(selected);
                    Object next = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (z5 || next == empty) {
                        // The runner gets the repository, the code 6 and the item; what it does
                        // when run is up to ActionRunner.
                        next = new ActionRunner(channelRepository, 6, selected);
                        composer2.updateRememberedValue(next);
                    }
                    Function0 action = (Function0) next;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(1807262041);
                    boolean zChanged = composer2.changed(selected);
                    Object next2 = composer2.rememberedValue();
                    // The second action is keyed only on the item. The MutableState in third is
                    // captured once with it.
                    if (zChanged || next2 == empty) {
                        // Because only the item is a key, a different MutableState passed in third
                        // on a later composition is not picked up until the item changes.
                        next2 = new ActionRunner(selected, 7, (MutableState) this.third);
                        composer2.updateRememberedValue(next2);
                    }
                    composer2.endReplaceGroup();
                    // The progress value and both remembered actions go to itemCard, the
                    // repository action ahead of the one built with third.
                    UiHelpers.itemCard(selected, iIntValue3, false, null, action, (Function0) next2, composer2, 0, 12);
                    composer2.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // On the skip path nothing is read from items or the states, and the earlier
                // output of this group is kept as it is.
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
                    // The item is fetched before the group starts, the same order as in variant 0.
                    Category selected2 = (Category) this.items.get(iIntValue4);
                    composer3.startReplaceGroup(-2056671743);
                    // A category chip is selected when its id equals the state's string. areEqual
                    // also treats two nulls as equal.
                    boolean z6 = Intrinsics.areEqual(selected2.id, (String) ((MutableState) this.second).getValue());
                    // The selected chip gets the dimmed primary background and every other chip
                    // gets tintPrimary.
                    long j6 = z6 ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary;
                    // Clipping to the 18 radius comes before the background, so the
                    // rectangle-shaped fill is drawn inside the rounded corners.
                    Modifier modifierW = ClipKt.clip(Modifier.Companion, ComposeInterop.roundedCornerShape(18));
                    Modifier modifierB = ComposeInterop.background(modifierW, j6, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    composer3.startReplaceGroup(-204885506);
                    ChannelBrowseViewModel channelBrowseViewModel = (ChannelBrowseViewModel) this.first;
                    boolean z7 = composer3.changedInstance(channelBrowseViewModel) | composer3.changed(selected2);
                    Object next3 = composer3.rememberedValue();
                    if (z7 || next3 == Composer.Companion.getEmpty()) {
                        next3 = new ActionRunner(channelBrowseViewModel, 9, selected2);
                        composer3.updateRememberedValue(next3);
                    }
                    Function0 action = (Function0) next3;
                    composer3.endReplaceGroup();
                    // Unlike the VodItem chip, clicks stay enabled even on the selected chip, and
                    // because padding follows clickable, the 14 by 8 padding is part of the click
                    // area.
                    Modifier modifierH2 = ComposeInterop.padding(ComposeInterop.clickable(modifierB, true, null, null, action), 14, 8);
                    // The box aligns its content to the top start and does not propagate minimum
                    // constraints, as the false argument requests.
                    MeasurePolicy i9 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int iHashCode = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContextCurrentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifierH2);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Only an Applier may host the layout node; any other applier stops here
                    // before the node is started, so no group is left open.
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, a new node is built from the factory; otherwise the
                    // existing node is reused, and each setter below applies its value only when
                    // it differs from the remembered one.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    // Each of the four setters keeps its own remembered slot, so their order must
                    // stay the same across compositions to match the slots written before.
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), i9)) { composer3.updateRememberedValue(i9); composer3.apply(i9, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), compositionContextCurrentCompositionLocalMap)) { composer3.updateRememberedValue(compositionContextCurrentCompositionLocalMap); composer3.apply(compositionContextCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setValue = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), iHashCode)) {
                        composer3.updateRememberedValue(iHashCode); composer3.apply(iHashCode, setValue);
                    }
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), materialized)) { composer3.updateRememberedValue(materialized); composer3.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // When the map has no count for this id, the suffix is empty and the chip
                    // shows the bare name.
                    Number num2 = (Integer) ((Map) ((MutableState) this.third).getValue()).get(selected2.id);
                    String str;
                    // With a count of 12 and a category named News, the suffix is a middle dot and
                    // 12, so the text reads "News · 12"; a count of 0 still shows " · 0".
                    if (num2 == null || (str = (" \u00b7 " + num2.intValue())) == null) {
                        str = "";
                    }
                    // A null name is appended as the text "null" by StringBuilder.
                    String string = new StringBuilder().append(selected2.name).append(str).toString();
                    TextStyle textStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The text turns primaryColor when selected and onSurfaceLight otherwise, with
                    // the large label style read from the current typography.
                    ComposeInterop.Text(string, null, z6 ? AccentColors.primaryColor() : AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer3, 0, 3072, 57338);
                    // endNode closes the box first and endReplaceGroup then closes the group
                    // opened for this item; swapping them leaves the groups unbalanced.
                    composer3.endNode();
                    composer3.endReplaceGroup();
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
                    // The chip item comes from items, while the item to compare it with comes from
                    // first.
                    VodItem selected3 = (VodItem) this.items.get(iIntValue6);
                    composer4.startReplaceGroup(-1822775735);
                    VodItem item = (VodItem) this.first;
                    boolean zA = false;
                    // A chip counts as selected when its id matches the id of the item in first.
                    if (selected3.id == item.id) {
                        zA = true;
                    }
                    boolean z8 = zA;
                    Modifier modifierF = ComposeInterop.height(Modifier.Companion, 34);
                    float f = 17;
                    // Both the clip and the border use a radius of 17, half of the 34 passed to
                    // height.
                    Modifier modifierW2 = ClipKt.clip(modifierF, ComposeInterop.roundedCornerShape(f));
                    // A selected chip gets a 1-wide border in primaryColor on the dimmed
                    // background; an unselected chip gets the same border width in transparent
                    // colour on tintPrimary, so both chips keep the same size.
                    Modifier modifierC = ComposeInterop.border(ComposeInterop.background(modifierW2, z8 ? AccentColors.dimmedPrimary() : AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, z8 ? AccentColors.primaryColor() : 0L /* Color.Transparent */, ComposeInterop.roundedCornerShape(f));
                    boolean notSelected = !z8;
                    composer4.startReplaceGroup(-751523323);
                    Function1 oneArgFunction = (Function1) this.second;
                    // The chip action is rebuilt when the callback or the item changes.
                    boolean z9 = composer4.changed(oneArgFunction) | composer4.changed(selected3);
                    Object next4 = composer4.rememberedValue();
                    if (z9 || next4 == Composer.Companion.getEmpty()) {
                        next4 = new ActionRunner(oneArgFunction, 16, selected3);
                        composer4.updateRememberedValue(next4);
                    }
                    Function0 action = (Function0) next4;
                    composer4.endReplaceGroup();
                    // Clicks are enabled only when the chip is not selected, so tapping the
                    // current item never runs the action; the padding is 14 on the sides and none
                    // at the top and bottom.
                    Modifier modifierM = ComposeInterop.padding(ComposeInterop.clickable(modifierC, notSelected, null, null, action), 14, 0.0f);
                    // This chip centres its text, unlike the category chip, which uses top start.
                    MeasurePolicy i12 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int iHashCode2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionContextCurrentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, modifierM);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), i12)) { composer4.updateRememberedValue(i12); composer4.apply(i12, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), compositionContextCurrentCompositionLocalMap2)) { composer4.updateRememberedValue(compositionContextCurrentCompositionLocalMap2); composer4.apply(compositionContextCurrentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Function2 setValue2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), iHashCode2)) {
                        composer4.updateRememberedValue(iHashCode2); composer4.apply(iHashCode2, setValue2);
                    }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), materialized2)) { composer4.updateRememberedValue(materialized2); composer4.apply(materialized2, ComposeUiNode.Companion.getSetModifier()); }
                    // The category name is looked up in third by categoryId. When the category is
                    // missing, itemLabel receives null.
                    String strE0 = GuideUtils.itemLabel(selected3, (String) ((Map) this.third).get(selected3.categoryId));
                    // The same selection flag drives the background, the border and the text
                    // colour, so all three always change together.
                    long j7 = z8 ? AccentColors.primaryColor() : AccentColors.onSurfaceLight;
                    TextStyle textStyle2 = ((Typography) composer4.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The label from itemLabel is drawn in the large label style; the other
                    // arguments keep their default values.
                    ComposeInterop.Text(strE0, null, j7, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 0, 0, 65530);
                    // As in the category chip, the node closes before the item's replace group.
                    composer4.endNode();
                    composer4.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
