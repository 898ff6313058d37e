/*
 * Draws the TV guide with Jetpack Compose. GuideContent gets the guide and root view models
 * through Hilt and collects their flows into State. It also keeps four remembered MutableStates:
 * the selected programme, the selected channel, the selected category and an error message. When
 * one of them is non-null, the programme sheet, a channel or category action sheet, or a notice
 * dialog is composed after the main column. The main column holds a header, a search bar, a
 * category chip row, day tabs, a scrolling half-hour ruler, and then a progress indicator, an
 * empty-state message or the programme list with a playhead overlay; the ruler, the list content
 * and the playhead share one ScrollState so they move together. ProgramListItem draws a channel
 * tile and ProgramCell draws a programme cell, both sized with the dp constants declared here, and
 * the small read helpers cast a State's current value to the type each call site needs.
 */
package app.guide;


import app.dashboard.GuideWatchNowAction;
import app.dashboard.GuideFavoriteAction;

import java.util.ArrayList;

import app.channel.ConnectionUtilsKt;

import app.guide.GuideContentRestart;
import app.guide.ClearStateAction;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;


import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.ColorKt;


import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.icons.filled.FiberManualRecordKt;

import app.iptv.model.Category;
import app.iptv.model.SearchMatcher;
import app.iptv.model.ChannelInfo;
import app.iptv.model.EpgProgram;

import app.guide.NavHelpers;
import app.guide.PinHelpers;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;



import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.guide.ViewModelPinCallback;
import app.guide.ViewModelQueryCallback;

import app.playback.RootViewModel;
import app.playback.SnackbarController;
import app.playback.ThemeDefaults;

import app.channel.RecordingEntity;

import app.channel.StorageUtils;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.dialogs.PasswordGate;
import app.guide.ProgramCatchupAction;
import app.guide.ProgramRecordAction;
import app.dialogs.SheetAction;
import app.dialogs.DialogsKt;

import app.sync3.Running;
import app.sync3.SyncStatus;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import app.theme.AccentColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.unit.Density;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.vector.ImageVector;


import app.tvguide.ui.GuideComposablesKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Guide screen composables. Each one opens a restart group with d0 and closes it with
 * composer.endRestartGroup(). Each takes a bit set of per-parameter change flags in `changed`, three bits per
 * parameter in declaration order. Each stores a lambda on the recompose scope so the runtime can
 * run it again with the same arguments.
 */
public abstract class GuideScreens {
    /**
     * Horizontal scale of the guide in dp per minute. A half-hour ruler slot is 30 × 3.6 = 108 dp,
     * and the playhead offset is this value converted to pixels times the minutes since the window
     * start, so both use one scale.
     */
    public static final float dpPerMinute = (float) 3.6d;
    /**
     * Width in dp of the channel column. The channel tiles, the blank box left of the time ruler
     * and the playhead's start padding all use this value, so the three stay in line with each
     * other.
     */
    public static final float channelColumnWidth = 92.0f;
    public static final float minimumCellHeight = 64.0f;

    /**
     * Draws one channel tile: a fixed-width rounded box that takes taps and long presses. It holds
     * the channel logo, a record icon in the logo box's top-end corner while isRecording is true,
     * and the channel name under the logo. When all four arguments are reported unchanged and the
     * composer allows skipping, the whole body is skipped.
     */
    public static final void ProgramListItem(ChannelInfo channel, boolean isRecording, Function0 onClick, Function0 onLongClick,
            Composer composer, int changed) {
        composer.startRestartGroup(134619556);
        int dirty;
        // Channel's slot is bits 1 to 3 (mask 0x6 tests whether the caller already knew). When the
        // caller left it uncertain, the composer compares the value and records 4 for changed or 2
        // for same; the caller's other bits are carried over by the | changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // isRecording's slot is 0x70, so 32 marks changed and 16 marks same. The two callbacks
        // below use changedInstance, which compares by identity, so a freshly built lambda counts
        // as changed.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isRecording) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Skip test: 0x493 keeps the force bit (1) and the "same" bit of each of the four slots
        // (2, 16, 128, 1024). The masked value equals 1170 only when every slot reads same or
        // static and no forced pass was asked for. Example: a new onClick lambda puts 256 instead
        // of 128, bit 128 is clear, and the body runs. onLongClick's bits are worked out only
        // inside this test.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onLongClick) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierRoot = Modifier.Companion;
            // Width is applied before fillMaxSize, so the tile stays at channelColumnWidth wide
            // and only its height fills the space the parent row gives it.
            Modifier columnSize = app.interop.ComposeInterop.width(modifierRoot, channelColumnWidth)
                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f));
            float endPadding;
            // verticalPadding and endPadding both start as 4 dp; endPadding makes the outer gap
            // and verticalPadding is used for the inner padding below.
            float verticalPadding = endPadding = 4;
            // The 4 dp end padding comes before the clip, background and click handler, so it
            // leaves an undrawn strip between this tile and whatever sits to its right, and taps
            // there do not reach the tile.
            Modifier padded = app.interop.ComposeInterop.padding(columnSize, 0.0F, 0.0F, endPadding, 0.0F);
            float cornerRadius = 10;
            // The clip to the 10 dp rounded shape comes first, so the rectangular background is
            // cut to the rounded corners. combinedClickable then receives onLongClick and onClick
            // for the clipped area.
            Modifier clickable = app.interop.ComposeInterop.combinedClickable(app.interop.ComposeInterop.background(
                    androidx.compose.ui.draw.ClipKt.clip(padded, app.interop.ComposeInterop.roundedCornerShape(cornerRadius)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, null,
                    onLongClick, null, onClick);
            float horizontalPadding = 6;
            // The inner padding of 6 dp horizontally and 4 dp vertically is applied after the
            // click modifier, so the padded margin still belongs to the tappable box.
            Modifier content = app.interop.ComposeInterop.padding(clickable, horizontalPadding, verticalPadding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column arranges its children at the bottom and centres them horizontally, so the
            // logo box and the name sit low in the tile when the tile is taller than its content.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), centerHorizontally, composer, 54);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, content);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The applier check is done once here and the result is reused for the nested box
            // below. invalidApplier throws, so the body does not go on to emit nodes into a
            // composer whose applier is not an Applier.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emits the column's layout node. On the first composition the node is created with
            // the factory; on later passes the existing node is reused. Each startReusableNode
            // must be matched by an endNode, or later children attach to the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is written only while inserting or when it differs from the value
            // remembered in its slot, so an unchanged measure policy, locals map, key hash or
            // modifier causes no apply call on recomposition. The four checks must keep this
            // order, because each rememberedValue call reads the next slot.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocals); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
            // Inner box, aligned top-start and with no modifier of its own, holding the logo and
            // the optional record icon so the icon can be placed over the logo's corner.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The logo call also receives the 6 dp horizontalPadding value as one of its
            // arguments.
            GuideComposablesKt.ChannelLogo(channel.logoUrl, null, 32, horizontalPadding, composer, 3456, 2);
            // The replace group around the conditional icon keeps the slot table in step: turning
            // isRecording on or off inserts or removes only this group, not the name text that
            // follows.
            composer.startReplaceGroup(-1654581787);
            if (isRecording) {
                ImageVector recordIcon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // ProgramCell's recording mark uses the same fixed tint, so a recording looks the
                // same on the tile and in the cell.
                long recordTint = androidx.compose.ui.graphics.ColorKt.Color(4294924890L);
                // The icon size reuses cornerRadius, so the mark is 10 dp square and aligned to
                // the top-end corner of the logo box.
                app.interop.ComposeInterop.Icon(recordIcon, "Recording", boxScope.align(app.interop.ComposeInterop.size(modifierRoot,
                        cornerRadius), Alignment.Companion.getTopEnd()), recordTint, composer, 3120, 0);
            }
            composer.endReplaceGroup();
            // Closes the logo box, so the name text below becomes the column's second child and
            // not part of the box.
            composer.endNode();
            long nameColor = AccentColors.surfaceLight;
            // The name uses labelSmall from the theme typography read through its composition
            // local, so a theme change recomposes this tile.
            TextStyle nameStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            app.interop.ComposeInterop.Text(channel.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 384, 3120, 55290);
            // Closes the tile's column node opened above.
            composer.endNode();
        }
        // endRestartGroup can return null, and then there is nothing to schedule. Otherwise the
        // scope receives a ProgramListItemRestart carrying the same four arguments and the
        // caller's original changed bits, so the runtime can run this tile again alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgramListItemRestart(channel, isRecording, onClick, onLongClick, changed));
        }
    }

    /**
     * Builds the whole guide screen. A non-null onBack adds a back button and narrows the header's
     * start padding. The guide view model passed in is kept only on a forced pass whose defaults
     * are still valid, or when the body is skipped; otherwise it is looked up through Hilt. The
     * selection states declared in the body decide which sheet or dialog is composed after the
     * main column.
     */
    public static final void GuideContent(Function0 onBack, GuideViewModel guideViewModel, Composer composer, int changed) {
        composer.startRestartGroup(738176992);
        int dirty;
        // onBack is compared by identity, so a caller that builds a new lambda on each pass marks
        // it changed every time.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The view model slot (0x70) is set to "same" (0x10) when the caller left it uncertain, so
        // a view model that may come from the default lookup does not stop the screen from
        // skipping.
        int dirtyWithDefaults = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        GuideViewModel viewModel;
        // Skips only when onBack reads same (value 2), the view model slot holds 0x10 and the
        // force bit is clear, which makes the value masked by 0x13 equal 18. The argument is then
        // kept as the view model for the restart lambda.
        if ((dirtyWithDefaults & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = guideViewModel;
        } else {
            // startDefaults and endDefaults wrap the view model lookup, so a forced pass can skip
            // the lookup group and keep what was resolved before.
            composer.startDefaults();
            int finalDirty;
            // Forced pass with valid defaults: the defaults group is skipped and the passed view
            // model is used. On both branches the view model's slot bits (0x70) are cleared from
            // the final flags.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = dirtyWithDefaults & ~0x70;
                viewModel = guideViewModel;
            } else {
                // On every other pass, the GuideViewModel is taken from the nearest
                // ViewModelStoreOwner through the Hilt factory in place of the argument. Later
                // lookups on the same owner return the instance the owner already stores.
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner guideOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // If the composition supplies no ViewModelStoreOwner, the lookup throws
                // IllegalStateException rather than building a view model with no owner.
                if (guideOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                androidx.lifecycle.ViewModelProvider.Factory guideFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(guideOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras are the owner's default extras when it provides them; otherwise
                // the empty extras are used.
                CreationExtras guideExtras = guideOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) guideOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel guideInstance = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(GuideViewModel.class, guideOwner, null,
                        guideFactory, guideExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The lookup result is cast to GuideViewModel; the class passed to viewModel above
                // makes the cast hold.
                viewModel = (GuideViewModel) guideInstance;
                finalDirty = dirtyWithDefaults & ~0x70;
            }
            composer.endDefaults();
            // The SnackbarController comes from the ThemeDefaults.DefaultTheme local. It is passed
            // to the reminder action and the favourite action, and it is a remember key for
            // onRecord.
            SnackbarController rootProvider = (SnackbarController) composer.consume(ThemeDefaults.DefaultTheme);
            composer.startReplaceableGroup(1890788296);
            // RootViewModel is resolved from the same owner by the same Hilt path. In this
            // function only the channel menu's Multiview action uses it.
            androidx.lifecycle.ViewModelStoreOwner rootOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (rootOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            androidx.lifecycle.ViewModelProvider.Factory rootFactory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(rootOwner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            CreationExtras rootExtras = rootOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) rootOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            androidx.lifecycle.ViewModel rootInstance = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(RootViewModel.class, rootOwner, null,
                    rootFactory, rootExtras, composer, 0, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            RootViewModel rootViewModel = (RootViewModel) rootInstance;
            // Every flow the screen shows is collected into a State with the library's default
            // lifecycle arguments, so collection pauses while the lifecycle is below its default
            // active state. Reading getValue in this body subscribes the screen to that State.
            State searchQuery = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getSearchQuery(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State loading = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.isLoading(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // guideRows is the list the programme list draws; an empty list switches the screen to
            // the progress or empty-state branch further down.
            State guideRows = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.guideRows, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State categories = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.categories, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State categoryLocks = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getCategoryLocks(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State selectedCategoryId = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.selectedCategory, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // timeWindow holds a Pair whose first value is the window start in seconds; the ruler
            // labels, the refresh effect and the playhead are all measured from it.
            State timeWindow = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getSelectedDayRange(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State sources = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getSources(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // recordings holds RecordingEntity rows that are matched against the selected
            // programme, and reminders holds the reminder key Set used for hasReminder.
            State recordings = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getRecordingStatus(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State reminders = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getReminderKeys(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // recordingChannels is a Set checked against each channel's profileStreamPath for the
            // channel menu's record label; it is also a key and an argument for the list content.
            State recordingChannels = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getRecordingChannels(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // scheduledKeys is the Set read through getRecordingKeys; the programme sheet checks
            // it for viewModel.recordingKey(program, channel).
            State scheduledKeys = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getRecordings(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // The grid's cells read the reminders themselves (stream, profile, start) and the scheduled
            // recording ids, to draw their reminder and recording marks.
            State reminderList = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getReminders(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // messages holds the DVR-enabled Boolean. It goes to the record, reminder, channel
            // menu and category actions, and it also decides whether setting a reminder asks for
            // permissions.
            State messages = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getDvrEnabled(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // pinEnabled holds the parental-lock flag that is handed to rememberPinPrompt.
            State pinEnabled = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.isParentalLocked(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State catchupEnabled = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getCatchupEnabled(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // catchupDays maps a source id to an archive length in days; a source that is missing
            // from the map counts as 0 days.
            State catchupDays = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getCatchupDays(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State updating = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.isRefreshing(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State syncStatus = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) viewModel.getSyncState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // showUpdating is kept as 0 or 1 and tested against 0 in the header and in the
            // empty-state branch.
            int showUpdating;
            // "Updating…" and the empty-state spinner appear while the updating flag is set or the
            // sync status is Running. Either one alone is enough.
            if (!readIsFiltered(updating) && !(readStatus(syncStatus) instanceof Running)) {
                showUpdating = 0;
            } else {
                showUpdating = 1;
            }
            // openPlayer is used only as a remember key for onRecord further down.
            Function0 openPlayer = NavHelpers.rememberPlayerLauncher(composer, 0);
            boolean pinEnabledValue = readBooleanFlag(pinEnabled);
            composer.startReplaceGroup(-1436651510);
            // The PIN callbacks are method references on the view model. They are remembered and
            // rebuilt only when the view model instance changes, so rememberPinPrompt receives the
            // same function objects across passes.
            boolean pinClearedInvalid = composer.changedInstance(viewModel);
            Object pinClearedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (pinClearedInvalid || pinClearedValue == empty) {
                pinClearedValue = new ViewModelPinCallback(viewModel);
                composer.updateRememberedValue(pinClearedValue);
            }
            FunctionReference pinClearedRef = (FunctionReference) pinClearedValue;
            composer.endReplaceGroup();
            Function0 pinClearedAction = (Function0) pinClearedRef;
            composer.startReplaceGroup(-1436650517);
            boolean pinCheckInvalid = composer.changedInstance(viewModel);
            Object pinCheckValue = composer.rememberedValue();
            if (pinCheckInvalid || pinCheckValue == empty) {
                pinCheckValue = new PinCheckCallback(viewModel);
                composer.updateRememberedValue(pinCheckValue);
            }
            FunctionReference pinCheckRef = (FunctionReference) pinCheckValue;
            composer.endReplaceGroup();
            // rememberPinPrompt returns the PasswordGate whose Content is composed at the end of
            // this function. The category chips and the hide, block and lock actions all receive
            // it.
            PasswordGate pinPrompt = PinHelpers.rememberPinPrompt(pinEnabledValue, pinClearedAction, (Function3) pinCheckRef,
                    composer, 0);
            composer.startReplaceGroup(-1436649101);
            // Four MutableStates are remembered with no keys: each starts as null, survives
            // recomposition and is lost when the screen leaves the composition. This one holds a
            // (program, channel) Pair, and a non-null value opens the programme sheet.
            Object selectedProgramValue = composer.rememberedValue();
            if (selectedProgramValue == empty) {
                selectedProgramValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedProgramValue);
            }
            MutableState selectedProgram = (MutableState) selectedProgramValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1436646399);
            // selectedChannel holds a ChannelInfo; while it is non-null the channel action sheet
            // is shown, and the list content receives this state.
            Object selectedChannelValue = composer.rememberedValue();
            if (selectedChannelValue == empty) {
                selectedChannelValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedChannelValue);
            }
            MutableState selectedChannel = (MutableState) selectedChannelValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1436644222);
            // selectedCategory holds a Category; the chip content receives it, and a non-null
            // value opens the category sheet.
            Object selectedCategoryValue = composer.rememberedValue();
            if (selectedCategoryValue == empty) {
                selectedCategoryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedCategoryValue);
            }
            MutableState selectedCategory = (MutableState) selectedCategoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1436641952);
            // errorMessage holds the notice text. The record, reminder, channel menu, Multiview
            // and category actions receive this state, and a non-null value shows the notice
            // dialog.
            Object errorMessageValue = composer.rememberedValue();
            if (errorMessageValue == empty) {
                errorMessageValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorMessageValue);
            }
            MutableState errorMessage = (MutableState) errorMessageValue;
            composer.endReplaceGroup();
            // Current time in whole seconds. produceState uses it only as the initial value on the
            // first composition; on later passes the value computed here is ignored.
            Long startSeconds = System.currentTimeMillis() / 1000;
            composer.startReplaceGroup(-1436638429);
            Object tickerValue = composer.rememberedValue();
            if (tickerValue == empty) {
                // The producer is remembered with no keys and runs a TimestampUpdater against the
                // produce scope; later values of `now` come from that updater.
                tickerValue = (kotlin.jvm.functions.Function2<androidx.compose.runtime.ProduceStateScope<Long>, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (producer, continuation) -> new TimestampUpdater(producer).invoke(continuation);
                composer.updateRememberedValue(tickerValue);
            }
            Function2 tickerProducer = (Function2) tickerValue;
            composer.endReplaceGroup();
            State now = androidx.compose.runtime.SnapshotStateKt.produceState(startSeconds, tickerProducer, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1436635154);
            boolean lastAccessInvalid = composer.changedInstance(viewModel);
            Object lastAccessValue = composer.rememberedValue();
            if (lastAccessInvalid || lastAccessValue == empty) {
                // LastAccessUpdate runs in a LaunchedEffect keyed on Unit, so it starts once when
                // the screen enters the composition. A changed view model rebuilds the block but
                // does not restart the running effect.
                lastAccessValue = new LastAccessUpdate(viewModel, null);
                composer.updateRememberedValue(lastAccessValue);
            }
            Function2 lastAccessEffect = (Function2) lastAccessValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, lastAccessEffect, composer, 0);
            // The four inputs of the category filter are read here and used as remember keys,
            // compared with equals, so the list is filtered again only when one of them changes.
            List categoriesValue = (List) categories.getValue();
            List sourcesValue = (List) sources.getValue();
            String queryValue = (String) searchQuery.getValue();
            String categoryIdValue = (String) selectedCategoryId.getValue();
            composer.startReplaceGroup(-1436633210);
            boolean filterInvalid = composer.changed(categoriesValue) | composer.changed(sourcesValue) | composer.changed(queryValue)
                    | composer.changed(categoryIdValue);
            Object filtered = composer.rememberedValue();
            if (filterInvalid || filtered == empty) {
                List candidates;
                // With a single source, the per-provider (live service) entries are left out
                if (((List) sources.getValue()).size() <= 1) {
                    // Example: with sources [A], categories whose id yields a liveServiceProfileId
                    // are removed. With sources [A, B], all categories are kept. An empty source
                    // list also takes this filtering path.
                    Iterable allCategories = (List) categories.getValue();
                    ArrayList kept = new ArrayList<>();
                    candidates = kept;
                    for (Object item : allCategories) {
                        if (ConnectionUtilsKt.liveServiceProfileId(((Category) item).id) == null) {
                            kept.add(item);
                        }
                    }
                } else {
                    // With two or more sources, the category list is passed on unchanged.
                    candidates = (List) categories.getValue();
                }
                // SearchMatcher narrows the candidates by the query and the selected category id;
                // the result is stored in the slot and reused until a key changes.
                filtered = SearchMatcher.filterCategories((String) searchQuery.getValue(), (String) selectedCategoryId.getValue(),
                        candidates);
                composer.updateRememberedValue(filtered);
            }
            List visibleCategories = (List) filtered;
            composer.endReplaceGroup();
            // Window start in seconds, taken from the first element of the selected day range.
            long windowStart = ((Number) readTimeSlot(timeWindow).getFirst()).longValue();
            // One ScrollState, starting at 0, is shared by the ruler, the list content, the
            // refresh effect and the playhead, so all of them read the same horizontal position.
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // Minutes since the window start, as a float. With window start 1000 and now 4600,
            // (4600 - 1000) / 60 = 60 minutes. Before the window begins the value is negative.
            float elapsedMinutes = (readNowMillis(now) - windowStart) / 60.0F;
            float minuteWidth = GuideScreens.dpPerMinute;
            // Playhead x in pixels is 3.6 dp converted for the current density, times the minutes.
            // At density 2.0 and 60 minutes that is 7.2 × 60 = 432 px.
            float playheadOffset = app.interop.ComposeInterop.toPx(density, minuteWidth) * elapsedMinutes;
            Long windowStartKey = windowStart;
            composer.startReplaceGroup(-1436615236);
            // The refresh block is rebuilt when the density, the window start or the scroll state
            // changes. The LaunchedEffect below restarts only when windowStartKey changes; it then
            // cancels the old coroutine and launches ScheduleRefresh again.
            boolean refreshInvalid = composer.changed(density) | composer.changed(windowStart) | composer.changed(scrollState);
            Object refreshValue = composer.rememberedValue();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (effectScope, continuation) -> ScheduleRefreshKt.ScheduleRefresh(density, scrollState, windowStart, continuation);
                composer.updateRememberedValue(refreshValue);
            }
            Function2 refreshEffect = (Function2) refreshValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(windowStartKey, refreshEffect, composer, 0);
            Modifier.Companion modifierRoot = Modifier.Companion;
            // The root column fills the screen. Everything down to the programme list is its
            // child; the sheets, dialogs and PIN prompt composed after its endNode are not.
            Modifier screenModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierRoot, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int screenKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 screenFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenPolicy)) { composer.updateRememberedValue(screenPolicy); composer.apply(screenPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenLocals)) { composer.updateRememberedValue(screenLocals); composer.apply(screenLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 screenKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(screenKeyHash)); composer.apply(Integer.valueOf(screenKeyHash), screenKeySetter);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenMaterialized)) { composer.updateRememberedValue(screenMaterialized); composer.apply(screenMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // Header row across the full width.
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0f);
            float smallSpacing = 8;
            // The start padding is 16 dp without a back button and 4 dp with one. Top and end
            // padding are 8 dp, and the bottom padding is 0.
            Modifier headerModifier = app.interop.ComposeInterop.padding(headerWidth, onBack == null ? (float) 16 : 4,
                    smallSpacing, smallSpacing, 0.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // The header row places its children from the start and centres them vertically, so
            // the back button, the title and the updating label share one baseline area.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 headerKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerKeyHash)); composer.apply(Integer.valueOf(headerKeyHash), headerKeySetter);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The back-button group is present only when onBack is non-null. finalDirty & 0xe
            // passes onBack's change bits on to the IconButton's first slot.
            composer.startReplaceGroup(-1885107045);
            if (onBack != null) {
                androidx.compose.material3.IconButtonKt.IconButton(onBack, null, false, null, null, (kotlin.jvm.functions.Function2) BackButtonHolder.backButtonState, composer,
                        finalDirty & 0xe | 0x30000, 30);
            }
            composer.endReplaceGroup();
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineMedium();
            long titleColor = AccentColors.primaryColor();
            // The title takes weight 1 with fill, so it uses all the free width and pushes the
            // optional "Updating…" label to the row's end.
            app.interop.ComposeInterop.Text("TV Guide", rowScope.weight(modifierRoot, 1.0f, true), titleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65528);
            composer.startReplaceGroup(-1885097729);
            if (showUpdating != 0) {
                // The label uses labelMedium in the same light surface colour as the channel
                // names.
                app.interop.ComposeInterop.Text("Updating\u2026", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelMedium(), composer, 6, 0, 65530);
            }
            composer.endReplaceGroup();
            // Closes the header row.
            composer.endNode();
            // The query is read again here for the search bar; it is the same State value used as
            // a filter key above.
            String currentQuery = (String) searchQuery.getValue();
            composer.startReplaceGroup(-799811583);
            boolean queryCallbackInvalid = composer.changedInstance(viewModel);
            Object queryCallbackValue = composer.rememberedValue();
            // onQueryChange is a ViewModelQueryCallback method reference, rebuilt only when the
            // view model changes.
            if (queryCallbackInvalid || queryCallbackValue == empty) {
                queryCallbackValue = new ViewModelQueryCallback(viewModel);
                composer.updateRememberedValue(queryCallbackValue);
            }
            FunctionReference queryCallbackRef = (FunctionReference) queryCallbackValue;
            composer.endReplaceGroup();
            Function1 onQueryChange = (Function1) queryCallbackRef;
            float mediumSpacing = 12;
            // The search bar has 12 dp horizontal and 4 dp vertical padding.
            Modifier searchModifier = app.interop.ComposeInterop.padding(modifierRoot, mediumSpacing, 4);
            composer.startReplaceGroup(-799807415);
            boolean keyboardInvalid = composer.changed(keyboard);
            Object keyboardValue = composer.rememberedValue();
            if (keyboardInvalid || keyboardValue == empty) {
                // onSearch is a FocusActionHandler built over the software keyboard controller and
                // rebuilt when that controller changes.
                keyboardValue = new FocusActionHandler(keyboard, 0);
                composer.updateRememberedValue(keyboardValue);
            }
            Function0 onSearch = (Function0) keyboardValue;
            composer.endReplaceGroup();
            // The search bar also receives the loading flag, unboxed from its State.
            GuideComposablesKt.SearchBar(currentQuery, onQueryChange, "Search shows, channels, categories", searchModifier, null,
                    onSearch, (Boolean) loading.getValue(), composer, 3456, 16);
            // List state for the category chips, starting at the first item.
            LazyListState categoryListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            String currentCategoryId = (String) selectedCategoryId.getValue();
            Integer categoryCount = visibleCategories.size();
            composer.startReplaceGroup(-799801314);
            // The scroller block captures the visible list, the selected-id State and the list
            // state, and it is rebuilt when any of them changes. The effect restarts only when the
            // selected id or the number of visible categories changes, so a list of the same size
            // with different entries keeps the running scroller.
            boolean scrollerInvalid = composer.changedInstance(visibleCategories) | composer.changed(selectedCategoryId)
                    | composer.changed(categoryListState);
            Object scrollerValue = composer.rememberedValue();
            if (scrollerInvalid || scrollerValue == empty) {
                scrollerValue = (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (effectScope, continuation) -> SelectionScrollerKt.SelectionScroller(visibleCategories, categoryListState, selectedCategoryId, continuation);
                composer.updateRememberedValue(scrollerValue);
            }
            Function2 scrollerEffect = (Function2) scrollerValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(currentCategoryId, categoryCount, scrollerEffect, composer, 0);
            FocusManager focusHandle = (FocusManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            PaddingValues categoryPadding = app.interop.ComposeInterop.paddingValues(mediumSpacing, smallSpacing);
            HorizontalOrVertical categorySpacing = app.interop.ComposeInterop.spacedBy(smallSpacing);
            composer.startReplaceGroup(-799787722);
            // The chip content is rebuilt when the visible list, a captured State, the focus
            // manager, the view model, the PIN prompt or the sources change. selectedCategory is
            // captured without being a key; as a remembered MutableState it is the same object on
            // every pass.
            boolean categoryContentInvalid = composer.changedInstance(visibleCategories) | composer.changed(selectedCategoryId)
                    | composer.changed(categoryLocks) | composer.changedInstance(focusHandle) | composer.changedInstance(viewModel) | composer.changedInstance(pinPrompt)
                    | composer.changed(sources);
            Object categoryContentValue = composer.rememberedValue();
            if (categoryContentInvalid || categoryContentValue == empty) {
                categoryContentValue = new CategoryRowContent(visibleCategories, focusHandle, viewModel, pinPrompt,
                        selectedCategoryId, categoryLocks, selectedCategory, sources);
                composer.updateRememberedValue(categoryContentValue);
            }
            Function1 categoryContent = (Function1) categoryContentValue;
            composer.endReplaceGroup();
            State selectedCategoryIdState = selectedCategoryId;
            // Chip row with 12 dp horizontal and 8 dp vertical content padding and 8 dp between
            // chips; its content lambda is the CategoryRowContent built above.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, categoryListState, categoryPadding, false, categorySpacing, null, null, false,
                    categoryContent, composer, 24960, 233);
            // The day tabs (Yesterday to six days ahead) pick the 36 h window the grid shows.
            GuideChips.DayTabs(viewModel, composer, 0);
            Modifier timeHeaderWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0f);
            float timeHeaderHeight = 28;
            // The time ruler row is 28 dp tall and spans the full width.
            Modifier timeHeaderModifier = app.interop.ComposeInterop.height(timeHeaderWidth, timeHeaderHeight);
            Vertical top = Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy timeHeaderPolicy = RowKt.rowMeasurePolicy(startArrangement, top, composer, 0);
            int timeHeaderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap timeHeaderLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeHeaderMaterialized = ComposedModifierKt.materializeModifier(composer, timeHeaderModifier);
            Function0 timeHeaderFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timeHeaderFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timeHeaderPolicy)) { composer.updateRememberedValue(timeHeaderPolicy); composer.apply(timeHeaderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timeHeaderLocals)) { composer.updateRememberedValue(timeHeaderLocals); composer.apply(timeHeaderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 timeHeaderKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timeHeaderKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(timeHeaderKeyHash)); composer.apply(Integer.valueOf(timeHeaderKeyHash), timeHeaderKeySetter);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timeHeaderMaterialized)) { composer.updateRememberedValue(timeHeaderMaterialized); composer.apply(timeHeaderMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // A blank box as wide as the channel column, so the ruler starts where the area right
            // of the channel column starts.
            BoxKt.Box(app.interop.ComposeInterop.width(modifierRoot, channelColumnWidth), composer, 6);
            // The ruler area takes the remaining width with weight 1 and scrolls horizontally with
            // the shared ScrollState.
            Modifier timelineModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(rowScope.weight(modifierRoot, 1.0f, true), scrollState, true, null, false);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy timelinePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int timelineKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap timelineLocals = composer.getCurrentCompositionLocalMap();
            Modifier timelineMaterialized = ComposedModifierKt.materializeModifier(composer, timelineModifier);
            Function0 timelineFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timelineFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timelinePolicy)) { composer.updateRememberedValue(timelinePolicy); composer.apply(timelinePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timelineLocals)) { composer.updateRememberedValue(timelineLocals); composer.apply(timelineLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 timelineKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), timelineKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(timelineKeyHash)); composer.apply(Integer.valueOf(timelineKeyHash), timelineKeySetter);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), timelineMaterialized)) { composer.updateRememberedValue(timelineMaterialized); composer.apply(timelineMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // The inner row lays the 72 slots side by side. It is wider than the visible area, and
            // the scroll modifier on its parent box moves it.
            androidx.compose.ui.layout.MeasurePolicy slotsPolicy = RowKt.rowMeasurePolicy(startArrangement, top, composer, 0);
            int slotsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap slotsLocals = composer.getCurrentCompositionLocalMap();
            Modifier slotsMaterialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            Function0 slotsFactory = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(slotsFactory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotsPolicy)) { composer.updateRememberedValue(slotsPolicy); composer.apply(slotsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotsLocals)) { composer.updateRememberedValue(slotsLocals); composer.apply(slotsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 slotsKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), slotsKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(slotsKeyHash)); composer.apply(Integer.valueOf(slotsKeyHash), slotsKeySetter);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotsMaterialized)) { composer.updateRememberedValue(slotsMaterialized); composer.apply(slotsMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            composer.startReplaceGroup(604921642);
            // 72 half-hour slots, 36 hours in all
            for (int slot = 0; slot < 72; slot++) {
                // Each slot is 30 minutes wide: 30 × 3.6 = 108 dp, so 72 slots span 7776 dp, at
                // the same dp-per-minute scale the playhead uses.
                Modifier slotModifier = app.interop.ComposeInterop.height(app.interop.ComposeInterop.width(
                        modifierRoot, 30 * minuteWidth), timeHeaderHeight);
                // Each slot box centres its label vertically at the start.
                MeasurePolicy slotPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                int slotKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
                Modifier slotMaterialized = ComposedModifierKt.materializeModifier(composer, slotModifier);
                ComposeUiNode.Companion.getClass();
                Function0 slotFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(slotFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotPolicy)) { composer.updateRememberedValue(slotPolicy); composer.apply(slotPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotLocals)) { composer.updateRememberedValue(slotLocals); composer.apply(slotLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 slotKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), slotKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(slotKeyHash)); composer.apply(Integer.valueOf(slotKeyHash), slotKeySetter);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), slotMaterialized)) { composer.updateRememberedValue(slotMaterialized); composer.apply(slotMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                // A slot's label time is the window start plus slot × 1800 s. Slot 3 is labelled
                // with window start + 5400 s, 90 minutes in.
                String timeLabel = GuideTime.formatClockTime(slot * 1800L + windowStart);
                long timeColor = AccentColors.surfaceDark;
                TextStyle timeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                // Each label is inset 6 dp from its slot's start and drawn in the darker surface
                // colour.
                app.interop.ComposeInterop.Text(timeLabel, app.interop.ComposeInterop.padding(modifierRoot, 6, 0.0F, 0.0F, 0.0F),
                        timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer,
                        432, 0, 65528);
                // Closes the slot box. The three endNodes after the loop close the slots row, the
                // scrolling box and the ruler row, in that order.
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            State remindersState;
            State recordingsState;
            // With no rows, the branch order decides what is shown: loading comes first, then a
            // non-blank search, then the updating spinner, then the no-data message. Example:
            // loading true with the query "news" shows the spinner, not "No matches".
            if (((List) guideRows.getValue()).isEmpty()) {
                composer.startReplaceGroup(978844432);
                if ((Boolean) loading.getValue()) {
                    composer.startReplaceGroup(-799707743);
                    GuideComposablesKt.FullScreenProgress(null, composer, 0);
                    composer.endReplaceGroup();
                    // remindersState and recordingsState are set on every branch to the same
                    // States as reminders and recordings, so the programme sheet code below can
                    // read them after either branch.
                    remindersState = reminders;
                } else {
                    ImageVector emptyIcon;
                    String emptyTitle;
                    String emptyMessage;
                    // A query of only spaces counts as blank and falls through to the updating or
                    // no-data case.
                    if (!StringsKt.isBlank((String) searchQuery.getValue())) {
                        composer.startReplaceGroup(-799705923);
                        emptyIcon = androidx.compose.material.icons.filled.SearchOffKt.getSearchOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        emptyTitle = "No matches";
                        emptyMessage = "No shows, channels or categories match your search.";
                        remindersState = reminders;
                        GuideComposablesKt.EmptyStateMessage(emptyIcon, emptyTitle, emptyMessage, null, null, null, composer, 432);
                    } else {
                        remindersState = reminders;
                        // The updating spinner replaces the no-data message while showUpdating is
                        // 1, so "No guide data" appears only when neither the refresh flag nor a
                        // Running sync is active.
                        if (showUpdating != 0) {
                            composer.startReplaceGroup(-799701695);
                            GuideComposablesKt.FullScreenProgress(null, composer, 0);
                        } else {
                            composer.startReplaceGroup(-799700998);
                            emptyIcon = androidx.compose.material.icons.filled.SearchOffKt.getSearchOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            emptyTitle = "No guide data";
                            emptyMessage = "Programme information will appear here once your guide has finished updating.";
                            GuideComposablesKt.EmptyStateMessage(emptyIcon, emptyTitle, emptyMessage, null, null, null, composer, 432);
                        }
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                recordingsState = recordings;
            } else {
                // Rows present: a separate list state, the verify effect, and then the programme
                // list and the playhead overlay stacked in one top-start box.
                composer.startReplaceGroup(979313772);
                LazyListState guideListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                List rowsValue = (List) guideRows.getValue();
                String categoryKey = (String) selectedCategoryIdState.getValue();
                composer.startReplaceGroup(-799692639);
                // VerifyState receives the list state, the view model and the rows State. The
                // effect restarts when the row list value or the selected category id changes, so
                // switching category relaunches it even when the rows compare equal.
                boolean verifyInvalid = composer.changed(guideListState) | composer.changed(guideRows) | composer.changedInstance(viewModel);
                Object verifyValue = composer.rememberedValue();
                if (verifyInvalid || verifyValue == empty) {
                    verifyValue = new VerifyState(guideListState, viewModel, guideRows, null);
                    composer.updateRememberedValue(verifyValue);
                }
                Function2 verifyEffect = (Function2) verifyValue;
                composer.endReplaceGroup();
                androidx.compose.runtime.EffectsKt.LaunchedEffect(rowsValue, categoryKey, verifyEffect, composer, 0);
                Modifier gridModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierRoot, 1.0f);
                // The top-start box stacks the list and the playhead overlay in the same area.
                MeasurePolicy gridPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int gridKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
                Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, gridModifier);
                ComposeUiNode.Companion.getClass();
                Function0 gridFactory = ComposeUiNode.Companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(gridFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), gridPolicy)) { composer.updateRememberedValue(gridPolicy); composer.apply(gridPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), gridLocals)) { composer.updateRememberedValue(gridLocals); composer.apply(gridLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 gridKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), gridKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(gridKeyHash)); composer.apply(Integer.valueOf(gridKeyHash), gridKeySetter);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), gridMaterialized)) { composer.updateRememberedValue(gridMaterialized); composer.apply(gridMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                // 16 dp content padding on every side of the programme list.
                PaddingValues gridPadding = app.interop.ComposeInterop.paddingValues(16);
                composer.startReplaceGroup(-1884954650);
                // Most keys are State holders, which collectAsStateWithLifecycle and produceState
                // keep as the same objects across passes. The content lambda is therefore usually
                // kept, and it reads current values through the holders. reminderList,
                // scheduledKeys, selectedChannel and selectedProgram are captured without being
                // keys.
                boolean gridContentInvalid = composer.changed(guideRows) | composer.changed(windowStart) | composer.changed(recordingChannels)
                        | composer.changedInstance(viewModel) | composer.changedInstance(focusHandle) | composer.changed(scrollState) | composer.changed(now)
                        | composer.changed(recordings) | composer.changed(reminders);
                Object gridContentValue = composer.rememberedValue();
                if (gridContentInvalid || gridContentValue == empty) {
                    gridContentValue = new GuideLazyColumnContent(guideRows, windowStart, viewModel, focusHandle,
                            scrollState, recordingChannels, selectedChannel, now, reminderList, scheduledKeys, selectedProgram);
                    composer.updateRememberedValue(gridContentValue);
                }
                Function1 gridContent = (Function1) gridContentValue;
                composer.endReplaceGroup();
                remindersState = reminders;
                recordingsState = recordings;
                // The list's content is the GuideLazyColumnContent built above, with the list
                // state created for this branch.
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, guideListState, gridPadding, false, null, null, null, false, gridContent,
                        composer, 384, 249);
                // The playhead overlay fills the box after a start padding of channelColumnWidth,
                // so its drawing area begins where the channel column ends. It is composed after
                // the list, so it is drawn on top of it.
                Modifier playheadModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(app.interop.ComposeInterop.padding(modifierRoot, channelColumnWidth, 0.0F, 0.0F, 0.0F), 1.0f);
                composer.startReplaceGroup(-1884886118);
                // PlayheadDrawer is rebuilt whenever the pixel offset changes, which happens when
                // `now`, the window start or the density moves it. It also receives the shared
                // ScrollState.
                boolean playheadInvalid = composer.changed(playheadOffset) | composer.changed(scrollState);
                Object playheadValue = composer.rememberedValue();
                if (playheadInvalid || playheadValue == empty) {
                    playheadValue = new PlayheadDrawer(playheadOffset, scrollState);
                    composer.updateRememberedValue(playheadValue);
                }
                Function1 drawPlayhead = (Function1) playheadValue;
                composer.endReplaceGroup();
                BoxKt.Box(androidx.compose.ui.draw.DrawModifierKt.drawBehind(playheadModifier, drawPlayhead), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the root column; everything below is composed outside it.
            composer.endNode();
            // Programme sheet, shown while selectedProgram holds a (program, channel) pair.
            Pair programSelection = readCurrentProgram(selectedProgram);
            composer.startReplaceGroup(-1436370350);
            if (programSelection != null) {
                EpgProgram program = (EpgProgram) programSelection.getFirst();
                ChannelInfo channel = (ChannelInfo) programSelection.getSecond();
                List recordingList = (List) recordingsState.getValue();
                boolean isRecording;
                search: {
                    // An empty recordings list skips the loop. The first matching recording sets
                    // isRecording and leaves the labelled block; otherwise the code falls through
                    // to false. Example: a recording with streamId 42, the same profile and
                    // startSec 5400, against a programme starting at 5400, gives true; startSec
                    // 5460 gives false.
                    if (!(recordingList instanceof Collection) || !recordingList.isEmpty()) {
                        for (RecordingEntity recording : (List<RecordingEntity>) recordingList) {
                            // A recording matches on channel id, source id and a start time
                            // exactly equal to startEpochSeconds. The reminder key below uses
                            // startEpochSeconds too.
                            if (recording.streamId == channel.streamId && Intrinsics.areEqual(recording.profileId, channel.profileId)) {
                                long programStart = program.startEpochSeconds;
                                if (recording.startSec == programStart) {
                                    isRecording = true;
                                    break search;
                                }
                            }
                        }
                    }
                    isRecording = false;
                }
                Set reminderKeys = (Set) remindersState.getValue();
                // Fails fast if the pair holds a null, before any key is built from the program or
                // the channel.
                Intrinsics.checkNotNullParameter(program, "program");
                Intrinsics.checkNotNullParameter(channel, "channel");
                viewModel.getReminderKeys().getClass();
                int channelId = channel.streamId;
                long programStartKey = program.startEpochSeconds;
                String sourceId = channel.profileId;
                // Reminder key: the channel id and the programme start joined with a colon, then
                // passed to StorageUtils.prefixedId with the source id. Channel 42 starting at
                // 5400 gives prefixedId(sourceId, "42:5400").
                boolean hasReminder = reminderKeys.contains(StorageUtils.prefixedId(sourceId, channelId + ":" + programStartKey));
                // The scheduled check uses the view model's own recordingKey, not the reminder key
                // format.
                boolean isScheduled = getRecordingKeys(scheduledKeys).contains(viewModel.recordingKey(program, channel));
                // Both reads take the same `now` value within one pass: one goes to the sheet and
                // the other to the live check.
                long nowForDetails = readNowMillis(now);
                long nowForCatchup = readNowMillis(now);
                String catchupUrl;
                boolean canWatchLive;
                // Live watching needs a program that has not ended by `now` and a channel with a
                // playable stream key (profile and stream id, which every stored channel has).
                if (program.endEpochSeconds > nowForCatchup && (catchupUrl = channel.profileStreamPath()) != null
                        && !StringsKt.isBlank(catchupUrl)) {
                    canWatchLive = true;
                } else {
                    canWatchLive = false;
                }
                boolean canCatchup;
                // Catch-up needs the global flag and GuideTime.hasCatchup for the source's archive
                // length. Example: a days map of {"A": 7} gives 7 for source A and 0 for any other
                // source.
                if (readBooleanSelection(catchupEnabled)) {
                    long programStart = program.startEpochSeconds;
                    long nowForArchive = readNowMillis(now);
                    Integer archiveDays = (Integer) readFilterMap(catchupDays).get(sourceId);
                    if (GuideTime.hasCatchup(channel, archiveDays != null ? archiveDays.intValue() : 0, programStart, nowForArchive)) {
                        canCatchup = true;
                    } else {
                        canCatchup = false;
                    }
                } else {
                    canCatchup = false;
                }
                composer.startReplaceGroup(-799578315);
                boolean detailsEffectInvalid = composer.changedInstance(viewModel);
                Object detailsEffectValue = composer.rememberedValue();
                if (detailsEffectInvalid || detailsEffectValue == empty) {
                    // ProgramDetailsEffect is rebuilt only when the view model changes, and it is
                    // handed to the sheet with the other callbacks.
                    detailsEffectValue = new ProgramDetailsEffect(viewModel, null);
                    composer.updateRememberedValue(detailsEffectValue);
                }
                Function2 detailsEffect = (Function2) detailsEffectValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799576248);
                // The mode argument, 0 here and 1 for onSchedule, selects the RecordingActions
                // variant. isRecording is captured, so the remembered action is rebuilt when the
                // recording state flips.
                boolean recordInvalid = composer.changed(isRecording) | composer.changedInstance(viewModel) | composer.changed(program)
                        | composer.changed(channel) | composer.changed(messages) | composer.changed(openPlayer) | composer.changedInstance(rootProvider);
                Object recordValue = composer.rememberedValue();
                if (recordInvalid || recordValue == empty) {
                    // The sheet's "Record all" (GuideSheets hands onRecord to it): toggles the title rule.
                    recordValue = new RecordingActions(isRecording, viewModel, program, channel, messages, errorMessage, 0);
                    composer.updateRememberedValue(recordValue);
                }
                Function0 onRecord = (Function0) recordValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799566815);
                boolean reminderInvalid = composer.changed(hasReminder) | composer.changed(messages) | composer.changedInstance(viewModel)
                        | composer.changed(program) | composer.changed(channel);
                Object reminderValue = composer.rememberedValue();
                if (reminderInvalid || reminderValue == empty) {
                    // GuideReminderAction captures hasReminder and is rebuilt when it flips. It
                    // also receives a ClearStateAction over selectedProgram, the snackbar
                    // controller, the DVR flag and the error state.
                    reminderValue = new GuideReminderAction(hasReminder, viewModel, program, channel, new ClearStateAction(selectedProgram, 10), rootProvider, messages, errorMessage);
                    composer.updateRememberedValue(reminderValue);
                }
                Function0 onReminder = (Function0) reminderValue;
                composer.endReplaceGroup();
                // Setting a reminder on the paid plan also asks for the reminder permissions:
                // POST_NOTIFICATIONS, then exact-alarm access.
                android.content.Context reminderContext = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                // The permission launcher uses the RequestPermission contract;
                // NotificationPermissionResult, built with the context, receives the result.
                androidx.activity.compose.ManagedActivityResultLauncher permissionLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                        new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new NotificationPermissionResult(reminderContext), composer, 0);
                // askPermissions and onRemindMe are created anew on every pass rather than
                // remembered, so the sheet always gets lambdas that capture this pass's
                // hasReminder and launcher.
                Function0 askPermissions = new NotificationPermissionRequest(reminderContext, permissionLauncher);
                State reminderAccess = messages;
                Function0 onRemindMe = () -> {
                    // asks is decided before onReminder runs: it is true only when the reminder is
                    // being added (hasReminder false) and the DVR flag is true. Example:
                    // hasReminder false with the flag true runs the reminder action and then the
                    // permission request; hasReminder true runs only the action.
                    boolean asks = !hasReminder && readBooleanSource(reminderAccess);
                    onReminder.invoke();
                    return asks ? askPermissions.invoke() : kotlin.Unit.INSTANCE;
                };
                composer.startReplaceGroup(-799553254);
                // The watch action is rebuilt when the view model or the channel changes. Both
                // branches leave programState pointing at selectedProgram for the callbacks that
                // follow.
                boolean channelActionInvalid = composer.changedInstance(viewModel) | composer.changed(channel);
                Object channelActionValue = composer.rememberedValue();
                MutableState programState;
                if (!channelActionInvalid && channelActionValue != empty) {
                    programState = selectedProgram;
                } else {
                    channelActionValue = new GuideWatchNowAction(viewModel, channel, programState = selectedProgram);
                    composer.updateRememberedValue(channelActionValue);
                }
                Function0 onChannelAction = (Function0) channelActionValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799544312);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // onDismiss is remembered with no keys over selectedProgram.
                    dismissValue = new ClearStateAction(programState, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799546806);
                boolean catchupInvalid = composer.changedInstance(viewModel) | composer.changed(program) | composer.changed(channel);
                Object catchupValue = composer.rememberedValue();
                if (catchupInvalid || catchupValue == empty) {
                    // The catch-up action also receives selectedProgram and is rebuilt when the
                    // view model, the program or the channel changes.
                    catchupValue = new ProgramCatchupAction(viewModel, program, channel, programState, 1);
                    composer.updateRememberedValue(catchupValue);
                }
                Function0 onCatchup = (Function0) catchupValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799557624);
                boolean scheduleInvalid = composer.changed(isScheduled) | composer.changed(messages) | composer.changedInstance(viewModel)
                        | composer.changed(program) | composer.changed(channel);
                Object scheduleValue = composer.rememberedValue();
                if (scheduleInvalid || scheduleValue == empty) {
                    // onSchedule captures isScheduled, so it is rebuilt when the scheduled state
                    // flips.
                    scheduleValue = new RecordingActions(isScheduled, viewModel, program, channel, messages, errorMessage, 1);
                    composer.updateRememberedValue(scheduleValue);
                }
                Function0 onSchedule = (Function0) scheduleValue;
                composer.endReplaceGroup();
                // The sheet receives nowForDetails, five flags (recording, reminder, catch-up,
                // live, scheduled), the effect block and six callbacks.
                GuideSheets.ProgrammeDetailsSheet(program, channel, nowForDetails, isRecording, hasReminder,
                        detailsEffect, onRecord, onRemindMe, onChannelAction, onDismiss, canCatchup, onCatchup,
                        canWatchLive, isScheduled, onSchedule, composer, 805306368, 0, 0);
            }
            composer.endReplaceGroup();
            // Channel action sheet, shown while selectedChannel is non-null.
            ChannelInfo menuChannel = readSelectedChannel(selectedChannel);
            composer.startReplaceGroup(-1436317696);
            if (menuChannel != null) {
                composer.startReplaceGroup(-1436313797);
                // The action list is built anew on every pass inside its own replace group, in a
                // fixed order: Watch, the favourite toggle, the record toggle, Multiview, Hide,
                // and the block toggle.
                List channelActions = new ArrayList();
                ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884817853);
                boolean watchInvalid = composer.changedInstance(viewModel) | composer.changed(menuChannel);
                Object watchValue = composer.rememberedValue();
                if (watchInvalid || watchValue == empty) {
                    watchValue = new ChannelActions(viewModel, menuChannel, 0);
                    composer.updateRememberedValue(watchValue);
                }
                Function0 onWatch = (Function0) watchValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction("Watch", playIcon, false, null, onWatch, 12));
                boolean isFavorite = menuChannel.isFavorite;
                // The label and icon follow the channel's current flag: a favourite channel shows
                // "Remove from Favorites" with the Favorite icon, and any other channel shows the
                // add label with FavoriteBorder.
                String favoriteLabel = isFavorite ? "Remove from Favorites" : "Add to Favorites";
                ImageVector favoriteIcon = isFavorite ? androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884811907);
                boolean favoriteInvalid = composer.changedInstance(viewModel) | composer.changed(menuChannel) | composer.changedInstance(rootProvider);
                Object favoriteValue = composer.rememberedValue();
                if (favoriteInvalid || favoriteValue == empty) {
                    favoriteValue = new GuideFavoriteAction(viewModel, menuChannel, rootProvider);
                    composer.updateRememberedValue(favoriteValue);
                }
                Function0 onFavorite = (Function0) favoriteValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction(favoriteLabel, favoriteIcon, false, null, onFavorite, 12));
                // The record label checks whether recordingChannels contains this channel's
                // profileStreamPath, the same path the programme sheet checks for live watching.
                String recordLabel = ((Set) recordingChannels.getValue()).contains(menuChannel.profileStreamPath()) ? "Stop Recording"
                        : "Record Current Programme";
                ImageVector recordIcon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884802811);
                boolean recordChannelInvalid = composer.changed(recordingChannels) | composer.changed(menuChannel)
                        | composer.changed(messages) | composer.changedInstance(viewModel);
                Object recordChannelValue = composer.rememberedValue();
                if (recordChannelInvalid || recordChannelValue == empty) {
                    // ChannelMenuActions has several constructors, and the argument order picks
                    // which one runs. Hide and Block below use two other orders.
                    recordChannelValue = new ChannelMenuActions(menuChannel, viewModel, recordingChannels, messages,
                            errorMessage);
                    composer.updateRememberedValue(recordChannelValue);
                }
                Function0 onRecordChannel = (Function0) recordChannelValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction(recordLabel, recordIcon, false, null, onRecordChannel, 12));
                ImageVector multiviewIcon = androidx.compose.material.icons.filled.GridViewKt.getGridView(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884796074);
                boolean multiviewInvalid = composer.changed(messages) | composer.changedInstance(rootViewModel) | composer.changed(menuChannel);
                Object multiviewValue = composer.rememberedValue();
                if (multiviewInvalid || multiviewValue == empty) {
                    // Multiview goes through the RootViewModel rather than the guide view model.
                    multiviewValue = new MultiviewActions(rootViewModel, menuChannel, messages, errorMessage, 0);
                    composer.updateRememberedValue(multiviewValue);
                }
                Function0 onMultiview = (Function0) multiviewValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction("Multiview", multiviewIcon, false, null, onMultiview, 12));
                ImageVector hideIcon = androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884790483);
                boolean hideInvalid = composer.changed(messages) | composer.changedInstance(pinPrompt) | composer.changedInstance(viewModel)
                        | composer.changed(menuChannel);
                Object hideValue = composer.rememberedValue();
                if (hideInvalid || hideValue == empty) {
                    hideValue = new ChannelMenuActions(pinPrompt, messages, errorMessage, viewModel, menuChannel);
                    composer.updateRememberedValue(hideValue);
                }
                Function0 onHide = (Function0) hideValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction("Hide Channel", hideIcon, false, null, onHide, 12));
                // A locked channel offers "Unblock Channel", and any other channel "Block
                // Channel"; both use the Block icon.
                String blockLabel = menuChannel.isLocked ? "Unblock Channel" : "Block Channel";
                ImageVector blockIcon = androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-1884782004);
                boolean blockInvalid = composer.changed(menuChannel) | composer.changed(messages) | composer.changedInstance(pinPrompt)
                        | composer.changedInstance(viewModel);
                Object blockValue = composer.rememberedValue();
                if (blockInvalid || blockValue == empty) {
                    blockValue = new ChannelMenuActions(menuChannel, pinPrompt, messages, errorMessage, viewModel);
                    composer.updateRememberedValue(blockValue);
                }
                Function0 onBlock = (Function0) blockValue;
                composer.endReplaceGroup();
                channelActions.add(new SheetAction(blockLabel, blockIcon, false, null, onBlock, 12));
                List builtActions = channelActions;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-799539637);
                Object closeValue = composer.rememberedValue();
                // onClose is remembered with no keys over selectedChannel.
                if (closeValue == empty) {
                    closeValue = new ClearStateAction(selectedChannel, 11);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                composer.endReplaceGroup();
                // The channel sheet shows the channel name and receives the channel's profileName
                // as its fourth argument.
                DialogsKt.ActionSheet(menuChannel.name, builtActions, onClose, menuChannel.profileName, composer, 384, 0);
            }
            composer.endReplaceGroup();
            // Category action sheet, shown while selectedCategory is non-null; it offers Hide and
            // a lock toggle.
            Category menuCategory = readSelectedCategory2(selectedCategory);
            composer.startReplaceGroup(-1436266418);
            if (menuCategory != null) {
                ImageVector hideIcon = androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-799484687);
                boolean hideInvalid = composer.changed(messages) | composer.changedInstance(pinPrompt) | composer.changedInstance(viewModel)
                        | composer.changed(menuCategory);
                Object hideValue = composer.rememberedValue();
                if (hideInvalid || hideValue == empty) {
                    // As with ChannelMenuActions, the argument order picks the CategoryLockAction
                    // constructor: the category comes last for Hide and first for the lock toggle.
                    hideValue = new CategoryLockAction(pinPrompt, messages, errorMessage, viewModel, menuCategory);
                    composer.updateRememberedValue(hideValue);
                }
                Function0 onHide = (Function0) hideValue;
                composer.endReplaceGroup();
                SheetAction hideAction = new SheetAction("Hide Category", hideIcon, false, null, onHide, 12);
                // A locked category offers "Unlock Category" with the LockOpen icon; an unlocked
                // one offers "Lock Category" with the Lock icon.
                String lockLabel = menuCategory.isLocked() ? "Unlock Category" : "Lock Category";
                ImageVector lockIcon = menuCategory.isLocked() ? androidx.compose.material.icons.filled.LockOpenKt.getLockOpen(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(-799474791);
                boolean lockInvalid = composer.changed(menuCategory) | composer.changed(messages) | composer.changedInstance(pinPrompt)
                        | composer.changedInstance(viewModel);
                Object lockValue = composer.rememberedValue();
                if (lockInvalid || lockValue == empty) {
                    lockValue = new CategoryLockAction(menuCategory, pinPrompt, messages, errorMessage, viewModel);
                    composer.updateRememberedValue(lockValue);
                }
                Function0 onLock = (Function0) lockValue;
                composer.endReplaceGroup();
                // The category actions are a fixed two-item list built anew each pass.
                List categoryActions = kotlin.collections.CollectionsKt.listOf(new SheetAction[]{hideAction, new SheetAction(lockLabel, lockIcon,
                        false, null, onLock, 12)});
                composer.startReplaceGroup(-799488436);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new ClearStateAction(selectedCategory, 8);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                composer.endReplaceGroup();
                // Unlike the channel sheet, this sheet passes null as its fourth argument.
                DialogsKt.ActionSheet(menuCategory.name, categoryActions, onClose, null, composer, 384, 8);
            }
            composer.endReplaceGroup();
            // Notice dialog for errorMessage; its close callback is remembered with no keys over
            // the same state.
            String error = readErrorMessage(errorMessage);
            composer.startReplaceGroup(-1436242128);
            if (error != null) {
                composer.startReplaceGroup(-799464466);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new ClearStateAction(errorMessage, 9);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 onClose = (Function0) closeValue;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog(error, onClose, composer, 48);
            }
            composer.endReplaceGroup();
            // The PIN prompt's content is composed after the sheets and dialogs on every pass that
            // is not skipped.
            pinPrompt.Content(0, composer);
        }
        // The restart lambda carries the view model this pass used, whether it was resolved or
        // passed in, together with onBack and the caller's changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideContentRestart(onBack, viewModel, changed));
        }
    }

    /**
     * Casts the scheduled-recording State's value to a Set; a value of any other type throws
     * ClassCastException.
     */
    public static final Set getRecordingKeys(State mutableLiveData) {
        return (Set) mutableLiveData.getValue();
    }

    /**
     * Unboxes the Boolean held by the State; a null value throws NullPointerException.
     * GuideContent uses it for the DVR flag.
     */
    public static final boolean readBooleanSource(State mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Same unboxing, used for the parental-lock flag that goes to rememberPinPrompt.
     */
    public static final boolean readBooleanFlag(State mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    /**
     * Same unboxing, used for the catch-up enabled flag.
     */
    public static final boolean readBooleanSelection(State mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    /**
     * Map from source id to archive days. get on a missing key returns null, which GuideContent
     * turns into 0.
     */
    public static final Map readFilterMap(State mutableLiveData) {
        return (Map) mutableLiveData.getValue();
    }

    /**
     * Same unboxing, used for the refresh flag that, together with the sync status, drives
     * showUpdating.
     */
    public static final boolean readIsFiltered(State mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    /**
     * Casts to SyncStatus so the caller can test for Running.
     */
    public static final SyncStatus readStatus(State mutableLiveData) {
        return (SyncStatus) mutableLiveData.getValue();
    }

    /**
     * A null value means no programme is selected, and the programme sheet is not composed.
     */
    public static final Pair readCurrentProgram(State mutableLiveData) {
        return (Pair) mutableLiveData.getValue();
    }

    /**
     * A null value means no channel menu is open.
     */
    public static final ChannelInfo readSelectedChannel(State mutableLiveData) {
        return (ChannelInfo) mutableLiveData.getValue();
    }

    /**
     * A null value means no category menu is open.
     */
    public static final Category readSelectedCategory2(State mutableLiveData) {
        return (Category) mutableLiveData.getValue();
    }

    /**
     * A null value means no notice dialog is shown.
     */
    public static final String readErrorMessage(State mutableLiveData) {
        return (String) mutableLiveData.getValue();
    }

    /**
     * Accepts any Number and widens it to long. GuideContent stores whole seconds in the State it
     * passes here.
     */
    public static final long readNowMillis(State mutableLiveData) {
        return ((Number) mutableLiveData.getValue()).longValue();
    }

    /**
     * The first element is the window start in seconds.
     */
    public static final Pair readTimeSlot(State mutableLiveData) {
        return (Pair) mutableLiveData.getValue();
    }

    /**
     * Draws one programme cell: a fixed-width rounded box whose colours follow selected and live,
     * holding a title row with an optional reminder mark and an optional recording mark. The title
     * row is laid out through CellContentLayout with an offset derived from the shared
     * ScrollState. The derived State is not read during composition.
     */
    public static final void ProgramCell(float widthDp, int color, ScrollState scrollState, String title, boolean selected,
            boolean isPast, boolean hasReminder, boolean isRecording, boolean isLive, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-304655380);
        int dirty;
        // Ten parameter slots of three bits each, starting at bit 1: widthDp is at 0xe, color at
        // 0x70, scrollState at 0x380, title at 0xc00, and so on up to onClick at 0x70000000. Each
        // mask tested here covers the two bits that say whether the caller already knew.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(widthDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(scrollState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isPast) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(hasReminder) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(isRecording) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(isLive) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // onClick is compared by identity, so a new lambda instance on each pass marks it
            // changed.
            dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps the force bit and each slot's "same" bit. The masked value equals
        // 306783378 (0x12492492) only when all ten slots read same or static. Example: a changed
        // title sets 0x800 instead of 0x400, and the body runs.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(-1046237481);
            // The derived offset is rebuilt when dirty marks color, widthDp or scrollState as
            // changed, or when the density changed. Example: a width change puts 4 in the widthDp
            // slot, (dirty & 0xe) == 4, and the derived state is built again.
            boolean offsetInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(density) | (dirty & 0x380) == 256;
            Object offsetValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (offsetInvalid || offsetValue == empty) {
                // derivedStateOf recomputes only when a State it reads changes, and it notifies
                // readers only when the result differs, so scroll steps that leave the offset
                // equal cause no further work.
                offsetValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ScrollOffsetProvider(density, scrollState, color, widthDp));
                composer.updateRememberedValue(offsetValue);
            }
            State offsetState = (State) offsetValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierRoot = Modifier.Companion;
            // Fixed width and full height, with a 3 dp end gap outside the drawn and clickable
            // area.
            Modifier sized = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.width(modifierRoot,
                    widthDp).then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f)), 0.0F, 0.0F, 3, 0.0F);
            float cornerRadius = 10;
            // Fill: selected wins, then live, then the default tint. The border is 1 dp and light
            // when selected. Both use the same 10 dp rounded shape as the clip. Example: a
            // selected live cell uses dimmedPrimary, not the live colour. The 8 dp by 6 dp inner
            // padding lies inside the clickable area.
            Modifier cellModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(
                    app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(sized,
                            app.interop.ComposeInterop.roundedCornerShape(cornerRadius)), selected ? AccentColors.dimmedPrimary()
                            : isLive ? androidx.compose.ui.graphics.ColorKt.Color(234881023) : AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1,
                            selected ? AccentColors.surfaceLight : AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(cornerRadius)), true, null, null, onClick), 8, 6);
            // The box places its single child, the title row, at centre-start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cellModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Same emit pattern as ProgramListItem: the applier is checked once, and the result is
            // reused for the inner row.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocals); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxModifier)) { composer.updateRememberedValue(boxModifier); composer.apply(boxModifier, setModifier); }
            Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierRoot, 1.0F);
            composer.startReplaceGroup(840165386);
            // CellContentLayout is rebuilt only when the derived State object changes, which
            // happens when that State is built again above.
            boolean sizeListenerInvalid = composer.changed(offsetState);
            Object sizeListenerValue = composer.rememberedValue();
            if (sizeListenerInvalid || sizeListenerValue == empty) {
                sizeListenerValue = new CellContentLayout(offsetState);
                composer.updateRememberedValue(sizeListenerValue);
            }
            Function3 layoutBlock = (Function3) sizeListenerValue;
            composer.endReplaceGroup();
            // The row fills the cell width and is placed through the layout block. The offset
            // State is passed to that block rather than read here.
            Modifier rowModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(rowWidth, layoutBlock);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocals); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            // Selected titles are semibold.
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // Colour: live wins over past, so a cell flagged both live and past gets the primary
            // colour. The title then takes weight 1 without fill, so it can be narrower than its
            // share and the marks follow right after it.
            long titleColor = isLive ? AccentColors.primaryColor() : isPast ? AccentColors.surfaceDark : AccentColors.surfaceLight;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // dirty >> 9 & 0xe moves title's flags (bits 10 to 12) into the first slot of TextKt's
            // flags. Example: a changed title sets 0x800, and 0x800 >> 9 = 4.
            app.interop.ComposeInterop.Text(title, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                    titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                    dirty >> 9 & 0xe, 3120, 55256);
            composer.startReplaceGroup(115545655);
            // Reminder mark: a 4 dp spacer, then a 12 dp alarm icon in the warning colour. Each
            // conditional mark has its own replace group, so toggling one does not shift the
            // other's slots.
            if (hasReminder) {
                SpacerKt.Spacer(app.interop.ComposeInterop.width(modifierRoot, 4), composer, 0);
                ImageVector alarmIcon = androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long reminderTint = AccentColors.warningColor;
                app.interop.ComposeInterop.Icon(alarmIcon, "Reminder set", app.interop.ComposeInterop.size(modifierRoot, 12),
                        reminderTint, composer, 3504, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(115551344);
            // Recording mark: a 4 dp spacer, then the record icon at 10 dp (cornerRadius), placed
            // after the reminder mark when both are set.
            if (isRecording) {
                SpacerKt.Spacer(app.interop.ComposeInterop.width(modifierRoot, 4), composer, 0);
                ImageVector recordIcon = androidx.compose.material.icons.filled.FiberManualRecordKt.getFiberManualRecord(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long recordTint = androidx.compose.ui.graphics.ColorKt.Color(4294924890L);
                app.interop.ComposeInterop.Icon(recordIcon, "Recording", app.interop.ComposeInterop.size(modifierRoot,
                        cornerRadius), recordTint, composer, 3504, 0);
            }
            composer.endReplaceGroup();
            // Closes the title row and then the cell box.
            composer.endNode();
            composer.endNode();
        }
        // The restart lambda is a ChannelRowContent built from the same ten arguments and the
        // caller's changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelRowContent(widthDp, color, scrollState, title, selected, isPast, hasReminder, isRecording,
                    isLive, onClick, changed));
        }
    }
}
