/*
 * Builds the settings UI in Jetpack Compose through direct composer calls. SettingsScreen collects
 * many view-model flows into State objects and hands them to a remembered LazyColumn content
 * builder. It then opens at most one dialog or sheet, chosen by the ordinal of a remembered
 * DialogType state. The smaller composables (rows, cards, headers, dialogs and sheets) each build
 * a dirty mask from their parameters, skip when nothing changed and the composer allows it, and
 * otherwise emit layout nodes in a fixed start, create-or-use, set, end order. Remembered values
 * sit in keyed replace groups, so each pass must read them in the same order.
 */
package app.settings;

import app.dashboard.ComposableItemContent;
import app.diagnostics.DiagnosticLog;
import app.diagnostics.LogEntry;

import app.dialogs.DialogsKt;
import app.dialogs.PasswordGate;
import app.dialogs.TextButtonContent;
import app.tvguide.ui.GuideComposablesKt;
import app.iptv.model.Category;
import app.iptv.model.StreamType;
import app.playback.SheetStateAction;
import app.playback.SnackbarController;
import app.playback.ThemeDefaults;
import app.xtream.DeviceInfo2;
import app.theme.AccentColors;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.State;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Settings screen composables and the fixed option lists they cycle through. Every composable here
 * takes a trailing changed mask and stores a restart object in composer.endRestartGroup() before returning, on
 * both the skip and the draw path.
 */
public abstract class SettingsScreensKt {
    /**
     * Two fixed choices held as kotlin.Pair values: the first element of each pair is the short
     * key and the second is the label text. The list order is the order any code iterating it will
     * see, so adding a format in the middle shifts every later position.
     */
    public static final List STREAM_FORMATS = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("auto", "MPEG-TS (default)"),
            new kotlin.Pair("hls", "HLS (m3u8)")});
    /**
     * Four buffer choices in the same (key, label) Pair shape as STREAM_FORMATS. The order runs
     * from smallest to largest, and it is the order a cycling or listing caller walks through.
     */
    public static final List BUFFER_SIZES = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("minimal", "Minimal (low latency)"),
            new kotlin.Pair("small", "Small"), new kotlin.Pair("medium", "Medium (default)"), new kotlin.Pair("large", "Large")});
    /**
     * Integer steps for nextOption to cycle through. From 2 the next value is 5, and from 5 it
     * wraps to 0. A value not in the list, such as 3, maps to 0 because nextOption falls back to
     * the first element.
     */
    public static final List OPTIONS_UP_TO_FIVE = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1, 2, 5});
    /**
     * Longer step list for nextOption: 10 leads to 15, and 15 wraps back to 0. Any value missing
     * from the list, such as 7, restarts at 0 for the same reason as in OPTIONS_UP_TO_FIVE.
     */
    public static final List OPTIONS_UP_TO_FIFTEEN = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1, 2, 5, 10, 15});

    /**
     * Draws a full-width entry: an outer Column carrying fillMaxWidth, clickable(onClick) and
     * padding 16/12. Inside is a Row with the weighted title and then the subtitle, and below it
     * an optional detail line. Because the click handler sits on the Column, a tap on any part of
     * the entry calls onClick. A null detail draws no third line, while title and subtitle are
     * always drawn. changed comes first in this signature, unlike the other composables here, so
     * callers must keep that argument order.
     */
    public static final void DetailRow(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, String title, String subtitle,
            String detail) {
        // Opens the restart group that endRestartGroup closes at the bottom. Both the skip path
        // and the draw path must reach that call, so an early return between the two would leave
        // the group unbalanced.
        composer.startRestartGroup(-218263926);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty: title in bits 0-2, subtitle in
        // 3-5, detail in 6-8, onClick in 9-11. A slot the caller left at 0 is filled here with 4
        // when the composer.changed/changedInstance check returns true, or 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            // When the caller already filled title's slot, composer.changed is not called, so the
            // caller's verdict for title is used as it stands.
            dirty = changed;
        }
        // These checks test changed, not dirty, so each slot is compared only when the caller left
        // that particular slot empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(detail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // changedInstance compares by identity rather than equality, so a fresh lambda object
            // counts as changed even if it does the same thing; callers that rebuild onClick on
            // every pass prevent skipping.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every slot holds its "false" value and bit 0 is
        // clear. Only then, and only if composer.getSkipping() holds, is skipToGroupEnd() called and nothing drawn. Any
        // extra parameter needs its own slot here.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reached when any slot reports a change, when bit 0 forces a redraw, or when the
            // composer is not skipping. Example: a new title leaves 4 in title's slot, so dirty &
            // 0x493 becomes 1168 instead of 1170 and this branch runs.
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // The chain applies fillMaxWidth, then clickable, then padding, so the padding lies
            // inside the clickable area. The whole padded width, not just the text, responds to
            // taps.
            androidx.compose.ui.Modifier clickableModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), true, null, null, onClick), 16, 12);
            // Measure policy for the outer Column: children stack from the top and align to the
            // start edge. The key hash, locals and materialized modifier read next are the values
            // the setters below push onto this node.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The same node factory creates both the outer Column node and the nested Row node
            // below, since both are plain layout nodes that differ only in measure policy and
            // modifier.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.getApplier() is not a androidx.compose.runtime.Applier, nothing below runs. When androidx.compose.runtime.ComposablesKt.invalidApplier() returns, throw null
            // still ends the call with a NullPointerException.
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Every layout node below follows this fixed order: startReusableNode, then createNode(nodeFactory) when
            // composer.getInserting() is set or useNode otherwise, then measure policy, locals, key hash and
            // modifier. Each node ends with a matching endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property setter runs only when inserting or when the remembered value differs.
            // A recomposition with equal values therefore sends no update to the node, and the
            // remembered slot keeps the last value applied.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored boxed. areEqual compares the remembered Integer with the
            // boxed int, so an equal hash skips the update just as the object-valued properties
            // do.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Row with start arrangement and centered vertical alignment, so title and subtitle
            // sit side by side on one baseline area whatever their text sizes.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The inner Row uses the bare Modifier, so it adds no padding, sizing or click
            // handling of its own. All of that comes from the Column modifier built above.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            // validApplier was computed once above, and the same result guards this second node;
            // the applier cannot change between the two checks within one call.
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, setModifier); }
            // With the literal 1.0 this check never throws. Changing the weight to zero or below
            // would make it throw IllegalArgumentException before anything in the row is drawn.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // Weight 1 with fill true makes the title take all the width the subtitle leaves;
            // coerceAtMost caps the weight at Float.MAX_VALUE.
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            long titleColor = AccentColors.surfaceLight;
            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            // Title's change bits, dirty & 0xe, are passed as Text's first-parameter bits, so Text
            // can use this row's verdict on the string instead of comparing it again.
            app.interop.ComposeInterop.Text(title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyLarge(), composer, dirty & 0xe, 0, 65528);
            // dirty >> 3 moves subtitle's slot down to the first-parameter position before masking
            // with 0xe. Subtitle uses a different style and color from the title.
            app.interop.ComposeInterop.Text(subtitle, null, AccentColors.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, dirty >> 3 & 0xe, 0, 65530);
            composer.endNode();
            // The replace group wraps the optional detail, so the slot table has this group
            // whether or not detail is null. Switching detail between null and a value replaces
            // only this group's contents.
            composer.startReplaceGroup(-1575408080);
            if (detail != null) {
                long detailColor = AccentColors.onSurfaceLight;
                androidx.compose.ui.text.TextStyle detailStyle = ((Typography) composer.consume(typography)).getBodySmall();
                // Detail is drawn below the Row, inside the outer Column, in the small body style
                // with an extra padding of 4 on one edge. It passes a constant changed value, so
                // Text compares detail itself.
                app.interop.ComposeInterop.Text(detail, app.interop.ComposeInterop.padding(modifier, 0.0F, 4, 0.0F, 0.0F), detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 48, 0, 65528);
            }
            composer.endReplaceGroup();
            // Closes the outer Column opened first; the inner Row was already closed by the
            // endNode after the subtitle.
            composer.endNode();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this group, and
        // only then is no restart object stored.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the original changed, not dirty. A re-run therefore
            // recomputes every slot against the composer instead of reusing this pass's verdicts.
            scope.updateScope(new RowRestartLambda(title, subtitle, detail, onClick, changed));
        }
    }

    /**
     * Shows an AlertDialog backed by one remembered string MutableState. onDismiss is the dialog's
     * first argument and also drives the cancel button. The confirm lambda receives onSelect and
     * the state, and the fields lambda receives the same state instance, so the two share one
     * value. The state lives only while this call stays composed; SettingsScreen composes it only
     * for its dialog ordinal, so reopening starts again from the empty string.
     */
    public static final void TextInputDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1021520514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onSelect) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 and the low bit of each of the two slots, and 18 is 2 + 16, meaning
        // both lambdas are unchanged. Example: a new onSelect instance puts 32 in its slot,
        // dirtyAll & 0x13 becomes 2, and the dialog recomposes.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replace group scopes the remembered input state, so its slot stays in front of
            // the lambdas remembered inside AlertDialog's arguments below.
            composer.startReplaceGroup(855981501);
            Object remembered = composer.rememberedValue();
            // androidx.compose.runtime.Composer.Companion.getEmpty() marks a slot with nothing stored yet. The state is created on first
            // composition and reused after that.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // structuralEqualityPolicy means writing a string equal to the current one is not
                // a change, so setting the same text again triggers no recomposition.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState inputState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            long containerColor = AccentColors.seedGreen;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.interop.ComposeInterop.roundedCornerShape(24);
            // Each rememberComposableLambda call has a fixed key, so the lambda object is created
            // once and its captured block is refreshed on later passes rather than rebuilt.
            // dirtyAll & 0xe forwards onDismiss's bits to AlertDialog's first parameter, and the
            // dialog uses a 24-radius rounded shape on seedGreen.
            app.interop.ComposeInterop.AlertDialog(onDismiss, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2130719942, true, new DeleteAccountConfirmButton(onSelect, inputState), composer, 54), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1071612152, true, new DeleteAccountCancelButton(onDismiss), composer, 54), null, (kotlin.jvm.functions.Function2) ComposableSingletons.ComposableLambda20, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1580142997, true, new DeleteAccountFields(inputState), composer, 54), shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll & 0xe | 0x1b0c30, 0, 15892);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes both callbacks and the original changed mask, and nothing
            // else. The remembered input state survives a restart because it lives in this group's
            // slots, not in the restart object.
            scope.updateScope(new TextInputDialogRestart(onDismiss, onSelect, changed));
        }
    }

    /**
     * Renders one device session as a padded Row. Its weighted Column holds a name line (the label
     * plus, for the current device, a badge) and an activity line. After the Column comes a
     * sign-out TextButton, which appears only for other devices. session must be non-null because
     * its fields are read directly.
     */
    public static final void SessionRow(DeviceInfo2 session, boolean isCurrentDevice, kotlin.jvm.functions.Function0 onSignOut,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1106950462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isCurrentDevice) ? 32 : 16;
        }
        // onSignOut occupies the third slot, so its bits are later shifted right by 6 before being
        // forwarded to TextButton.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSignOut) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 and the low bit of all three slots, and 146 is 2 + 16 + 128. Example:
        // isCurrentDevice flipping from false to true puts 32 in its slot. The masked value drops
        // to 130, and the row is redrawn with the badge and without the sign-out button.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // verticalPadding is used for both vertical edges so the top and bottom gaps stay
            // equal; the horizontal values are 16 and 4.
            float verticalPadding = 6;
            androidx.compose.ui.Modifier paddedModifier = app.interop.ComposeInterop.padding(fillWidth, 16, verticalPadding, 4, verticalPadding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, setModifier); }
            // RowScopeInstance supplies weight outside a Row lambda. Weight 1 with fill true gives
            // the text Column all the space the trailing button leaves, or the full width when the
            // button is absent.
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier weightedModifier = rowScope.weight(modifier, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            // The name line is a nested Row inside the Column. It reuses the outer Row's start
            // arrangement and center alignment, so the badge lines up vertically with the label.
            androidx.compose.ui.layout.MeasurePolicy nameRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int nameRowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap nameRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nameRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), nameRowPolicy)) { composer.updateRememberedValue(nameRowPolicy); composer.apply(nameRowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), nameRowLocals)) { composer.updateRememberedValue(nameRowLocals); composer.apply(nameRowLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), nameRowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(nameRowKeyHash)); composer.apply(Integer.valueOf(nameRowKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), nameRowModifier)) { composer.updateRememberedValue(nameRowModifier); composer.apply(nameRowModifier, setModifier); }
            long nameColor = AccentColors.surfaceLight;
            // fill false lets the label end at its own width instead of taking its whole weight
            // share. The badge therefore sits right after the text rather than at the far end of
            // the line.
            androidx.compose.ui.Modifier nameModifier = rowScope.weight(modifier, 1.0F, false);
            app.interop.ComposeInterop.Text(session.label, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120824);
            // This group exists on every pass and is empty when isCurrentDevice is false, so
            // flipping the flag replaces only the spacer and badge and shifts no other slot.
            composer.startReplaceGroup(-812239728);
            if (isCurrentDevice) {
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 8), composer, 0);
                GuideComposablesKt.StatusBadge("THIS DEVICE", null, AccentColors.seedBlue,
                        AccentColors.outlineColor, composer, 6, 2);
            }
            composer.endReplaceGroup();
            // Closes the name Row; the activity Text that follows becomes the second child of the
            // Column.
            composer.endNode();
            // When activeNow is false, lastSeenAt is treated as epoch milliseconds by
            // java.util.Date and formatted with a new SimpleDateFormat in the default locale on
            // each pass that reaches this line.
            app.interop.ComposeInterop.Text(session.activeNow ? "Active now"
                    : ("Last active " + new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(session.lastSeenAt))), null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
            composer.endNode();
            // The sign-out button is left out when isCurrentDevice is true, so the row for the
            // current device has no sign-out control. The empty group keeps the slot layout
            // stable.
            composer.startReplaceGroup(2041229654);
            if (!isCurrentDevice) {
                // dirtyAll >> 6 & 0xe moves onSignOut's slot into TextButton's first-parameter
                // position. The button label comes from a shared singleton lambda.
                androidx.compose.material3.ButtonKt.TextButton(onSignOut, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda14, composer, dirtyAll >> 6 & 0xe | 0x30000000, 510);
            }
            composer.endReplaceGroup();
            // Closes the outer Row opened first. The Column was closed just before the button, so
            // the button is the Row's last child.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionRowRestart(session, isCurrentDevice, onSignOut, changed));
        }
    }

    /**
     * Shows a modal bottom sheet listing stored diagnostic entries. On first composition the
     * entries are read from the diagnostic_log preferences under the entries key, parsed into
     * LogEntry objects and kept in a remembered MutableState; later passes do not read storage
     * again. A date format is remembered alongside, and both, together with the Context, go to the
     * sheet's content lambda. onBack is the sheet's dismiss callback.
     */
    public static final void DiagnosticLogSheet(kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-630454917);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context comes from LocalContext of the current composition, so the preferences read
            // goes through whichever context hosts this sheet.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(150424915);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                List entries;
                // Read the stored entries; a parse failure yields an empty list.
                synchronized (DiagnosticLog.INSTANCE) {
                    // The DiagnosticLog.INSTANCE monitor is held for the whole read and parse, so
                    // other code synchronizing on the same object cannot run in between.
                    Object result;
                    try {
                        // Mode 0 is Context.MODE_PRIVATE. A missing key yields the default "[]",
                        // which parses to an empty array and gives an empty list without any
                        // failure.
                        String stored = context.getSharedPreferences("diagnostic_log", 0).getString("entries", "[]");
                        JSONArray array = new JSONArray(stored);
                        // until(0, length) is the half-open range from 0 up to length. A
                        // three-element array visits indices 0, 1 and 2, and an empty array visits
                        // none.
                        kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, array.length());
                        ArrayList parsed = new ArrayList<>();
                        // result points at the list being filled. If a later element throws, the
                        // catch replaces result with a failure, and the partially filled list is
                        // dropped rather than shown.
                        result = parsed;
                        Iterator iterator = indices.iterator();
                        while (((kotlin.collections.IntIterator) iterator).hasNext()) {
                            // optJSONObject returns null for an element that is not an object,
                            // such as a bare number, and that element is skipped instead of
                            // failing the whole read.
                            JSONObject object = array.optJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                            LogEntry entry;
                            if (object != null) {
                                // Missing fields take org.json defaults: time becomes 0, each
                                // string becomes empty, and count defaults to 1. Example:
                                // {"source":"player","code":"E1"} becomes a LogEntry with time 0,
                                // an empty build and count 1.
                                long time = object.optLong("time");
                                String build = object.optString("build");
                                String source = object.optString("source");
                                String code = object.optString("code");
                                int count = object.optInt("count", 1);
                                entry = new LogEntry(time, build, source, code, count);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                parsed.add(entry);
                            }
                        }
                    } catch (Throwable error) {
                        // Any Throwable, including a JSONException from malformed stored text, is
                        // caught here and wrapped as a kotlin.Result failure.
                        result = kotlin.ResultKt.createFailure(error);
                    }
                    java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    // A failure collapses to emptyList, so a corrupted store shows an empty sheet
                    // instead of ending the composition with an exception.
                    entries = (List) (result instanceof kotlin.Result.Failure ? emptyList : result);
                }
                // Because this state is remembered, storage is read again only when the sheet
                // re-enters the composition. SettingsScreen removes the sheet when its dialog
                // state changes, so closing and reopening the sheet re-reads the log.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(entries, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState entriesState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            // The format is remembered with the default locale of the first composition, so a
            // locale change while the sheet stays open does not change how entry times are shown.
            composer.startReplaceGroup(150427297); Object rememberedFormat = composer.rememberedValue();
            if (rememberedFormat == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                Locale locale = Locale.getDefault();
                rememberedFormat = new SimpleDateFormat("MMM d, yyyy  h:mm a", locale);
                composer.updateRememberedValue(rememberedFormat);
            }
            SimpleDateFormat format = (SimpleDateFormat) rememberedFormat;
            composer.endReplaceGroup();
            // dirty & 0xe forwards onBack's bits to the sheet's dismiss parameter. The content
            // lambda has a fixed key and receives the format, context and entries state.
            app.interop.ComposeInterop.ModalBottomSheet(onBack, null, null, 0.0F, null, AccentColors.seedGreen, AccentColors.surfaceLight, 0.0F, 0L,
                    null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1494959102, true, new ComposableItemContent(format, context, entriesState, 1), composer, 54),
                    composer, dirty & 0xe, 384, 3998);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DiagnosticLogSheetRestart(onBack, changed));
        }
    }

    /**
     * Wraps content in a full-width Column styled as a card. The modifier applies padding of 12
     * and 0, fillMaxWidth, a clip to an 18-radius rounded shape, a seedGreen background and a
     * 1-wide tintSecondary border on the same shape. The background is given a rectangle shape,
     * but it follows the clip, so it is still drawn with rounded corners.
     */
    public static final void SettingsCard(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1555222964);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padding is applied before fillMaxWidth, so the card fills the width left after
            // the padding and the border sits inset from the screen edges.
            androidx.compose.ui.Modifier card = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 12, 0.0F), 1.0F);
            float cornerRadius = 18;
            androidx.compose.ui.Modifier cardModifier = app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(card,
                    app.interop.ComposeInterop.roundedCornerShape(cornerRadius)), AccentColors.seedGreen, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(cornerRadius));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This composable checks the applier inline instead of through a local, but with the
            // same effect: without a matching applier no node is emitted.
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
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The card's content (a (Composer, changed) lambda, as every card's content class is)
            // runs inside the Column with the card's own changed bits, and the Column node ends after it.
            ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(dirty & 0xe)); composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object keeps the same content lambda instance, so a restart re-runs the
            // card around the content it last drew.
            scope.updateScope(new SettingsCardRestart(content, changed));
        }
    }

    /**
     * Draws text in upper case in the label style, padded 20, 22, 0 and 8. Only the raw text
     * enters the skip check, so the upper-case string is recomputed each time the header is drawn.
     */
    public static final void SectionHeader(String text, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-860153374);
        // Same slot rule as the other composables, inlined for one parameter: value 2 with bit 0
        // clear, together with composer.getSkipping(), skips.
        if ((((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT gives the same result on every device locale; under a Turkish default
            // locale, for example, a lowercase i would otherwise become a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            long color = AccentColors.onSurfaceLight;
            androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
            app.interop.ComposeInterop.Text(upperCase, app.interop.ComposeInterop.padding(androidx.compose.ui.Modifier.Companion, 20, 22, 0.0F, 8), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same RowRestartLambda class used by DetailRow is built here with just the text
            // and changed, so its constructor set must keep this two-argument form.
            scope.updateScope(new RowRestartLambda(text, changed));
        }
    }

    /**
     * One row with a weighted label and a trailing TextButton whose content shows value. Only the
     * button is clickable here, unlike DetailRow, NavigationRow and SwitchRow, where the whole row
     * responds to taps.
     */
    public static final void ValueRow(String label, String value, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(287043150);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 with 146 works as in SessionRow: label, value and onClick must all report
        // unchanged, bit 0 must be clear, and the composer must be skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float padding = 4;
            androidx.compose.ui.Modifier paddedModifier = app.interop.ComposeInterop.padding(fillWidth, 16, padding, padding, padding);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The label gets weight 1 with fill, so the button keeps its natural width and the
            // label takes whatever remains. The label's change bits come straight from dirty &
            // 0xe.
            app.interop.ComposeInterop.Text(label, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, dirty & 0xe, 3120, 55288);
            // The button content lambda has a fixed key and captures value, so a new value
            // refreshes the lambda's block. onClick's slot is shifted down by 6 into TextButton's
            // first-parameter position.
            androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1212819341, true, new TextButtonContent(value, 2), composer, 54), composer, dirty >> 6 & 0xe | 0x30000000, 510);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueRowRestart(label, value, onClick, changed));
        }
    }

    /**
     * Shows a bottom sheet that filters categories by a remembered query and sorts the result. The
     * content lambda receives the full list, the filtered list, the query state, showSourceNames
     * and onSelect; onDismiss closes the sheet. The filtered list is recomputed only when the
     * query text or categories change, and is otherwise read back from its slot. Because the query
     * is remembered here, it resets when the sheet leaves the composition.
     */
    public static final void LockedCategoriesSheet(List categories, boolean showSourceNames, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1506279544);
        int dirty;
        if ((changed & 6) == 0) {
            // For the skip check categories uses changedInstance, so a new list object counts as
            // changed even if its contents are equal. The filter cache below uses changed, which
            // compares by equality.
            dirty = (composer.changedInstance(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showSourceNames) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(197042965);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            // Reading the query state here subscribes this composable to it, so each edit of the
            // query recomposes the sheet and refreshes the filter.
            String query = (String) queryState.getValue();
            composer.startReplaceGroup(197044677);
            boolean categoriesChanged = composer.changed(categories);
            // The single | makes both composer.changed calls run on every pass. With || the second call
            // would be skipped whenever the first returned true.
            boolean invalid = composer.changed(query) | categoriesChanged;
            Object rememberedFiltered = composer.rememberedValue();
            if (invalid || rememberedFiltered == empty) {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Category category = (Category) item;
                    // Keep everything for a blank query, otherwise only names containing the trimmed query.
                    if (!kotlin.text.StringsKt.isBlank((String) queryState.getValue())
                            && !kotlin.text.StringsKt.contains(category.name, kotlin.text.StringsKt.trim((String) queryState.getValue()).toString().toString(), true)) {
                        continue;
                    }
                    // Example: query " news " with categories "World News" and "Sports" is trimmed
                    // to "news" and matched ignoring case, so only World News reaches the list.
                    filtered.add(item);
                }
                // Sorting uses CategorySortKey 0 (stream type) and 1 (name). The result is cached in
                // the slot until the query or categories change.
                rememberedFiltered = kotlin.collections.CollectionsKt.sortedWith(filtered, kotlin.comparisons.ComparisonsKt.compareBy(new CategorySortKey(0), new CategorySortKey(1)));
                composer.updateRememberedValue(rememberedFiltered);
            }
            // visibleCategories is the cached sorted copy. categories itself is not changed by the
            // sort and is also passed to the content lambda.
            List visibleCategories = (List) rememberedFiltered;
            composer.endReplaceGroup();
            // rememberModalBottomSheetState(true, ...) sets skipPartiallyExpanded, so the sheet
            // opens fully expanded. dirtyAll >> 9 & 0xe moves onDismiss's slot into the sheet's
            // first-parameter position.
            app.interop.ComposeInterop.ModalBottomSheet(onDismiss, null, androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2), 0.0F, null, AccentColors.seedGreen,
                    AccentColors.surfaceLight, 0.0F, 0L, null, null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(7915541, true, new LockedGroupsSheet(categories, visibleCategories, showSourceNames, onSelect,
                            queryState), composer, 54), composer, dirtyAll >> 9 & 0xe, 384, 3994);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the caller's categories, not the filtered copy, so a
            // restart applies the same query to the list as passed.
            scope.updateScope(new LockedCategoriesSheetRestart(categories, showSourceNames, onSelect, onDismiss, changed));
        }
    }

    /**
     * Draws one LogEntry as a rounded, tinted card. The headline holds the source, the code and a
     * repeat count, and a second line shows the formatted time and the build. format is supplied
     * by the caller, so every row in a list can share the one instance that DiagnosticLogSheet
     * remembers.
     */
    public static final void DiagnosticEntryRow(LogEntry entry, SimpleDateFormat format, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-373845077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second slot uses changedInstance, so the same SimpleDateFormat object keeps the row
        // skippable even though its formatting state is mutable.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(format) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float spacing = 12;
            // The chain applies clip, then background, then padding: the tint fills a 12-radius
            // rounded shape, and the 12 of padding sits inside the tinted area, so the text stays
            // clear of the rounded edges.
            androidx.compose.ui.Modifier cardModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(fillWidth, app.interop.ComposeInterop.roundedCornerShape(spacing)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), spacing);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            String source = entry.source;
            int count = entry.count;
            // The count suffix appears only above 1. Example: source "player", code "E7" and count
            // 3 give "player · E7  ×3"; with count 1, 0 or a negative count the headline is
            // "player · E7".
            String countSuffix = count > 1 ? ("  \u00d7" + count) : "";
            String headline = new StringBuilder().append(source).append(" \u00b7 ").append(entry.code).append(countSuffix).toString();
            long headlineColor = AccentColors.surfaceLight;
            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            app.interop.ComposeInterop.Text(headline, null, headlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 65530);
            // timeMs is treated as epoch milliseconds and goes through the caller's format. A
            // stored time of 0 still formats and shows the epoch start rather than an empty field.
            app.interop.ComposeInterop.Text(new StringBuilder().append(format.format(new Date(entry.timeMs))).append(" \u00b7 build ")
                    .append(entry.build).toString(), null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart object's constructor takes changed first and then entry and format, an
            // order different from the other restart classes here.
            scope.updateScope(new DiagnosticEntryRowRestart(changed, entry, format));
        }
    }

    /**
     * Draws a clickable full-width row. The title has weight 1 and is colored errorColor when
     * destructive. After it comes a small spinner when loading, otherwise the value text when
     * non-blank, otherwise nothing; a spacer and a chevron icon always follow. defaults marks
     * which of value, destructive and loading take their defaults of null, false and false.
     * onClick covers the whole row, so the row stays tappable while loading.
     */
    public static final void NavigationRow(String title, String value, boolean destructive, boolean loading,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1768518365);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: defaults = 2 | 8 = 10 means value and loading are defaulted. Their slots are
        // set to 0x30 and 0xc00, and the passed arguments are replaced on the draw path.
        int valueDefault = defaults & 2;
        String shownValue;
        if (valueDefault != 0) {
            // A defaulted slot gets both low bits set, including the bit the skip mask tests, so
            // it reads as unchanged. Example: with only value defaulted and the rest unchanged,
            // dirtyAll & 0x2493 is 2 + 16 + 128 + 1024 + 8192 = 9362, and the row may skip.
            dirty |= 0x30;
            shownValue = value;
        } else if ((changed & 0x30) == 0) {
            shownValue = value;
            dirty |= composer.changed(value) ? 32 : 16;
        } else {
            shownValue = value;
        }
        int destructiveDefault = defaults & 4;
        if (destructiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(destructive) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(loading) ? 2048 : 1024;
        }
        // onClick is the fifth slot, hence 16384 for changed and 8192 for unchanged. It has no
        // default bit, so callers must always pass it.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the draw path. On the skip path shownValue, destructive
            // and loading keep the passed values, which the restart object then receives along
            // with the unchanged defaults mask.
            if (valueDefault != 0) {
                shownValue = null;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clickableModifier = app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), true, null, null, onClick);
            float size = 16;
            // size, 16, is used both for the horizontal padding here and for the spinner's size
            // below; 15 is the vertical padding.
            androidx.compose.ui.Modifier paddedModifier = app.interop.ComposeInterop.padding(clickableModifier, size, 15);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            // destructive changes only the title's color. The value text, spinner and chevron keep
            // their usual colors.
            long titleColor = destructive ? AccentColors.errorColor : AccentColors.surfaceLight;
            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            app.interop.ComposeInterop.Text(title, weight, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyLarge(), composer, dirtyAll & 0xe, 0, 65528);
            // The spinner takes priority: while loading is true the value text is not drawn, even
            // if it is non-blank.
            if (loading) {
                composer.startReplaceGroup(-1457304759);
                app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(modifier, size), AccentColors.primaryColor(), 2, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                // A null or blank value still opens its own empty group, so both branches end with
                // the same endReplaceGroup().
                if (shownValue != null && !kotlin.text.StringsKt.isBlank(shownValue)) {
                    composer.startReplaceGroup(-47005258);
                    // dirtyAll >> 3 moves value's slot down to Text's first-parameter position. A
                    // defaulted value never gets here, because shownValue is then null.
                    app.interop.ComposeInterop.Text(shownValue, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, dirtyAll >> 3 & 0xe, 0, 65530);
                } else {
                    composer.startReplaceGroup(-1457071701);
                }
                composer.endReplaceGroup();
            }
            // A fixed 4-wide spacer separates the trailing value or spinner from the chevron in
            // every state, including when neither is drawn.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.interop.ComposeInterop.width(modifier, 4), composer, 0);
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 48, 4);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets shownValue, destructive and loading as they stand after any
            // defaults were applied, together with the original changed and defaults masks.
            scope.updateScope(new RowRestartLambda(title, shownValue, destructive, loading, onClick, changed, defaults));
        }
    }

    /**
     * Two-field version of TextInputDialog. Each field's string state is remembered in its own
     * replace group, and both go to the fields lambda and to the confirm lambda, which also
     * receives onAdd, a two-argument callback. The cancel lambda receives onDismiss. Both states
     * are dropped when the dialog leaves the composition, so reopening starts with two empty
     * fields.
     */
    public static final void TwoFieldInputDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 onAdd, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-381949135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAdd) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(602928045);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // structuralEqualityPolicy returns a stateless shared policy, so one reference serves
            // both states. The order of the two remember groups must stay first then second, or
            // each state would land in the other's slot.
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState firstInput = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(602929581); Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == empty) {
                rememberedSecond = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedSecond);
            }
            androidx.compose.runtime.MutableState secondInput = (androidx.compose.runtime.MutableState) rememberedSecond;
            composer.endReplaceGroup();
            long containerColor = AccentColors.seedGreen;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.interop.ComposeInterop.roundedCornerShape(24);
            app.interop.ComposeInterop.AlertDialog(onDismiss, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1733083671, true, new ChangePasswordConfirmButton(onAdd, firstInput, secondInput), composer, 54), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(511474727, true, new ChangePasswordCancelButton(onDismiss), composer, 54), null, (kotlin.jvm.functions.Function2) ComposableSingletons.ComposableLambda17, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-416654972, true, new ChangePasswordFields(firstInput, secondInput), composer, 54), shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirtyAll & 0xe | 0x1b0c30, 0, 15892);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(onDismiss, onAdd, changed));
        }
    }

    /**
     * Entry composable for the settings page. It resolves a LiveTvViewModel, either passed in or
     * obtained through Hilt, and collects its flows as lifecycle-aware State objects. It remembers
     * the dialog selector, an info-message state, a password gate and callbacks bound to the
     * model. It then lays out a header Row over a Box holding a width-capped LazyColumn, opens at
     * most one dialog or sheet by the dialog state's ordinal, shows a notice when the message is
     * set, and finally composes the gate's content.
     */
    public static final void SettingsScreen(kotlin.jvm.functions.Function0 onBack, LiveTvViewModel viewModel, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(1715986078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // viewModel's slot is never compared: an unset slot is marked 16, the unchanged value, so
        // only onBack can block a skip. Example: an unchanged onBack gives dirty 2 | 16 = 18,
        // which matches the test below.
        int dirtyWithDefault = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        LiveTvViewModel model;
        if ((dirtyWithDefault & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the passed viewModel is kept as model; no lookup runs, and the
            // restart object still receives it.
            model = viewModel;
        } else {
            // startDefaults and endDefaults bracket the evaluation of the default parameter. On a
            // restart with bit 0 of changed set and defaults still valid, the stored default work
            // is skipped and the passed viewModel is reused.
            composer.startDefaults();
            int dirtyResolved;
            // With bit 0 of changed set and composer.getDefaultsInvalid() false, the passed viewModel is kept.
            // Otherwise model is obtained from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x70 clears viewModel's slot, so afterwards only onBack's bits carry meaning in
                // dirtyResolved.
                dirtyResolved = dirtyWithDefault & ~0x70;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a LocalViewModelStoreOwner the call fails with IllegalStateException
                // instead of going on with a null model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // The Hilt factory and the owner's default creation extras decide how the model is
                // built; an owner without default extras gets CreationExtras.Empty. viewModel
                // returns the instance already stored in that owner when one exists, so repeated
                // passes get the same model.
                androidx.lifecycle.ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(LiveTvViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                model = (LiveTvViewModel) created;
                dirtyResolved = dirtyWithDefault & ~0x70;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SnackbarController snackbar = (SnackbarController) composer.consume(ThemeDefaults.DefaultTheme);
            // collectAsStateWithLifecycle collects each flow only while the lifecycle is at least
            // STARTED. The order of these calls fixes their slots, so none may be reordered or
            // made conditional.
            androidx.compose.runtime.State accountInfoState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.tokenState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State streamFormatState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.orderedPlaylist, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State bufferSizeState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.startScreen, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State autoPlayState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.decoderMode, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State hardwareDecodingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.bufferSize, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State keepScreenOnState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.aspectRatio, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State showChannelLogosState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.autoPlay, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State reconnectAttemptsState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.showClock, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State retryDelayState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.showEpg, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State showEpgPreviewState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.useExternalPlayer, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State rememberLastChannelState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.retryCount, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State startOnLaunchState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.gridColumns, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State hideAdultCategoriesState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.epgNow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State use24HourClockState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.externalPlayerPackage, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State appThemeState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.showAdultChannels, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State subtitleSizeState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.lastPlayedUrl, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State lockedCategoryCountState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.showHiddenChannels, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State pinEnabledState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.parentalControlEnabled, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State pinSetState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.selectedProfile, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State messageState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.pendingAction, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State sourceUrlState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.selectedChannelId, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State sourceNameState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.searchText, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State lastRefreshState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.selectedChannelLocked, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State refreshingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.selectedEpg, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State liveUpdatedAtState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.anyContentAvailable, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State moviesUpdatedAtState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.liveChannels, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State seriesUpdatedAtState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.vodItems, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State epgUpdatedAtState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.liveCategories, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State categoriesState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.seriesItems, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State syncInProgressState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.isRefreshing, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State sessionsState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.syncProgress, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State sessionsLoadingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.cacheSizeText, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State cacheSizeState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.sessionStatus, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State appVersionState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.movies, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State buildNumberState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.series, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            androidx.compose.runtime.State currentDeviceIdState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.syncError, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            composer.startReplaceGroup(638627458);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            // DialogType.None is the starting value, so no dialog or sheet is open on first
            // composition; the switch below reads this state.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(DialogType.None, policy);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(638629380); Object rememberedInfo = composer.rememberedValue();
            if (rememberedInfo == empty) {
                // null means no info message. A string here makes the NoticeDialog appear near the
                // end of this function, and its dismiss callback is a StateResetAction bound to
                // this state.
                rememberedInfo = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedInfo);
            }
            androidx.compose.runtime.MutableState infoMessageState = (androidx.compose.runtime.MutableState) rememberedInfo;
            composer.endReplaceGroup();
            // The collected Boolean is unboxed here; a null emission would throw
            // NullPointerException, so the flow must emit non-null values.
            boolean pinEnabled = (Boolean) pinEnabledState.getValue();
            composer.startReplaceGroup(638632718);
            // Each model-bound callback is remembered in its own group and rebuilt only when a
            // different model instance arrives. Every other pass receives the same reference
            // object, which keeps its consumers skippable.
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedUnlock = composer.rememberedValue();
            if (modelChanged || rememberedUnlock == empty) {
                rememberedUnlock = new ParentalUnlockedReference(model);
                composer.updateRememberedValue(rememberedUnlock);
            }
            kotlin.jvm.internal.FunctionReferenceImpl unlockReference = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedUnlock;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onUnlock = (kotlin.jvm.functions.Function0) unlockReference;
            composer.startReplaceGroup(638633711);
            boolean modelChangedForPin = composer.changedInstance(model);
            Object rememberedPinCheck = composer.rememberedValue();
            if (modelChangedForPin || rememberedPinCheck == empty) {
                rememberedPinCheck = new ParentalPinReference(model);
                composer.updateRememberedValue(rememberedPinCheck);
            }
            kotlin.jvm.internal.FunctionReferenceImpl pinCheckReference = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedPinCheck;
            composer.endReplaceGroup();
            // The gate receives the current pinEnabled and the two references bound to model. Its
            // Content is composed as the very last step of this function, after the dialogs.
            PasswordGate passwordGate = PasswordGates.rememberPasswordGate(pinEnabled, onUnlock, (kotlin.jvm.functions.Function3) pinCheckReference,
                    composer, 0);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(638635301);
            boolean modelChangedForLoad = composer.changedInstance(model);
            Object rememberedLoad = composer.rememberedValue();
            if (modelChangedForLoad || rememberedLoad == empty) {
                // The effect block is bound to model and rebuilt with it. LaunchedEffect restarts
                // only when its key changes, however, so a rebuilt block does not start again by
                // itself.
                rememberedLoad = new SyncGroupsEffect(model, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            kotlin.jvm.functions.Function2 loadEffect = (kotlin.jvm.functions.Function2) rememberedLoad;
            composer.endReplaceGroup();
            // Keyed on the constant kotlin.Unit.INSTANCE, so the key never differs between recompositions of
            // this screen.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, loadEffect, composer, 0);
            composer.startReplaceGroup(638637568);
            boolean modelChangedForDispose = composer.changedInstance(model);
            Object rememberedDispose = composer.rememberedValue();
            if (modelChangedForDispose || rememberedDispose == empty) {
                rememberedDispose = new EffectCallback(model, 0);
                composer.updateRememberedValue(rememberedDispose);
            }
            kotlin.jvm.functions.Function1 disposeEffect = (kotlin.jvm.functions.Function1) rememberedDispose;
            composer.endReplaceGroup();
            // DisposableEffect keyed on kotlin.Unit.INSTANCE runs EffectCallback(model, 0) once
            // when this screen enters the composition. The disposal it returns runs when the
            // screen leaves it.
            androidx.compose.runtime.EffectsKt.DisposableEffect(unit, disposeEffect, composer, 0);
            // message is both read here and used as the LaunchedEffect key, so each new message
            // value cancels the running block and starts it again.
            String message = (String) messageState.getValue();
            composer.startReplaceGroup(638639735);
            // changed(messageState) compares the State object, not its value. A new message value
            // is handled by the effect key, not by rebuilding the block.
            boolean messageInputsChanged = composer.changed(messageState) | composer.changedInstance(snackbar) | composer.changedInstance(model);
            Object rememberedMessage = composer.rememberedValue();
            if (messageInputsChanged || rememberedMessage == empty) {
                rememberedMessage = new SettingsMessageEffect(messageState, snackbar, model, null);
                composer.updateRememberedValue(rememberedMessage);
            }
            kotlin.jvm.functions.Function2 messageEffect = (kotlin.jvm.functions.Function2) rememberedMessage;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(message, messageEffect, composer, 0);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // fillMaxSize is shared by the outer Column and the Box below. The Box fills the space
            // left under the header Row.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            // The header Row fills the width with padding 4, 6, 12 and 0, and centers the back
            // button and the title vertically.
            androidx.compose.ui.Modifier headerModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 4, 6, 12, 0.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerKeyHash)); composer.apply(Integer.valueOf(headerKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            androidx.compose.runtime.internal.ComposableLambda backIcon = ComposableSingletons.ComposableLambda1;
            int onBackChanged = dirtyResolved & 0xe;
            // onBackChanged is onBack's slot taken from dirtyResolved and forwarded to IconButton
            // as its first-parameter bits. The same value gates several remembered callbacks
            // below.
            androidx.compose.material3.IconButtonKt.IconButton(onBack, null, false, null, null, (kotlin.jvm.functions.Function2) backIcon, composer, onBackChanged | 0x30000, 30);
            androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineMedium();
            app.interop.ComposeInterop.Text("Settings", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            composer.endNode();
            // The Box aligns its child to TopCenter, so the list, capped at 720 wide below, is
            // centered horizontally on wider screens.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            // widthIn with NaN as the minimum leaves the minimum unspecified and caps the width at
            // 720. The fillMaxSize that follows then fills the height and up to 720 of the width.
            androidx.compose.ui.Modifier listModifier = app.interop.ComposeInterop.widthIn(modifier, Float.NaN, 720).then(fillMaxSize);
            // 40 of padding on every side is content padding, so it scrolls with the items instead
            // of shrinking the list's viewport.
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(40, 40, 40, 40);
            composer.startReplaceGroup(515470281);
            // The content builder is rebuilt when any State object, the model, snackbar or
            // password gate instance changes, or when onBack's slot is 4. The single | keeps the
            // number of composer.changed calls fixed, since each call reads and writes the next
            // slot. dialogState and infoMessageState are passed on but not checked, because both
            // are remembered here and keep their identity.
            boolean listInputsChanged = composer.changed(accountInfoState) | composer.changed(refreshingState) | composer.changedInstance(model)
                    | composer.changed(lastRefreshState) | composer.changed(sourceUrlState) | composer.changed(sourceNameState)
                    | composer.changed(streamFormatState) | composer.changedInstance(snackbar) | composer.changed(bufferSizeState)
                    | composer.changed(showChannelLogosState) | composer.changed(subtitleSizeState) | composer.changed(autoPlayState)
                    | composer.changed(hardwareDecodingState) | composer.changed(keepScreenOnState)
                    | composer.changed(reconnectAttemptsState) | composer.changed(showEpgPreviewState)
                    | composer.changed(retryDelayState) | composer.changed(rememberLastChannelState)
                    | composer.changed(startOnLaunchState) | composer.changed(hideAdultCategoriesState)
                    | composer.changed(use24HourClockState) | composer.changed(liveUpdatedAtState)
                    | composer.changed(moviesUpdatedAtState) | composer.changedInstance(passwordGate) | composer.changed(seriesUpdatedAtState)
                    | composer.changed(epgUpdatedAtState) | composer.changed(lockedCategoryCountState) | composer.changed(pinSetState)
                    | composer.changed(syncInProgressState) | composer.changed(cacheSizeState)
                    | composer.changed(currentDeviceIdState) | composer.changed(appVersionState) | composer.changed(buildNumberState)
                    | composer.changed(sessionsState) | composer.changed(sessionsLoadingState) | composer.changed(appThemeState)
                    | onBackChanged == 4;
            Object rememberedList = composer.rememberedValue();
            if (listInputsChanged || rememberedList == empty) {
                // The builder receives every collected State plus dialogState, infoMessageState,
                // the gate and onBack. It can therefore open dialogs and post notices by writing
                // those states instead of calling back into this function.
                GroupsListContent menuAction = new GroupsListContent(accountInfoState, dialogState, model, refreshingState,
                        lastRefreshState, sourceUrlState, sourceNameState, snackbar, streamFormatState,
                        bufferSizeState, showChannelLogosState, autoPlayState, hardwareDecodingState,
                        keepScreenOnState, subtitleSizeState, reconnectAttemptsState, showEpgPreviewState,
                        retryDelayState, rememberLastChannelState, startOnLaunchState, hideAdultCategoriesState,
                        use24HourClockState, liveUpdatedAtState, moviesUpdatedAtState, passwordGate,
                        seriesUpdatedAtState, epgUpdatedAtState, pinSetState, lockedCategoryCountState,
                        infoMessageState, syncInProgressState, cacheSizeState, currentDeviceIdState, appVersionState,
                        buildNumberState, sessionsState, sessionsLoadingState, appThemeState, onBack);
                composer.updateRememberedValue(menuAction);
                rememberedList = menuAction;
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedList;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 390, 250);
            boolean trueValue = true;
            // These two endNode calls close the Box and then the outer Column. The dialogs and the
            // notice below are composed after both.
            composer.endNode();
            composer.endNode();
            // Chooses by ordinal: 1 two-field dialog, 2 PIN dialog, 3 single-field dialog, 4 reset
            // confirmation, 5 diagnostic log sheet, 6 info sheet, 8 locked-categories sheet. Every
            // other ordinal, including 0 and 7, takes the empty default group. Each case has its
            // own group key, so switching dialogs replaces the previous case's slots.
            switch (((DialogType) dialogState.getValue()).ordinal()) {
                case 1:
                    {
                        composer.startReplaceGroup(639070544);
                        composer.startReplaceGroup(639071314);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            // This close callback needs only dialogState, which never changes
                            // identity, so it is remembered once with no key and never rebuilt.
                            rememberedClose = new StateResetAction(dialogState, 1);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(639072187);
                        boolean modelChangedForAdd = composer.changedInstance(model);
                        Object rememberedAdd = composer.rememberedValue();
                        if (modelChangedForAdd || rememberedAdd == empty) {
                            // ChangePasswordSubmit captures model and dialogState; only a new
                            // model instance rebuilds it.
                            rememberedAdd = new ChangePasswordSubmit(model, dialogState);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        kotlin.jvm.functions.Function2 onAdd = (kotlin.jvm.functions.Function2) rememberedAdd;
                        composer.endReplaceGroup();
                        TwoFieldInputDialog(onClose, onAdd, composer, 6);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(639075133);
                        composer.startReplaceGroup(639077362);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 24);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(639078604);
                        // The PIN callback captures model, snackbar and dialogState, so a new
                        // model or snackbar instance rebuilds it.
                        boolean pinInputsChanged = composer.changedInstance(model) | composer.changedInstance(snackbar);
                        Object rememberedPin = composer.rememberedValue();
                        if (pinInputsChanged || rememberedPin == empty) {
                            rememberedPin = new SaveParentalPinAction(model, snackbar, dialogState);
                            composer.updateRememberedValue(rememberedPin);
                        }
                        kotlin.jvm.functions.Function1 onPinEntered = (kotlin.jvm.functions.Function1) rememberedPin;
                        composer.endReplaceGroup();
                        // The PIN dialog is titled Parental PIN, and its result goes to
                        // SaveParentalPinAction.
                        DialogsKt.PinDialog("Parental PIN", true, null, onClose, onPinEntered, composer, 3510);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(639082126);
                        composer.startReplaceGroup(639082834);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 25);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(639083707);
                        // Rebuilt when onBack's slot reads 4 or a new model arrives. Otherwise the
                        // stored DeleteAccountSubmit keeps the onBack it captured earlier.
                        boolean submitInputsChanged = (onBackChanged != 4 ? false : trueValue) | composer.changedInstance(model);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (submitInputsChanged || rememberedSubmit == empty) {
                            rememberedSubmit = new DeleteAccountSubmit(model, onBack, dialogState);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) rememberedSubmit;
                        composer.endReplaceGroup();
                        TextInputDialog(onClose, onSubmit, composer, 6);
                        composer.endReplaceGroup();
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceGroup(639086773);
                        composer.startReplaceGroup(639091531);
                        // Same rule as the single-field dialog's submit: ResetAppConfirmAction
                        // captures model, onBack and dialogState, and is rebuilt on a changed
                        // onBack slot or a new model.
                        boolean resetInputsChanged = (onBackChanged != 4 ? false : trueValue) | composer.changedInstance(model);
                        Object rememberedReset = composer.rememberedValue();
                        if (resetInputsChanged || rememberedReset == empty) {
                            rememberedReset = new ResetAppConfirmAction(model, onBack, dialogState);
                            composer.updateRememberedValue(rememberedReset);
                        }
                        kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) rememberedReset;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(639093138); Object rememberedCancel = composer.rememberedValue();
                        if (rememberedCancel == empty) {
                            rememberedCancel = new SheetStateAction(dialogState, 26);
                            composer.updateRememberedValue(rememberedCancel);
                        }
                        kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) rememberedCancel;
                        composer.endReplaceGroup();
                        DialogsKt.ConfirmDialog("Reset app?",
                                "This signs you out and clears everything stored on this device. Your account and favorites stay safe in the cloud.",
                                "Reset", onConfirm, onCancel, true, null, composer, 221622, 64);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(639095488);
                        composer.startReplaceGroup(639095922);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 27);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        // The diagnostic sheet gets only a close callback and loads its own
                        // entries from storage each time it enters the composition.
                        DiagnosticLogSheet(onClose, composer, 6);
                        composer.endReplaceGroup();
                        break;
                    }
                case 6:
                    {
                        composer.startReplaceGroup(639097600);
                        composer.startReplaceGroup(639098034);
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 28);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        // InfoSheet likewise takes only a close callback; its body is a fixed
                        // singleton lambda.
                        InfoSheet(onClose, composer, 6);
                        composer.endReplaceGroup();
                        break;
                    }
                case 8:
                    {
                        composer.startReplaceGroup(639100000);
                        // categories and categoryItems read the same State value. One list feeds
                        // both the source-name check here and the sheet's input.
                        List categories = (List) categoriesState.getValue();
                        Iterable categoryItems = (List) categoriesState.getValue();
                        // Example: categories with profile ids "a", "a" and "b" give sourceNames
                        // [a, a, b], which has two distinct values, so showSourceNames is true.
                        // Categories whose ids are all null leave the list empty, and the flag is
                        // false.
                        ArrayList sourceNames = new ArrayList<>();
                        for (Category category : (Iterable<Category>) categoryItems) {
                            // A category's source is the provider profile it came from.
                            String sourceName = category.profileId;
                            if (sourceName != null) {
                                sourceNames.add(sourceName);
                            }
                        }
                        // Source names are only shown when the categories come from more than one source.
                        boolean showSourceNames = kotlin.collections.CollectionsKt.distinct(sourceNames).size() > 1;
                        composer.startReplaceGroup(639103911);
                        boolean modelChangedForToggle = composer.changedInstance(model);
                        Object rememberedToggle = composer.rememberedValue();
                        if (modelChangedForToggle || rememberedToggle == empty) {
                            // EffectCallback(model, 1) is handed to the sheet as onSelect and
                            // rebuilt only with a new model.
                            rememberedToggle = new EffectCallback(model, 1);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        kotlin.jvm.functions.Function1 onToggleLock = (kotlin.jvm.functions.Function1) rememberedToggle;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(639105394); Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new SheetStateAction(dialogState, 29);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.endReplaceGroup();
                        // The sheet receives the current categories on each pass. Its own
                        // equality-checked cache decides whether it filters and sorts again.
                        LockedCategoriesSheet(categories, showSourceNames, onToggleLock, onClose, composer, 3072);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    // The default branch still opens and closes an empty group, keeping the group
                    // structure after the switch consistent for every dialog value.
                    composer.startReplaceGroup(639106686);
                    composer.endReplaceGroup();
                    break;
            }
            // infoMessage is read after the switch, so a notice can be composed at the same time
            // as an open dialog or sheet.
            String infoMessage = (String) infoMessageState.getValue();
            composer.startReplaceGroup(639107501);
            if (infoMessage != null) {
                composer.startReplaceGroup(-1822830485);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetAction(infoMessageState, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog(infoMessage, onDismiss, composer, 48);
            }
            composer.endReplaceGroup();
            // The gate's Content is composed last, after the list, any dialog and the notice.
            passwordGate.Content(8, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives model, the resolved instance, rather than the viewModel
            // argument; the original changed mask then decides whether defaults are evaluated
            // again.
            scope.updateScope(new SettingsScreenRestart(onBack, model, changed));
        }
    }

    /**
     * Draws a row with title and subtitle in a weighted Column and a Switch at the end. Tapping
     * the row calls a remembered ActionCallback built from onToggle and the current checked value,
     * while the Switch is handed onToggle directly. Colors come partly from AccentColors and
     * partly from the Material color scheme.
     */
    public static final void SwitchRow(String title, String subtitle, boolean checked, kotlin.jvm.functions.Function1 onToggle,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(327755249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1015070699);
            // Rebuilt when onToggle's slot reads 2048 or checked's slot reads 256, the changed
            // values of those two slots. Example: checked flips from false to true, its slot holds
            // 256, and a new ActionCallback captures true.
            int inputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionCallback(0, onToggle, checked);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            // The remembered callback goes on clickable before the 16/10 padding, so the whole
            // padded row, the switch area included, responds to taps.
            androidx.compose.ui.Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(fillWidth, true, null, null, onClick), 16, 10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The text Column takes weight 1 with fill and keeps 12 of padding on one edge,
            // leaving the Switch its natural width.
            androidx.compose.ui.Modifier textModifier = app.interop.ComposeInterop.padding(new LayoutWeightElement(
                    kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 12, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            long titleColor = AccentColors.surfaceLight;
            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            app.interop.ComposeInterop.Text(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyLarge(), composer, dirty & 0xe, 0, 65530);
            composer.startReplaceGroup(937367225);
            // The subtitle is always drawn, in the small body style, even when it is empty. It
            // uses a fixed changed value, so Text compares the string itself.
            app.interop.ComposeInterop.Text(subtitle, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
            composer.endReplaceGroup();
            composer.endNode();
            long checkedTrack = AccentColors.primaryColor();
            // The checked thumb is opaque white, and the transparent color is used for both border
            // slots that take it.
            long checkedThumb = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
            long uncheckedTrack = AccentColors.tintPrimary;
            long uncheckedThumb = AccentColors.surfaceDark;
            long uncheckedBorder = AccentColors.tintSecondary;
            long transparent = androidx.compose.ui.graphics.ColorKt.Color(0x00000000L);
            float disabledAlpha = androidx.compose.material3.tokens.SwitchTokens.INSTANCE.getDisabledSelectedHandleOpacity();
            // The icon and disabled colors come from Material color-scheme tokens picked by index
            // from ColorSchemeKeyTokens.values(), so they depend on that enum's order in the
            // Material library in use.
            long checkedIcon = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[11], composer, 6);
            long uncheckedIcon = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[39], composer, 6);
            long surfaceOpaque = app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[35], composer, 6), 1.0F);
            androidx.compose.runtime.ProvidableCompositionLocal colorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The disabled colors are blended over the scheme surface with compositeOver, the
            // tinted ones at alpha 0.12 or 0.38, rather than passed as translucent colors.
            long disabledCheckedThumb = app.interop.ComposeInterop.compositeOver(surfaceOpaque, app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledCheckedTrack = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[18], composer, 6), 0.12F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledCheckedIcon = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[18], composer, 6), 0.38F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledUncheckedThumb = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[18], composer, 6), 0.38F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledUncheckedTrack = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[39], composer, 6), 0.12F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledUncheckedBorder = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[18], composer, 6), 0.12F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            long disabledUncheckedIcon = app.interop.ComposeInterop.compositeOver(app.interop.ComposeInterop.copy(androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[39], composer, 6), 0.38F), app.interop.ComposeInterop.schemeSurface((androidx.compose.material3.ColorScheme) composer.consume(colorScheme)));
            // dirty >> 6 & 0x7e moves the checked and onToggle slots down to Switch's first two
            // parameter positions.
            androidx.compose.material3.SwitchKt.Switch(checked, onToggle, null, null, false,
                    app.interop.ComposeInterop.switchColors(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    null, composer, dirty >> 6 & 0x7e, 92);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchRowRestart(title, subtitle, checked, onToggle, changed));
        }
    }

    /**
     * Shows a modal bottom sheet whose body is the prebuilt
     * ComposableSingletons.ComposableLambda26. onClose is its dismiss callback and the only value
     * that decides whether this call can skip.
     */
    public static final void InfoSheet(kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(924055632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0xe forwards onClose's bits to the sheet's first parameter; the sheet uses
            // seedGreen and surfaceLight, as DiagnosticLogSheet does.
            app.interop.ComposeInterop.ModalBottomSheet(onClose, null, null, 0.0F, null, AccentColors.seedGreen, AccentColors.surfaceLight, 0.0F, 0L,
                    null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.ComposableLambda26, composer, dirty & 0xe, 384, 3998);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoSheetRestart(onClose, changed));
        }
    }

    /**
     * Maps StreamType by ordinal: 0 is Live TV, 1 Movies, 2 Series. Any other ordinal throws
     * kotlin.NoWhenBranchMatchedException, so a new constant needs a label here.
     */
    public static final String streamTypeLabel(StreamType streamType) {
        int ordinal = streamType.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                label = "Series";
            } else {
                label = "Movies";
            }
        } else {
            label = "Live TV";
        }
        return label;
    }

    // Returns the option after current, wrapping around; an unknown value falls back to the first option.
    public static final int nextOption(int current, List options) {
        // indexOf boxes current and compares by Integer equality, so 5 matches the list's 5.
        // Example with [0, 1, 2, 5]: current 5 is at index 3, and (3 + 1) % 4 = 0 gives 0. options
        // must be non-empty, since first() throws NoSuchElementException on an empty list.
        int index = options.indexOf(current);
        Object next;
        if (index < 0) {
            next = kotlin.collections.CollectionsKt.first(options);
        } else {
            index++;
            next = options.get(index % options.size());
        }
        // Elements are read as Number, so any numeric element type works. A non-numeric element
        // throws ClassCastException here.
        return ((Number) next).intValue();
    }

    /**
     * Zero and negative timestamps give the fixed "Never updated" text. Any other value is treated
     * as epoch milliseconds and formatted with a new SimpleDateFormat in the default locale,
     * giving "Updated" followed by month, day and 12-hour time.
     */
    public static final String lastUpdatedLabel(long timestamp) {
        return timestamp <= 0L ? "Never updated"
                : ("Updated " + new SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(new Date(timestamp)));
    }
}
