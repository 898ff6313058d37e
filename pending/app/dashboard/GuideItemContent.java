/*
 * Renders one lazy-list row for each call, for three kinds of list. Kind 2 draws channel rows and
 * highlights the channel that the playback request points at. Kind 3 draws recording cards with a
 * start time, an optional size and a status badge. Kind 5 draws cast tiles with a remote portrait
 * or a placeholder, through renderChannelRow. One instance holds the item list and two companion
 * objects whose meaning depends on the kind. invoke expects the item scope, the index, the
 * composer and change flags, reads items.get(index), remembers its click handlers and emits nested
 * layout nodes that are closed in reverse order.
 */
package app.dashboard;

import app.interop.ComposeInterop;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import app.account.ChannelAction2;
import app.account.ToolbarComposables;
import app.favorites.FavoritesViewModel;
import app.guide.ui.GuideUtils;
import app.guide3.ActionInvoker;
import app.iptv.model.ChannelInfo;
import app.iptv.model.ChannelProgram;
import app.iptv.model.EpisodeSeason;
import app.iptv.model.Recording;
import app.iptv.model.RecordingState;
import app.playback2.PlaybackRequest;
import app.guide.RecordingActions;
import app.reminder.alarm.ReminderUtilsKt;
import app.theme.AccentColors;
import app.tvguide.ui.GuideComposablesKt;
import app.ui.common.UiUtils;
import kotlin.NoWhenBranchMatchedException;
import app.xtream.TmdbCastMember;
import app.xtream.TmdbClient;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One four-argument lazy-list item lambda that serves several lists (kind 0, the dashboard's provider
 * chip, is ServiceChipContent). `kind` picks the row layout
 * and fixes how `items`, `dataSource` and `state` must be cast. Passing a list whose element type
 * does not match the kind fails with a ClassCastException on the first item.
 */
public final class GuideItemContent extends Lambda implements Function4 {
    /**
     * Set once in the constructor and never changed. invoke switches on it on every call, so one
     * instance always renders the same row layout.
     */
    public final int kind;
    /**
     * Read only by index. The index given to invoke must be within this list's size, or get throws
     * before any group is opened.
     */
    public final List items;
    /**
     * Kind 2 reads it as the PlaybackRequest whose stream and profile ids mark the highlighted
     * row. Kind 3 reads it as the RecordingActions behind the long-press handler. Kind 5 reads it
     * as the cast click callback.
     */
    public final Object dataSource;
    /**
     * Kind 2 hands it as a Function1 to each row's click handler. Kind 3 hands it as a
     * MutableState to the click handler. Kind 5 uses it as the TmdbClient that builds portrait
     * URLs, so it must not be null for that kind.
     */
    public final Object state;


    /**
     * `obj` becomes `dataSource` and `obj2` becomes `state`. Their required types depend on `i`:
     * ChannelUtils/MutableState for 0, FavoritesViewModel/MutableState for 1,
     * PlaybackRequest/Function1 for 2, RecordingActions/MutableState for 3,
     * Function1/TmdbClient for 5, and MutableIntState/Function1 for any other value.
     */
    public GuideItemContent(List list, Object obj, Object obj2, int i) {
        // Arity 4 matches the scope, index, composer and change-flag arguments that invoke
        // unpacks.
        super(4);
        this.kind = i;
        this.items = list;
        this.dataSource = obj;
        this.state = obj2;
    }

    // kind selects which lazy-list row this lambda renders
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch unpacks the same four arguments itself. Branches 2 and 3 break to the shared
        // Unit return, while kind 5 returns its helper's result.
        switch (this.kind) {
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                // The fourth argument carries the caller's change flags. Bits are ORed in below
                // wherever the caller left a parameter's state unknown.
                int intValue6 = ((Number) obj4).intValue();
                // Bits 2 and 4 describe the scope. When neither is set, the composer is asked, and
                // 4 is recorded if the scope changed or 2 if it did not.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 is recorded when it changed and 16
                // when it did not.
                if ((intValue6 & 0x30) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                // Masking with 147 keeps bits 1, 2, 16 and 128, and only 2 + 16 + 128 = 146
                // passes. That means scope and index are unchanged, bit 128 comes from the caller
                // and bit 1 is clear. For example, flags of 147 stay 147 after masking and force
                // the row to be drawn, while 146 lets a skipping composer jump over it.
                if ((intValue6 & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // The item is fetched before the row group opens, so an out-of-range index
                    // throws without leaving a group open.
                    final ChannelInfo channelInfo2 = (ChannelInfo) this.items.get(intValue5);
                    // This group wraps the whole row and is closed last, after both layout nodes.
                    composer3.startReplaceableGroup(2042769924);
                    int streamId = channelInfo2.streamId;
                    Integer num = ((PlaybackRequest) this.dataSource).streamId;
                    // The row is highlighted only when the playback request has a stream id and
                    // both the stream id and the profile id match. A null request stream id leaves
                    // every row plain, even if profile ids match.
                    boolean z2 = num != null && streamId == num.intValue() && Intrinsics.areEqual(channelInfo2.profileId, ((PlaybackRequest) this.dataSource).profileId);
                    Modifier companion3 = Modifier.Companion;
                    // Full width lets the highlight and the click area span the whole list width.
                    Modifier fillMaxWidth2 = SizeKt.fillMaxWidth(companion3, 1.0f);
                    composer3.startReplaceableGroup(-903931444);
                    // The click handler is rebuilt only when the callback or the channel differs
                    // from the last composition. Otherwise the remembered instance is reused, so
                    // clickable receives the same function object across recompositions.
                    boolean changed3 = composer3.changed((Function1) this.state) | composer3.changed(channelInfo2);
                    Object rememberedValue5 = composer3.rememberedValue();
                    // The Empty marker means this slot has never stored a value. It forces the
                    // handler to be created on first composition even when no key changed.
                    if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ActionInvoker((Function1) this.state, channelInfo2, 4);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    composer3.endReplaceableGroup();
                    // The click and background are chained on the full-width modifier before
                    // padding is applied. Both therefore cover the padded area, so the highlight
                    // reaches the row edges.
                    Modifier background = ComposeInterop.background(ComposeInterop.clickable(fillMaxWidth2, true, null, null, (Function0) rememberedValue5), z2 ? AccentColors.dimmedPrimary() : androidx.compose.ui.graphics.ColorKt.Color(0), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    Modifier paddingXY2 = ComposeInterop.padding(background, 20, 8);
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    // Row children are spaced 12 apart and centred vertically, which places the
                    // logo beside the text column.
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(12), verticalAlignment2, composer3, 54);
                    int i5 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext3 = composer3.getCurrentCompositionLocalMap();
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, because the setters below compare against these
                    // values and apply them.
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer3, paddingXY2);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeUiNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    // invalidApplier throws when the composer is not driving a UI applier. Nothing
                    // has been emitted for this row's node yet at that point.
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // On insert, a new layout node is built from the factory. Otherwise the node
                    // already at this position is reused, and only changed properties are applied
                    // again.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(composeUiNodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setValue5 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each of these four setters runs only on insert or when its value differs
                    // from the remembered one. An unchanged measure policy, local map, key hash or
                    // modifier is therefore not pushed to the node again.
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), rowMeasurePolicy2)) { composer3.updateRememberedValue(rowMeasurePolicy2); composer3.apply(rowMeasurePolicy2, setValue5); }
                    Function2 setValue6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), compositionContext3)) { composer3.updateRememberedValue(compositionContext3); composer3.apply(compositionContext3, setValue6); }
                    Function2 setValue7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i5))) {
                        composer3.updateRememberedValue(i5); composer3.apply(i5, setValue7);
                    }
                    Function2 setValue8 = ComposeUiNode.Companion.getSetModifier();
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), materialize3)) { composer3.updateRememberedValue(materialize3); composer3.apply(materialize3, setValue8); }
                    // The logo is drawn from the channel's logo URL at size 44.
                    GuideComposablesKt.ChannelLogo(channelInfo2.logoUrl, null, 44, 0.0f, composer3, 384, 10);
                    float f2 = 1;
                    if (f2 <= 0.0f) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // Weight 1 with fill set gives the text column all the width left after the
                    // logo and the 12 spacing. The column's width is therefore bounded by what
                    // remains in the row.
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(RangesKt.coerceAtMost(f2, Float.MAX_VALUE), true);
                    // Column lines stack from the top and line up on the start edge.
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int i6 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composer3, weightElement2);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(composeUiNodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    // The column node reuses the row's node factory and setter functions, since
                    // the same ComposeUiNode properties apply to it.
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), columnMeasurePolicy2)) { composer3.updateRememberedValue(columnMeasurePolicy2); composer3.apply(columnMeasurePolicy2, setValue5); }
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), compositionContext4)) { composer3.updateRememberedValue(compositionContext4); composer3.apply(compositionContext4, setValue6); }
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i6))) {
                        composer3.updateRememberedValue(i6); composer3.apply(i6, setValue7);
                    }
                    if (composer3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), materialize4)) { composer3.updateRememberedValue(materialize4); composer3.apply(materialize4, setValue8); }
                    // The first line joins number and name with two spaces, so number 7 and name
                    // News give "7  News".
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(channelInfo2.number);
                    sb3.append("  ");
                    sb3.append(channelInfo2.name);
                    // The name line uses the primary accent colour on the highlighted row and the
                    // light surface colour on every other row.
                    ComposeInterop.Text(sb3.toString(), null, z2 ? AccentColors.primaryColor() : AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer3, 0, 3120, 120826);
                    String str2 = channelInfo2.nowPlayingTitle;
                    // A null now-playing title renders as an empty line, so row height stays the
                    // same whether or not a title exists.
                    ComposeInterop.Text(str2 != null ? str2 : "", null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer3, 384, 3120, 55290);
                    // Closes the text column, then the row node, then the item group: the reverse
                    // of the order in which they were opened.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    break;
                }
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 0x30) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if ((intValue8 & 147) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // The same fetch-before-group rule as the channel row applies here, and the
                    // element must be a Recording.
                    final Recording recording = (Recording) this.items.get(intValue7);
                    composer4.startReplaceableGroup(-786269676);
                    Modifier companion5 = Modifier.Companion;
                    // The recording card has a fixed background colour and a rounded shape applied
                    // before click handling and padding. The whole rounded card area is therefore
                    // the touch target.
                    Modifier background2 = ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(companion5, 1.0f), ComposeInterop.roundedCornerShape(14)), AccentColors.seedGreen, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    composer4.startReplaceableGroup(1083020036);
                    boolean changed4 = composer4.changed(recording);
                    Object rememberedValue6 = composer4.rememberedValue();
                    if (changed4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // The click action (ActionRunner variant 11) is keyed only on the
                        // recording. The long-click action below (variant 12) is also keyed on the
                        // RecordingActions instance.
                        rememberedValue6 = new ActionRunner(recording, 11, (MutableState) this.state);
                        composer4.updateRememberedValue(rememberedValue6);
                    }
                    composer4.endReplaceableGroup();
                    composer4.startReplaceableGroup(1083018921);
                    // changedInstance compares the RecordingActions by identity. A new actions
                    // object rebuilds the long-press handler even if it equals the old one.
                    boolean changedInstance3 = composer4.changedInstance((RecordingActions) this.dataSource) | composer4.changed(recording);
                    Object rememberedValue7 = composer4.rememberedValue();
                    if (changedInstance3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ActionRunner((RecordingActions) this.dataSource, 12, recording);
                        composer4.updateRememberedValue(rememberedValue7);
                    }
                    composer4.endReplaceableGroup();
                    Modifier paddingSized = ComposeInterop.padding(ComposeInterop.combinedClickable(background2, true, null, null, null, (Function0) rememberedValue7, null, (Function0) rememberedValue6), 12);
                    Alignment.Vertical verticalAlignment3 = Alignment.Companion.getCenterVertically();
                    // Children are placed from the start with no spacing. That is why explicit 12
                    // and 8 spacers sit between the label, the text column and the badge.
                    MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment3, composer4, 48);
                    int i7 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionContext5 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composer4, paddingSized);
                    ComposeUiNode.Companion.getClass();
                    Function0 composeUiNodeFactory3 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeUiNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setValue9 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), rowMeasurePolicy3)) { composer4.updateRememberedValue(rowMeasurePolicy3); composer4.apply(rowMeasurePolicy3, setValue9); }
                    Function2 setValue10 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), compositionContext5)) { composer4.updateRememberedValue(compositionContext5); composer4.apply(compositionContext5, setValue10); }
                    Function2 setValue11 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i7))) {
                        composer4.updateRememberedValue(i7); composer4.apply(i7, setValue11);
                    }
                    Function2 setValue12 = ComposeUiNode.Companion.getSetModifier();
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), materialize5)) { composer4.updateRememberedValue(materialize5); composer4.apply(materialize5, setValue12); }
                    // A fixed label size of 52 is used here and in the kind 1 channel row. The
                    // kind 2 row uses 44.
                    GuideComposablesKt.ChannelLogo(recording.label, null, 52, 0.0f, composer4, 384, 10);
                    // A 12-unit gap separates the recording label from the text column.
                    SpacerKt.Spacer(ComposeInterop.width(companion5, 12), composer4, 0);
                    float f3 = 1;
                    if (f3 <= 0.0f) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // Weight 1 lets the text column take the width left over after the label, the
                    // spacers and the badge are measured.
                    LayoutWeightElement weightElement3 = new LayoutWeightElement(RangesKt.coerceAtMost(f3, Float.MAX_VALUE), true);
                    MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int i8 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionContext6 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ComposedModifierKt.materializeModifier(composer4, weightElement3);
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(composeUiNodeFactory3);
                    } else {
                        composer4.useNode();
                    }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), columnMeasurePolicy3)) { composer4.updateRememberedValue(columnMeasurePolicy3); composer4.apply(columnMeasurePolicy3, setValue9); }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), compositionContext6)) { composer4.updateRememberedValue(compositionContext6); composer4.apply(compositionContext6, setValue10); }
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i8))) {
                        composer4.updateRememberedValue(i8); composer4.apply(i8, setValue11);
                    }
                    if (composer4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), materialize6)) { composer4.updateRememberedValue(materialize6); composer4.apply(materialize6, setValue12); }
                    // The title is drawn in medium weight above the detail line.
                    ComposeInterop.Text(recording.title, null, AccentColors.surfaceLight, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 196992, 3120, 120794);
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(recording.channelName);
                    // The separator is a middle dot padded by two spaces on each side. The
                    // formatted start time and the optional size follow it.
                    sb5.append("  ·  ");
                    // `startEpoch` is in seconds, and Date takes milliseconds. For example,
                    // 1,700,000,000 becomes 1,700,000,000,000. The pattern and Locale.getDefault()
                    // give localized weekday and month names.
                    sb5.append(new SimpleDateFormat("EEE, MMM d · h:mm a", Locale.getDefault()).format(new Date(recording.startEpoch * 1000)));
                    // The state is read once. It drives both the size check and the badge choice
                    // made after the column closes.
                    RecordingState recordingState = recording.state;
                    // Size is shown only for DONE recordings with a positive byte count.
                    // Scheduled, recording and failed entries, and a size of 0 or less, add
                    // nothing after the start time.
                    if (recordingState == RecordingState.DONE) {
                        long j = recording.sizeBytes;
                        if (j > 0) {
                            sb5.append("  ·  ");
                            // Bytes are divided by 1,048,576 to get megabytes, and from 1024 MB up
                            // the value is shown in gigabytes with one decimal. For example,
                            // 1,610,612,736 bytes is 1536 MB and shows "1.5 GB", while 524,288,000
                            // bytes shows "500 MB". String.format uses the default locale, so the
                            // decimal separator may be a comma.
                            double d = j / 1048576.0d;
                            if (d >= 1024.0d) {
                                // Reusing `obj2` is harmless because the index was already read
                                // into `intValue7` above.
                                obj2 = String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(d / 1024.0d)}, 1));
                            } else {
                                obj2 = String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                            }
                            sb5.append(obj2);
                        }
                    }
                    String sb6 = sb5.toString();
                    CompositionLocal compositionLocal2 = TypographyKt.getLocalTypography();
                    // The detail line takes the body-small style from the typography that
                    // LocalTypography currently provides.
                    ComposeInterop.Text(sb6, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer4.consume(compositionLocal2)).getBodySmall(), composer4, 384, 3120, 55290);
                    // Closes only the text column, so the spacer and the badge that follow become
                    // children of the row.
                    composer4.endNode();
                    // An 8-unit gap separates the text column from the status badge at the row's
                    // end.
                    SpacerKt.Spacer(ComposeInterop.width(companion5, 8), composer4, 0);
                    // Badges are picked by enum ordinal, not by constant. Reordering
                    // RecordingState or inserting a constant changes which badge each state gets.
                    // 0 is SCHEDULED, 1 is REC, 2 is PLAY and 3 is FAILED.
                    switch (recordingState.ordinal()) {
                        // Each badge branch opens its own group key. A change of state therefore
                        // swaps the badge content instead of updating it in place.
                        case 0:
                            composer4.startReplaceableGroup(336432170);
                            GuideComposablesKt.StatusBadge("SCHEDULED", null, AccentColors.surfaceDark, AccentColors.tintPrimary, composer4, 3462, 2);
                            composer4.endReplaceableGroup();
                            break;
                        case 1:
                            composer4.startReplaceableGroup(336428338);
                            GuideComposablesKt.StatusBadge("● REC", null, androidx.compose.ui.graphics.ColorKt.Color(4294924890L), androidx.compose.ui.graphics.ColorKt.Color(872372826), composer4, 3462, 2);
                            composer4.endReplaceableGroup();
                            break;
                        case 2:
                            composer4.startReplaceableGroup(336436574);
                            GuideComposablesKt.StatusBadge("▶ PLAY", null, AccentColors.onSurfaceDark, AccentColors.primaryColor(), composer4, 3462, 2);
                            composer4.endReplaceableGroup();
                            break;
                        case 3:
                            composer4.startReplaceableGroup(336440675);
                            GuideComposablesKt.StatusBadge("FAILED", null, AccentColors.onSurfaceLight, AccentColors.tintPrimary, composer4, 3462, 2);
                            composer4.endReplaceableGroup();
                            break;
                        // Any ordinal past 3 throws. The group is still opened and closed first,
                        // so the group stack stays balanced when the exception leaves composition.
                        default:
                            composer4.startReplaceableGroup(336426379);
                            composer4.endReplaceableGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    // Closes the row after the badge, then the recording's item group.
                    composer4.endNode();
                    composer4.endReplaceableGroup();
                    break;
                }
            case 5:
                // Kind 5 renders a TmdbCastMember tile.
                return renderChannelRow(obj, obj2, obj3, obj4);
            // Every other kind, the season chip (items hold EpisodeSeason), is SeasonChipContent.
            default:
                // Any kind other than 2, 3 or 5 throws as soon as invoke is called.
                throw new IllegalStateException("kind moved out");
        }
        // Kinds 2 and 3 end here and return Unit whether the row was skipped or drawn.
        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip rule and node pairing as the rows in `invoke`: a column node containing a
     * box node, closed box first, then the column, then the item group.
     */
    private final Object renderChannelRow(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Items must be TmdbCastMember for this kind. As in the other rows, the element is
            // read before the item group opens.
            TmdbCastMember castMember = (TmdbCastMember) this.items.get(intValue);
            composer.startReplaceableGroup(-1753538516);
            Modifier companion = Modifier.Companion;
            // The tile is 80 wide and the poster box inside it is 72. The name and character lines
            // are centred below it in the remaining width.
            Modifier width = ComposeInterop.width(companion, 80);
            composer.startReplaceableGroup(1744549795);
            // Both the callback and the cast member key the remembered click handler, so it is
            // rebuilt when either one changes.
            Function1 onCastClick = (Function1) this.dataSource;
            boolean changed = composer.changed(onCastClick) | composer.changed(castMember);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionRunner(onCastClick, 15, castMember);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The whole tile, portrait and text lines included, forwards taps to the remembered
            // handler.
            Modifier clickable = ComposeInterop.clickable(width, true, null, null, (Function0) rememberedValue);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are centred horizontally, which puts the 72 portrait in the middle of the
            // 80 tile with 4 to spare on each side.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, clickable);
            // The node factory is fetched once, and the nested portrait box reuses it.
            ComposeUiNode.Companion.getClass();
            Function0 composeUiNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The applier check is made once, and the result is reused for the nested box, since
            // both nodes go through the same composer.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setValue = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMeasurePolicy)) { composer.updateRememberedValue(columnMeasurePolicy); composer.apply(columnMeasurePolicy, setValue); }
            Function2 setValue2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext)) { composer.updateRememberedValue(compositionContext); composer.apply(compositionContext, setValue2); }
            Function2 setValue3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                composer.updateRememberedValue(i2); composer.apply(i2, setValue3);
            }
            Function2 setValue4 = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialize)) { composer.updateRememberedValue(materialize); composer.apply(materialize, setValue4); }
            // Clip comes before background, so the tint is painted only inside the circle and
            // shows behind the placeholder icon.
            Modifier poster = ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(companion, 72), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Box content is centred, which places the placeholder icon in the middle of the
            // circle.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, poster);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeUiNodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicy)) { composer.updateRememberedValue(boxMeasurePolicy); composer.apply(boxMeasurePolicy, setValue); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext2)) { composer.updateRememberedValue(compositionContext2); composer.apply(compositionContext2, setValue2); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                composer.updateRememberedValue(i3); composer.apply(i3, setValue3);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialize2)) { composer.updateRememberedValue(materialize2); composer.apply(materialize2, setValue4); }
            // state must be a non-null TmdbClient: the getClass call on it throws before any image
            // is requested.
            String profilePath = castMember.profilePath;
            ((TmdbClient) this.state).getClass();
            // The profile path is combined with the "w185" size. A null result, for example when
            // the member has no profile path, shows the placeholder icon.
            String imageUrl = TmdbClient.imageUrl(profilePath, "w185");
            // Image and placeholder icon use different group keys. Switching between them is
            // therefore treated as replacing the content, and the single
            // `endReplaceableGroup(false)` below closes whichever group was opened.
            if (imageUrl != null) {
                composer.startReplaceableGroup(1580801716);
                ContentScale crop = ContentScale.Companion.getCrop();
                // The image fills the 72 box, and Crop scales it to cover that area, so the
                // clipped circle is filled.
                Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The member's name serves as the image's content description.
                ComposeInterop.AsyncImage(imageUrl, castMember.name, fillMaxSize, null, null, null, crop, 0.0F, null, 0, false, null, composer, 1573248, 0, 4024);
            } else {
                composer.startReplaceableGroup(-1750117711);
                // The placeholder person icon has no content description and uses the
                // on-surface-light tint.
                ComposeInterop.Icon(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 3120, 4);
            }
            composer.endReplaceableGroup();
            // Closes the portrait box. The spacer and text lines that follow are children of the
            // tile column.
            composer.endNode();
            // A 4-unit gap separates the portrait from the name.
            SpacerKt.Spacer(ComposeInterop.height(companion, 4), composer, 0);
            CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
            // The name and the character line both use the label-small style read from
            // LocalTypography.
            TextStyle nameStyle = ((Typography) composer.consume(compositionLocal)).getLabelSmall();
            TextAlign centered = ComposeInterop.textAlign(3);
            ComposeInterop.Text(castMember.name, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 2, 0, null, nameStyle, composer, 384, 3072, 56826);
            // This group is opened even when `character` is null, so the group structure is the
            // same with and without a character line.
            composer.startReplaceableGroup(1441681310);
            String character = castMember.character;
            // Only a non-null character is rendered; the line is omitted entirely rather than
            // shown empty.
            if (character != null) {
                TextStyle characterStyle = ((Typography) composer.consume(compositionLocal)).getLabelSmall();
                ComposeInterop.Text(character, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3), 0L, 2, false, 1, 0, null, characterStyle, composer, 384, 3120, 54778);
            }
            composer.endReplaceableGroup();
            // Closes the tile column, then the item group that was opened after the item was
            // fetched.
            composer.endNode();
            composer.endReplaceableGroup();
        }
        // Returned both when the tile is skipped and when it is drawn, so the kind 5 branch of
        // invoke always yields Unit.
        return Unit.INSTANCE;
    }
}
