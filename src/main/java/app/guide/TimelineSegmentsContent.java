/*
 * Draws one channel row of a scrolling TV guide for a lazy list item. The row at the given index
 * is split into program and "No Information" cells measured in minutes from the timeline start,
 * and that split is remembered until the row's program list or the start changes. A channel header
 * then sits beside a horizontally scrolled strip of cells, which uses the ScrollState held by this
 * instance. Each cell reads the shared state holders for the current time, reminders and recording
 * keys, and gets a click action that is remembered per program. Three layout nodes are opened in
 * order (outer row, weighted scroll box, inner row) and are closed in reverse at the end.
 */
package app.guide;

import androidx.compose.runtime.State;
import app.guide.ChannelLongPressAction;
import app.guide.ChannelPlayAction;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;
import app.channel.ReminderEntity;
import app.recording.jobs.RecordingScheduler;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Arity-4 lambda used as lazy list item content; invoke receives the item scope, the item index,
 * the composer and the change-flag int.
 */
public final class TimelineSegmentsContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Rows indexed directly by the item index, so the list must hold at least as many EpgRow
     * entries as the list has items.
     */
    public final List $fn;
    /**
     * Timeline origin in the same units as the programs' epoch-second fields; every cell offset is
     * a count of minutes from this value.
     */
    public final long $start;
    public final GuideViewModel $vm;
    /**
     * Passed to each row's long-press action.
     */
    public final androidx.compose.ui.focus.FocusManager selectionHandler;
    /**
     * Used both for the strip's horizontalScroll and by every ProgramCell, so all rows drawn by
     * this instance scroll together.
     */
    public final androidx.compose.foundation.ScrollState $modifier;
    public final State $watchedKeys$delegate;
    public final androidx.compose.runtime.MutableState $channelActionState;
    public final State $nowMs$delegate;
    public final State $alertsState;
    public final State $recordingKeys$delegate;
    public final androidx.compose.runtime.MutableState $alertAction;

    public TimelineSegmentsContent(List list, long j2, GuideViewModel guideViewModel, androidx.compose.ui.focus.FocusManager selectionHandler2, androidx.compose.foundation.ScrollState scrollState,
            androidx.compose.runtime.MutableState watchedKeysState, androidx.compose.runtime.MutableState channelActionState, androidx.compose.runtime.MutableState nowState, androidx.compose.runtime.MutableState alertsState, androidx.compose.runtime.MutableState recordingKeysState,
            androidx.compose.runtime.MutableState alertActionState) {
        // Declares the lambda's arity to the Kotlin runtime; it must match the four invoke
        // parameters.
        super(4);
        this.$fn = list;
        this.$start = j2;
        this.$vm = guideViewModel;
        this.selectionHandler = selectionHandler2;
        this.$modifier = scrollState;
        this.$watchedKeys$delegate = watchedKeysState;
        this.$channelActionState = channelActionState;
        this.$nowMs$delegate = nowState;
        this.$alertsState = alertsState;
        this.$recordingKeys$delegate = recordingKeysState;
        this.$alertAction = alertActionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope composeDialog = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int idxValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        int $changed = intValue;
        // When the caller left the scope's stability bits unset, compare the scope here: 4 marks
        // it changed and 2 marks it unchanged. The index is handled the same way in the next
        // condition, with 32 or 16.
        if ((intValue & 6) == 0) {
            $changed |= true == composer.changed(composeDialog) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 146 and composer.getSkipping() holds.
        // Otherwise the whole row is emitted again.
        if (((($changed & 48) == 0 ? $changed | (true == composer.changed(idxValue) ? 32 : 16) : $changed) & 0x93) != 146 || !composer.getSkipping()) {
            // Only the row at this index is read; the other rows are drawn by their own item
            // calls.
            EpgRow row = (EpgRow) this.$fn.get(idxValue);
            composer.startReplaceGroup(520931870);
            List rowProgs = row.programs;
            composer.startReplaceGroup(-814481122);
            boolean changedProgs = composer.changed(rowProgs);
            long rs = this.$start;
            // The cached cell list is invalidated when either the program list or the timeline
            // start changes, since every minute offset depends on both.
            boolean invalid = changedProgs | composer.changed(rs);
            Object cached$iv = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid || cached$iv == empty) {
                // Split the row into program cells and "No Information" gaps, in minutes
                // from the timeline start, clamped to a 2160-minute (36 h) window.
                List programs = row.programs;
                // Two extra slots allow for a leading gap and a trailing gap.
                ArrayList adder$iv = new ArrayList(programs.size() + 2);
                int cursor = 0;
                for (EpgProgram p : (List<EpgProgram>) programs) {
                    // Programs that lie wholly before the origin clamp to 0..0 and are skipped.
                    // Programs that lie wholly past the window clamp to 2160..2160 and are skipped
                    // too.
                    int startM = kotlin.ranges.RangesKt.coerceIn((int) ((p.startEpochSeconds - rs) / 60), 0, 2160);
                    int endM = kotlin.ranges.RangesKt.coerceIn((int) ((p.endEpochSeconds - rs) / 60), 0, 2160);
                    // A program is kept only if it ends after the cursor and still has length
                    // after clamping. This assumes programs come in start order: one that ends
                    // before an earlier program's end is dropped.
                    if (endM > cursor && endM > startM) {
                        // An overlap is trimmed by starting the program at the cursor. Example: A
                        // covers 30..90 and B covers 60..120, so B becomes 90..120 and no gap is
                        // inserted.
                        int effStart = Math.max(startM, cursor);
                        if (effStart > cursor) {
                            adder$iv.add(new GuideCell(null, cursor, effStart, "No Information"));
                        }
                        adder$iv.add(new GuideCell(p, effStart, endM, p.title));
                        cursor = endM;
                    }
                }
                // Fills the rest of the window. An empty program list gives a single 0..2160 "No
                // Information" cell.
                if (cursor < 2160) {
                    adder$iv.add(new GuideCell(null, cursor, 2160, "No Information"));
                }
                // Example with origin rs, a program at rs+30m..rs+90m and another at
                // rs+90m..rs+120m: the stored cells are gap 0..30, 30..90, 90..120 and gap
                // 120..2160.
                composer.updateRememberedValue(adder$iv);
                cached$iv = adder$iv;
            }
            Iterable rowSegments = (List) cached$iv;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion composedModifierF = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier _this = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(composedModifierF,
                    1.0f), GuideScreens.minimumCellHeight), 0.0f, 2);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Start-aligned, vertically centred row policy. The inner cell row recomputes the same
            // policy further down.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyB = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 0);
            int compositeKeyHash$iv = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currCompositeKeyHash$iv$iv$iv = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifierD = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, _this);
            kotlin.jvm.functions.Function0 updateComposedModifier$iv$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for the two nested nodes. A wrong applier type reaches
            // invalidApplier, followed by a throw.
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updateComposedModifier$iv$iv$iv);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 initializer$iv$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each of the four setters (measure policy, composition locals, key hash, modifier) is
            // applied only when inserting or when its value differs from the remembered one, which
            // avoids redundant node updates.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicyB)) { composer.updateRememberedValue(measurePolicyB); composer.apply(measurePolicyB, initializer$iv$iv$iv); }
            kotlin.jvm.functions.Function2 initializer$iv$iv$iv2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currCompositeKeyHash$iv$iv$iv)) { composer.updateRememberedValue(currCompositeKeyHash$iv$iv$iv); composer.apply(currCompositeKeyHash$iv$iv$iv, initializer$iv$iv$iv2); }
            kotlin.jvm.functions.Function2 initializer$iv$iv$iv3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv)); composer.apply(Integer.valueOf(compositeKeyHash$iv), initializer$iv$iv$iv3);
            }
            kotlin.jvm.functions.Function2 initializer$iv$iv$iv4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifierD)) { composer.updateRememberedValue(composedModifierD); composer.apply(composedModifierD, initializer$iv$iv$iv4); }
            Set watchedKeys = (Set) this.$watchedKeys$delegate.getValue();
            ChannelInfo channel = row.channel;
            // The favourite flag comes from the watched-keys set, looked up by the channel's
            // profileStreamPath.
            boolean isFavorite = watchedKeys.contains(channel.profileStreamPath());
            composer.startReplaceGroup(-1597277912);
            GuideViewModel guideViewModel = this.$vm;
            // The play action is rebuilt only when the view model or row instance changes.
            // Otherwise the remembered lambda is kept, so the header is not handed a new callback
            // on each pass.
            boolean changed = composer.changedInstance(guideViewModel) | composer.changedInstance(row);
            Object obj5 = composer.rememberedValue();
            if (changed || obj5 == empty) {
                obj5 = new ChannelPlayAction(guideViewModel, row);
                composer.updateRememberedValue(obj5);
            }
            kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) obj5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1597276727);
            androidx.compose.ui.focus.FocusManager selectionHandler2 = this.selectionHandler;
            boolean changed2 = composer.changedInstance(selectionHandler2) | composer.changedInstance(row);
            Object obj6 = composer.rememberedValue();
            if (changed2 || obj6 == empty) {
                // Long-press action holding the focus manager, the row and the shared
                // channel-action state.
                obj6 = new ChannelLongPressAction(selectionHandler2, row, this.$channelActionState, 2);
                composer.updateRememberedValue(obj6);
            }
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) obj6;
            composer.endReplaceGroup();
            // The channel header is drawn first, so it stays outside the scrolled strip.
            GuideScreens.ProgramListItem(row.channel, isFavorite, onSelect, onAction, composer, 0);
            // Same positivity check a weight modifier applies; with the literal 1.0 it never
            // throws.
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weight makes the box take the width left beside the header, and the shared
            // ScrollState scrolls its content sideways.
            androidx.compose.ui.Modifier composedModifierWeight = androidx.compose.foundation.ScrollKt.horizontalScroll(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), this.$modifier, true, null, false);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyE = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash$iv5 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currCompositeKeyHash$iv$iv$iv3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifierD2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, composedModifierWeight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updateComposedModifier$iv$iv$iv);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMeasurePolicyE)) { composer.updateRememberedValue(boxMeasurePolicyE); composer.apply(boxMeasurePolicyE, initializer$iv$iv$iv); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currCompositeKeyHash$iv$iv$iv3)) { composer.updateRememberedValue(currCompositeKeyHash$iv$iv$iv3); composer.apply(currCompositeKeyHash$iv$iv$iv3, initializer$iv$iv$iv2); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv5))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv5)); composer.apply(Integer.valueOf(compositeKeyHash$iv5), initializer$iv$iv$iv3);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifierD2)) { composer.updateRememberedValue(composedModifierD2); composer.apply(composedModifierD2, initializer$iv$iv$iv4); }
            androidx.compose.ui.layout.MeasurePolicy measurePolicyB2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 0);
            int compositeKeyHash$iv6 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currCompositeKeyHash$iv$iv$iv4 = composer.getCurrentCompositionLocalMap();
            // The inner row gets the bare Modifier, so its width is the sum of the cell widths and
            // can exceed the box, which is what gives the strip room to scroll.
            androidx.compose.ui.Modifier composedModifierD3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, composedModifierF);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(updateComposedModifier$iv$iv$iv);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicyB2)) { composer.updateRememberedValue(measurePolicyB2); composer.apply(measurePolicyB2, initializer$iv$iv$iv); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currCompositeKeyHash$iv$iv$iv4)) { composer.updateRememberedValue(currCompositeKeyHash$iv$iv$iv4); composer.apply(currCompositeKeyHash$iv$iv$iv4, initializer$iv$iv$iv2); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash$iv6))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv6)); composer.apply(Integer.valueOf(compositeKeyHash$iv6), initializer$iv$iv$iv3);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), composedModifierD3)) { composer.updateRememberedValue(composedModifierD3); composer.apply(composedModifierD3, initializer$iv$iv$iv4); }
            composer.startReplaceGroup(352890808);
            for (GuideCell cell : (Iterable<GuideCell>) rowSegments) {
                EpgProgram p3 = cell.program;
                // Gap cells are never now-playing. A program counts as playing when the
                // current-time reading is at or after its start and before its end, and that
                // reading is taken twice.
                boolean nowPlaying = p3 != null && GuideScreens.readNowMillis((androidx.compose.runtime.MutableState) this.$nowMs$delegate) >= p3.startEpochSeconds
                        && GuideScreens.readNowMillis((androidx.compose.runtime.MutableState) this.$nowMs$delegate) < p3.endEpochSeconds;
                // The EPG channel id and stream id identify this channel for both the reminder
                // match and the recording key.
                String it = channel.epgChannelId;
                int stream = channel.streamId;
                boolean reminder = false;
                if (p3 != null) {
                    List alerts = (List) this.$alertsState.getValue();
                    // The alerts are scanned until the first reminder matching stream id,
                    // profileId (compared with the EPG channel id) and program start. An empty
                    // list leaves the flag false.
                    if (!(alerts instanceof Collection) || !alerts.isEmpty()) {
                        Iterator it2 = alerts.iterator();
                        while (it2.hasNext()) {
                            ReminderEntity r = (ReminderEntity) it2.next();
                            if (r.streamId == stream && kotlin.jvm.internal.Intrinsics.areEqual(r.profileId, it) && r.startSec == p3.startEpochSeconds) {
                                reminder = true;
                                break;
                            }
                        }
                    }
                }
                boolean recording = false;
                if (p3 != null) {
                    Set it3 = (Set) this.$recordingKeys$delegate.getValue();
                    // Recording is true when the set holds the key built from the EPG channel id,
                    // stream id and program start.
                    recording = it3.contains(RecordingScheduler.recordingKey(it, stream, p3.startEpochSeconds));
                }
                // Width grows in proportion to minutes; for example, a 30..90 cell is 60 ×
                // dpPerMinute wide.
                float cellWidth = GuideScreens.dpPerMinute * (cell.endMin - cell.startMin);
                // Past means the program's end is at or before the current-time reading; gap cells
                // are never past.
                boolean past = p3 != null && p3.endEpochSeconds <= GuideScreens.readNowMillis((androidx.compose.runtime.MutableState) this.$nowMs$delegate);
                boolean noInfo = p3 == null;
                composer.startReplaceGroup(2033869493);
                // One click action per cell, remembered under the program, row and view model. Gap
                // cells pass a null program, and the shared alert-action state goes to every
                // action.
                boolean changed3 = composer.changed(p3) | composer.changedInstance(row) | composer.changedInstance(guideViewModel);
                Object obj7 = composer.rememberedValue();
                if (changed3 || obj7 == empty) {
                    obj7 = new ProgramClickAction(p3, row, guideViewModel, this.$alertAction);
                    composer.updateRememberedValue(obj7);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj7;
                composer.endReplaceGroup();
                // The cell receives its start minute and the shared scroll state along with its
                // width and status flags.
                GuideScreens.ProgramCell(cellWidth, cell.startMin, this.$modifier, cell.title, nowPlaying, past, reminder, recording, noInfo, onClick, composer, 0);
            }
            // Closes the per-cell group. The three endNode calls then close the inner row, the
            // scroll box and the outer row in that order, and the last endReplaceGroup closes the
            // row's outer group.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }
        // Skip path: nothing in the row changed and the composer allows skipping, so the previous
        // output is kept.
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
