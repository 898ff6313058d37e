/*
 * Builds the multiview picker sheet as one composable lambda: an outer column holding a weighted,
 * scrolling inner column and, below it, a full-width watch button. The inner column shows a title,
 * a subtitle and one row per channel in the SnapshotStateList f$0. Each row has a logo, a "View n"
 * label, the name and, while more than one channel is chosen, a remove button bound to that row's
 * index through IndexedAction. An add button follows while fewer than four are chosen. The add
 * button runs a remembered ConnectRequest over the state f$3, and the watch button a remembered
 * WatchChannelsAction over f$1, the list and f$2. Every layout node is emitted by hand with
 * startReusableNode, compare-and-apply property updates and a matching endNode, so each start must
 * be paired with its end in the same order.
 */
package app.multiview;


import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tvguide.ui.GuideComposablesKt;
import app.dialogs.PoseImages;
import app.iptv.model.ChannelInfo;
import app.lists.IndexedAction;
import app.signin.ConnectRequest;
import app.theme.AccentColors;


import java.util.ListIterator;



/**
 * The multiview picker: the body of ShowAddChannelDialog's sheet (once app.signin.ScreenContentLambda,
 * whose $r8$classId 0, the sign-in card, is SignInCardContent). f$0 is the channel list, f$1 the
 * ChannelBrowseViewModel, f$2 the watch callback and f$3 the state the add button updates.
 */
public final class ChannelPickerContent implements kotlin.jvm.functions.Function2 {
    /**
     * Stored by the constructor, but the switch in invoke has only a default branch, so every
     * value composes the same picker.
     */
    public final int $r8$classId;
    /**
     * The chosen channels; invoke casts this to SnapshotStateList, reads its size to gate the
     * remove and add buttons, and hands it to IndexedAction and WatchChannelsAction.
     */
    public final Object f$0;
    /**
     * The ChannelBrowseViewModel given to WatchChannelsAction; its instance identity is one of the
     * keys that rebuild the watch action.
     */
    public final Object f$1;
    /**
     * The watch callback, also given to WatchChannelsAction and checked with composer.changed to
     * decide whether that action is rebuilt.
     */
    public final kotlin.jvm.functions.Function0 f$2;
    /**
     * Cast to MutableState only at the moment the add action is first created.
     */
    public final Object f$3;

    /**
     * The class id comes last in the argument list, while the four captures keep their order as
     * f$0 to f$3.
     */
    public ChannelPickerContent(Object obj, Object obj2, kotlin.jvm.functions.Function0 obj3, Object obj4, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // rememberedValue() returns this marker for a slot that has never been written, so each remembered
        // callback below is built on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The empty modifier from which every modifier chain below is started.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        switch (this.$r8$classId) {
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // The low two bits of the changed flags equal 2 when no parameter changed; the
                // body is skipped only when that holds and the composer also allows skipping, so a
                // forced call, whose bit 0 is set, always composes.
                if ((3 & ((Number) obj2).intValue()) != 2 || !composer2.getSkipping()) {
                    float outerPadding = 20;
                    // outerPadding feeds both the m padding and the final padding argument of o,
                    // so changing it moves both edges.
                    androidx.compose.ui.Modifier columnModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.padding(modifier, outerPadding, 0.0F), 0.0F, 0.0F, 0.0F, outerPadding);
                    // Ten units serve as the gap between children of both columns, the padding
                    // inside each channel row and the width of the spacer after the logo.
                    float spacing = 10;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = app.interop.ComposeInterop.spacedBy(spacing);
                    androidx.compose.ui.Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
                    // Outer column node
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacedBy, alignStart, composer2, 6);
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before the node opens, so they describe this position and are written
                    // into the node after it opens.
                    int compositeKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted under a androidx.compose.runtime.Applier applier; otherwise K() is called and
                    // the throw null ends the call.
                    boolean hasApplier = composer2.getApplier() instanceof androidx.compose.runtime.Applier;
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the outer column node; its matching endNode is the last composer call
                    // before the return, after the watch button.
                    composer2.startReusableNode();
                    // When O is set the node is new and is built from the factory; otherwise useNode
                    // keeps the existing node.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each node property follows one pattern: the slot's stored value is compared
                    // with the new one, and only a new node or a difference stores it and applies
                    // it through the setter, so an unchanged policy, locals or modifier causes no
                    // node update.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), columnPolicy)) { composer2.updateRememberedValue(columnPolicy); composer2.apply(columnPolicy, setMeasurePolicy); }
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), localMap)) { composer2.updateRememberedValue(localMap); composer2.apply(localMap, setLocals); }
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written only for a new node or when the stored value differs,
                    // which avoids a rewrite on every recomposition.
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKey)) {
                        composer2.updateRememberedValue(Integer.valueOf(compositeKey)); composer2.apply(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), materialized)) { composer2.updateRememberedValue(materialized); composer2.apply(materialized, setModifier); }
                    // Weight must be positive; with the constant 1.0 this throw is never reached.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // Weighted, vertically scrolling inner column
                    androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
                    // The inner column has weight 1 without fill, so it takes the height the outer
                    // column leaves after the watch button and scrolls within it from position 0,
                    // with the same spacing and start alignment as the outer column.
                    androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.interop.ComposeInterop.spacedBy(spacing), alignStart, composer2, 6);
                    int innerKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scrollModifier);
                    if (!hasApplier) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the inner column as a child of the outer one, built from the same node
                    // constructor and property setters.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), innerPolicy)) { composer2.updateRememberedValue(innerPolicy); composer2.apply(innerPolicy, setMeasurePolicy); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), innerLocals)) { composer2.updateRememberedValue(innerLocals); composer2.apply(innerLocals, setLocals); }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), innerKey)) {
                        composer2.updateRememberedValue(Integer.valueOf(innerKey)); composer2.apply(Integer.valueOf(innerKey), setCompositeKey);
                    }
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), innerMaterialized)) { composer2.updateRememberedValue(innerMaterialized); composer2.apply(innerMaterialized, setModifier); }
                    // Typography comes from the composition local; the header uses titleLarge in
                    // AccentColors.surfaceLight and the subtitle bodyMedium in surfaceDark.
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal2 = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle headerStyle = ((Typography) composer2.consume(typographyLocal2)).getTitleLarge();
                    app.interop.ComposeInterop.Text("Multiview", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 6, 0, 65530);
                    app.interop.ComposeInterop.Text("Watch up to four channels at once.", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(typographyLocal2)).getBodyMedium(), composer2, 6, 0, 65530);
                    // This group spans the whole row loop and is closed right after it.
                    composer2.startReplaceGroup(1793535799);
                    // The list is walked with a ListIterator plus a separate counter, index, which
                    // becomes both the row's remove position and, plus one, its label number.
                    androidx.compose.runtime.snapshots.SnapshotStateList channels = (androidx.compose.runtime.snapshots.SnapshotStateList) this.f$0;
                    ListIterator iterator = channels.listIterator();
                    int index = 0;
                    // One row per selected channel
                    while (true) {
                        ListIterator channelIterator = iterator;
                        if (!channelIterator.hasNext()) {
                            break;
                        }
                        Object next = channelIterator.next();
                        // position is the 1-based label shown as "View 1", "View 2", and so on.
                        // index turns negative only if the int counter overflows, in which case
                        // u() runs and the throw null stops.
                        int position = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is cast to ChannelInfo, so an element of another type would
                        // throw ClassCastException here.
                        ChannelInfo channel = (ChannelInfo) next;
                        // Each row fills the width, is clipped to a rounded shape of 14, gets an
                        // AccentColors.tintPrimary background inside that clip, and is then padded
                        // by spacing.
                        androidx.compose.ui.Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), app.interop.ComposeInterop.roundedCornerShape(14)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), spacing);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row children are packed from the start and centred vertically; the row
                        // repeats the outer column's compare-and-apply steps with its own setter
                        // references.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                        int rowKey = composer2.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        if (!hasApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the row node, whose children are the logo, the spacer, the text
                        // column and the optional remove button.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        kotlin.jvm.functions.Function2 rowSetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowPolicy)) { composer2.updateRememberedValue(rowPolicy); composer2.apply(rowPolicy, rowSetMeasurePolicy); }
                        kotlin.jvm.functions.Function2 rowSetLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowLocals)) { composer2.updateRememberedValue(rowLocals); composer2.apply(rowLocals, rowSetLocals); }
                        kotlin.jvm.functions.Function2 rowSetCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                            composer2.updateRememberedValue(Integer.valueOf(rowKey)); composer2.apply(Integer.valueOf(rowKey), rowSetCompositeKey);
                        }
                        kotlin.jvm.functions.Function2 rowSetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowMaterialized)) { composer2.updateRememberedValue(rowMaterialized); composer2.apply(rowMaterialized, rowSetModifier); }
                        // The logo is drawn from channel.logoUrl and is followed by a spacer whose
                        // width is spacing.
                        GuideComposablesKt.ChannelLogo(channel.logoUrl, null, 40, 0.0F, composer2, 384, 10);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, spacing), composer2, 0);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                        }
                        // fill true here makes the text column take the width left between the
                        // logo and the remove button.
                        LayoutWeightElement element = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignStart, composer2, 0);
                        int textKey = composer2.getCompoundKeyHash();
                        CompositionLocalMap textLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, element);
                        if (!hasApplier) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the text column nested in the row; its measure policy stacks the
                        // label and name from the top with no gap.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), textPolicy)) { composer2.updateRememberedValue(textPolicy); composer2.apply(textPolicy, rowSetMeasurePolicy); }
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), textLocals)) { composer2.updateRememberedValue(textLocals); composer2.apply(textLocals, rowSetLocals); }
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), textKey)) {
                            composer2.updateRememberedValue(Integer.valueOf(textKey)); composer2.apply(Integer.valueOf(textKey), rowSetCompositeKey);
                        }
                        if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), textMaterialized)) { composer2.updateRememberedValue(textMaterialized); composer2.apply(textMaterialized, rowSetModifier); }
                        // For the third channel this label reads "View 3", drawn in labelSmall
                        // with AccentColors.onSurfaceLight.
                        app.interop.ComposeInterop.Text("View " + position, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall(), composer2, 0, 0, 65530);
                        long nameColor = AccentColors.surfaceLight;
                        app.interop.ComposeInterop.Text(channel.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120826);
                        // Closes the text column; the endNode() after the remove group closes the
                        // row.
                        composer2.endNode();
                        // The remove button sits in its own replace group so the slot layout stays
                        // consistent when the button appears or disappears as the list size
                        // crosses one.
                        composer2.startReplaceGroup(380626017);
                        // Channels can only be removed while more than one is selected
                        if (channels.size() > 1) {
                            composer2.startReplaceGroup(380627212);
                            // The remove action is rebuilt when the row's index changes. With one
                            // channel left no remove button is shown, so removal can never empty
                            // the list.
                            boolean indexChanged = composer2.changed(index);
                            Object removeAction = composer2.rememberedValue();
                            // For example, after the first of three rows is removed, the former
                            // second row now has index 0, so changed(0) is true and a new
                            // IndexedAction bound to 0 replaces the one bound to 1.
                            if (indexChanged || removeAction == empty) {
                                removeAction = new IndexedAction(index, 2, channels);
                                composer2.updateRememberedValue(removeAction);
                            }
                            kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) removeAction;
                            composer2.endReplaceGroup();
                            // The icon button's content is
                            // MultiviewComposables.removeButtonLambda, and a tap runs
                            // IndexedAction kind 2, which removes the entry at its index from
                            // channels.
                            androidx.compose.material3.IconButtonKt.IconButton(onRemove, null, false, null, null, (kotlin.jvm.functions.Function2) MultiviewComposables.removeButtonLambda, composer2, 196608, 30);
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        // index advances to position, so the next row gets the next 0-based index
                        // and a label one higher.
                        index = position;
                    }
                    composer2.endReplaceGroup();
                    // The add button has its own replace group, so its presence can change without
                    // shifting the slots of what follows.
                    composer2.startReplaceGroup(1793563218);
                    // The add button appears only below four entries, matching the four-view limit
                    // in the subtitle; at 4 it is hidden.
                    if (channels.size() < 4) {
                        composer2.startReplaceGroup(1793565770);
                        // Remembered with no change keys, so the first f$3 captured is kept for as
                        // long as this slot lives.
                        Object addAction = composer2.rememberedValue();
                        if (addAction == empty) {
                            addAction = new ConnectRequest((MutableState) this.f$3, 20);
                            composer2.updateRememberedValue(addAction);
                        }
                        kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) addAction;
                        composer2.endReplaceGroup();
                        // The add button spans the full width and carries the filled Add icon.
                        GuideComposablesKt.SecondaryButton("Add a channel", onAdd, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), 0L, false, false, composer2, 438, 112);
                    }
                    composer2.endReplaceGroup();
                    // Closes the scrolling inner column, so the watch button is laid out in the
                    // outer column, outside the scroll.
                    composer2.endNode();
                    // For example, 1 gives "Watch 1 channel" and 3 gives "Watch 3 channels".
                    String watchLabel = "Watch " + channels.size() + " " + (channels.size() == 1 ? "channel" : "channels");
                    composer2.startReplaceGroup(1139875939);
                    ChannelBrowseViewModel viewModel = (ChannelBrowseViewModel) this.f$1;
                    // changedInstance compares the view model by identity and changed compares
                    // onWatch; joining them with a non-short-circuit | makes both calls run, so
                    // each records its value in its own slot on every composition.
                    boolean viewModelChanged = composer2.changedInstance(viewModel);
                    kotlin.jvm.functions.Function0 onWatch = this.f$2;
                    // Rebuilt when the view model or onWatch changes; the channel list is captured
                    // at creation and is not part of the check.
                    boolean changed = viewModelChanged | composer2.changed(onWatch);
                    Object watchAction = composer2.rememberedValue();
                    if (changed || watchAction == empty) {
                        watchAction = new WatchChannelsAction(viewModel, channels, onWatch);
                        composer2.updateRememberedValue(watchAction);
                    }
                    kotlin.jvm.functions.Function0 onWatchClick = (kotlin.jvm.functions.Function0) watchAction;
                    composer2.endReplaceGroup();
                    // The watch button spans the outer column's width below the scroll; with an
                    // empty list its label reads "Watch 0 channels", since only a size of exactly
                    // 1 takes the singular.
                    GuideComposablesKt.PrimaryButton(watchLabel, onWatchClick, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), null, false, false, null, false, composer2, 384, 248);
                    // Closes the outer column; every startReusableNode above has now been matched
                    // by an endNode, in reverse order of opening.
                    composer2.endNode();
                    return unit;
                }
                // Skip path: skipToGroupEnd() runs and nothing is emitted.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
