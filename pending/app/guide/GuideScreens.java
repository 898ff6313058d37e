package app.guide;

import activity.HostActivity;

import app.dashboard.ChannelActionLambda;

import builders.ListBuilder;

import collect.CategoryLookup;
import collect.ListBuilders;

import app.signin.ComposableWrapper;
import app.signin.LoginActions;

import core.Pair;
import core.Unit;

import draw.ClipKt;

import extras.CreationExtras;
import ui.extras.EmptyExtras;

import factory.Factories;

import focus.FocusHandle;

import font.FontWeight;

import functions.Action;
import functions.BinaryAction;
import functions.TernaryAction;
import functions.UnaryAction;

import graphics.Colors;

import icons.ExtraIcons;

import intrinsics.FunctionReference;
import intrinsics.Intrinsics;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.Spacers;

import lazy.LazyListState;
import lazy.LazyListStateKt;

import material.IconButtonView;
import material.IconView;
import material.Text;
import material.Typography;
import material.TypographyLocal;

import measure.MeasurePolicy;

import misc.MiscHelpers;

import app.iptv.model.Category;
import model.CategoryFilter;
import model.Channel;
import model.Program;

import nav.NavHelpers;
import nav.PinHelpers;

import app.stream.ComposeUiNode;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;

import owner.LocalOwners;

import app.focus.CompositionLocals;
import app.focus.DisposableHandle;
import platform.ViewModelPinCallback;
import platform.ViewModelQueryCallback;

import app.playback.RootViewModel;
import playback.RootViewModelProvider;
import app.playback.ThemeDefaults;

import recording.Recording;

import reminder.ReminderKeys;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableLiveData;
import runtime.MutableState;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeHelpers;

import scroll.ScrollKt;
import scroll.ScrollState;

import shape.RoundedCornerShapeKt;

import sheet.PinPrompt;
import sheet.ProgramCatchupAction;
import sheet.ProgramRecordAction;
import app.dialogs.SheetAction;
import sheet.Sheets;

import sync.SyncRunning;
import sync.SyncStatus;

import text.StringsKt;

import text.TextStyle;

import theme.AppColors;

import app.cache.Alignments;
import ui.BoxAlignment;
import ui.EmptyModifier;
import app.cache.HorizontalAlignment;
import app.cache.Modifier;
import ui.ModifierMaterializer;
import app.cache.VerticalAlignment;

import unit.TextUnitDensity;

import util.CollectionsKt;
import util.LazyLayouts;

import vector.ImageVector;

import vm.ComposeBindings;

import widgets.Widgets;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Guide screen composables. Each one opens a restart group with d0 and closes it with
 * composer.w(). Each takes a bit set of per-parameter change flags in `changed`, three bits per
 * parameter in declaration order. Each stores a lambda on the recompose scope so the runtime can
 * run it again with the same arguments.
 */
public abstract class GuideScreens {
    /**
     * Horizontal scale of the timeline. One half-hour header slot is 30 * 3.6 = 108 dp wide, so
     * the 72 slots drawn in GuideContent span 72 * 108 = 7,776 dp.
     */
    public static final float dpPerMinute = (float) 3.6d;
    /**
     * Width of the channel column. The time header reserves a blank box of this width and the
     * playhead is padded by it, so both line up with content that starts after the channel column.
     */
    public static final float channelColumnWidth = 92.0f;
    public static final float minimumCellHeight = 64.0f;

    /**
     * Channel column entry: the logo with a recording badge in its top-end corner, then the
     * channel name, inside a clickable rounded surface. Flag slots in `changed` follow the order
     * channel, isRecording, onClick, onLongClick.
     */
    public static final void ProgramListItem(Channel channel, boolean isRecording, Action onClick, Action onLongClick,
            Composer composer, int changed) {
        composer.d0(134619556);
        int dirty;
        // A zero slot means the caller did not say whether the argument changed, so it is compared
        // with the stored value. 4 marks it changed and 2 unchanged. Example: a different channel
        // with changed = 0 gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.g(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isRecording) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // 0x493 covers the four parameter slots plus bit 0. 1170 (0x492) means every slot reads 2
        // (unchanged) and bit 0 is clear. Only then, and only if the composer allows skipping, is
        // the body skipped.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(onLongClick) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.G()) {
            composer.V();
        } else {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier columnSize = androidx.compose.foundation.layout.c_2.n(modifierRoot, channelColumnWidth)
                    .i(androidx.compose.foundation.layout.c_2.c);
            float endPadding;
            // One 4 dp value feeds both the outer end padding and the inner vertical padding, so
            // changing it moves both.
            float verticalPadding = endPadding = 4;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(columnSize, 0.0F, 0.0F, endPadding, 0.0F, 11);
            float cornerRadius = 10;
            Modifier clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(
                    ClipKt.w(padded, RoundedCornerShapeKt.a(cornerRadius)), AppColors.SURFACE, Colors.RECTANGLE),
                    onLongClick, null, onClick, 47);
            float horizontalPadding = 6;
            Modifier content = androidx.compose.foundation.layout.a_2.l(clickable, horizontalPadding, verticalPadding);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, centerHorizontally, composer, 54);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocals = composer.n();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, content);
            ComposeUiNode.a.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Checked once and reused for the nested box below, since both nodes go to the same
            // applier.
            boolean validApplier = composer.a instanceof Applier;
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            // While inserting, a new node is built by the factory. Otherwise the node already at
            // this position is reused and only updated by the setters below.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeHelpers.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            RuntimeHelpers.update(setLocals, composer, columnLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // The key hash is written only for a newly inserted node or when the stored value
            // differs, so an unchanged node is not touched on every pass.
            if (composer.O || !Intrinsics.a(composer.Q(), columnKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeHelpers.update(setModifier, composer, columnModifier);
            MeasurePolicy boxPolicy = BoxKt.e(Alignments.TOP_START, false);
            int boxKeyHash = composer.P;
            CompositionLocalMap boxLocals = composer.n();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, modifierRoot);
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(setMeasurePolicy, composer, boxPolicy);
            RuntimeHelpers.update(setLocals, composer, boxLocals);
            if (composer.O || !Intrinsics.a(composer.Q(), boxKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            RuntimeHelpers.update(setModifier, composer, boxModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Widgets.channelLogo(channel.logo, null, 32, horizontalPadding, composer, 3456, 2);
            // The group is opened and closed whether or not the badge is drawn, so the slots after
            // it keep the same positions when isRecording toggles.
            composer.b0(-1654581787);
            if (isRecording) {
                ImageVector recordIcon = MiscHelpers.recordIcon();
                long recordTint = Colors.fromLong(4294924890L);
                IconView.render(recordIcon, "Recording", boxScope.a(androidx.compose.foundation.layout.c_2.k(modifierRoot,
                        cornerRadius), Alignments.TOP_END), recordTint, composer, 3120, 0);
            }
            composer.r(false);
            // Closes the box. The r(true) after the name closes the column, the reverse of the
            // order they were opened.
            composer.r(true);
            long nameColor = AppColors.TEXT_PRIMARY;
            TextStyle nameStyle = ((Typography) composer.l(TypographyLocal.LOCAL)).o;
            Text.render(channel.name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 384, 3120, 55290);
            composer.r(true);
        }
        // When the composer returns a scope, it gets a lambda that reruns this function with the
        // same arguments and the original `changed` flags.
        RecomposeScopeImpl scope = composer.w();
        if (scope != null) {
            scope.d = new MenuContent(channel, isRecording, onClick, onLongClick, changed);
        }
    }

    /**
     * Full guide screen: header, search field, category row, time header, program grid with
     * playhead, then the program, channel and category sheets, the error dialog and the PIN
     * prompt. A null onBack hides the back button. guideViewModel is a default parameter resolved
     * from the nearest ViewModelStoreOwner.
     */
    public static final void GuideContent(Action onBack, GuideViewModel guideViewModel, Composer composer, int changed) {
        composer.d0(738176992);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the caller gives no flag for the view model slot, it is marked unchanged (0x10).
        int dirtyWithDefaults = (changed & 0x30) == 0 ? dirty | 0x10 : dirty;
        GuideViewModel viewModel;
        // 0x13 == 18 means onBack is unchanged (0x2), the view model is unchanged (0x10) and bit 0
        // is clear. Only then may the whole screen be skipped.
        if ((dirtyWithDefaults & 0x13) == 18 && composer.G()) {
            composer.V();
            viewModel = guideViewModel;
        } else {
            composer.X();
            int finalDirty;
            // Bit 0 set and E() false means defaults were already resolved on an earlier pass. The
            // passed view model is then kept rather than looked up again.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.V();
                // Clears the view model slot (bits 4 to 6), so later checks never rely on its
                // flag.
                finalDirty = dirtyWithDefaults & ~0x70;
                viewModel = guideViewModel;
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.c0_2 guideOwner = LocalOwners.current(composer);
                // Throws IllegalStateException when no owner is in scope. The screen cannot obtain
                // either view model without one.
                if (guideOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                androidx.lifecycle.a0_2 guideFactory = Factories.defaultFactory(guideOwner, composer);
                composer.c0(1729797275);
                // Extras come from the host's defaultExtras() only when the owner is a j_2. Any
                // other owner gets EmptyExtras.
                CreationExtras guideExtras = guideOwner instanceof androidx.lifecycle.j_2
                        ? ((HostActivity) (androidx.lifecycle.j_2) guideOwner).defaultExtras() : EmptyExtras.INSTANCE;
                androidx.lifecycle.Y_2 guideInstance = ComposeBindings.viewModel(GuideViewModel.class, guideOwner, null,
                        guideFactory, guideExtras, composer);
                composer.v();
                composer.v();
                viewModel = (GuideViewModel) guideInstance;
                finalDirty = dirtyWithDefaults & ~0x70;
            }
            composer.s();
            RootViewModelProvider rootProvider = (RootViewModelProvider) composer.l(ThemeDefaults.LOCAL);
            // The root view model is looked up the same way as the guide's, so both are scoped to
            // the nearest owner.
            composer.c0(1890788296);
            androidx.lifecycle.c0_2 rootOwner = LocalOwners.current(composer);
            if (rootOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            androidx.lifecycle.a0_2 rootFactory = Factories.defaultFactory(rootOwner, composer);
            composer.c0(1729797275);
            CreationExtras rootExtras = rootOwner instanceof androidx.lifecycle.j_2
                    ? ((HostActivity) (androidx.lifecycle.j_2) rootOwner).defaultExtras() : EmptyExtras.INSTANCE;
            androidx.lifecycle.Y_2 rootInstance = ComposeBindings.viewModel(RootViewModel.class, rootOwner, null,
                    rootFactory, rootExtras, composer);
            composer.v();
            composer.v();
            RootViewModel rootViewModel = (RootViewModel) rootInstance;
            MutableState searchQuery = ComposeBindings.collectAsState(viewModel.searchQuery(), composer);
            MutableState loading = ComposeBindings.collectAsState(viewModel.isLoading(), composer);
            DisposableHandle keyboard = (DisposableHandle) composer.l(CompositionLocals.LOCAL_KEYBOARD);
            MutableLiveData guideRows = ComposeBindings.collectAsState(viewModel.guideRows, composer);
            MutableState categories = ComposeBindings.collectAsState(viewModel.categories, composer);
            MutableLiveData categoryLocks = ComposeBindings.collectAsState(viewModel.categoryLocks(), composer);
            MutableLiveData selectedCategoryId = ComposeBindings.collectAsState(viewModel.selectedCategory, composer);
            MutableLiveData timeWindow = ComposeBindings.collectAsState(viewModel.timeWindow(), composer);
            MutableLiveData sources = ComposeBindings.collectAsState(viewModel.sources(), composer);
            MutableLiveData recordings = ComposeBindings.collectAsState(viewModel.recordings(), composer);
            MutableLiveData reminders = ComposeBindings.collectAsState(viewModel.reminders(), composer);
            MutableLiveData recordingChannels = ComposeBindings.collectAsState(viewModel.recordingChannels(), composer);
            MutableLiveData scheduledKeys = ComposeBindings.collectAsState(viewModel.scheduledKeys(), composer);
            MutableLiveData messages = ComposeBindings.collectAsState(viewModel.messages(), composer);
            MutableLiveData pinEnabled = ComposeBindings.collectAsState(viewModel.pinEnabled(), composer);
            MutableLiveData catchupEnabled = ComposeBindings.collectAsState(viewModel.catchupEnabled(), composer);
            MutableLiveData catchupDays = ComposeBindings.collectAsState(viewModel.catchupDays(), composer);
            MutableLiveData updating = ComposeBindings.collectAsState(viewModel.isUpdating(), composer);
            MutableLiveData syncStatus = ComposeBindings.collectAsState(viewModel.syncStatus(), composer);
            int showUpdating;
            // "Updating…" and the empty-state spinner appear while the updating flag is set or the
            // sync status is SyncRunning. Either one alone is enough.
            if (!readIsFiltered(updating) && !(readStatus(syncStatus) instanceof SyncRunning)) {
                showUpdating = 0;
            } else {
                showUpdating = 1;
            }
            Action openPlayer = NavHelpers.rememberPlayerLauncher(composer);
            boolean pinEnabledValue = readBooleanFlag(pinEnabled);
            composer.b0(-1436651510);
            // Callback objects are remembered and rebuilt only when viewModel reports a change, so
            // children receive the same object across passes.
            boolean pinClearedInvalid = composer.i(viewModel);
            Object pinClearedValue = composer.Q();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (pinClearedInvalid || pinClearedValue == empty) {
                pinClearedValue = new ViewModelPinCallback(viewModel);
                composer.l0(pinClearedValue);
            }
            FunctionReference pinClearedRef = (FunctionReference) pinClearedValue;
            composer.u();
            Action pinClearedAction = (Action) pinClearedRef;
            composer.b0(-1436650517);
            boolean pinCheckInvalid = composer.i(viewModel);
            Object pinCheckValue = composer.Q();
            if (pinCheckInvalid || pinCheckValue == empty) {
                pinCheckValue = new PinCheckCallback(viewModel);
                composer.l0(pinCheckValue);
            }
            FunctionReference pinCheckRef = (FunctionReference) pinCheckValue;
            composer.u();
            PinPrompt pinPrompt = PinHelpers.rememberPinPrompt(pinEnabledValue, pinClearedAction, (TernaryAction) pinCheckRef,
                    composer);
            // Selection and error states start as null and are remembered without keys, so they
            // persist across recompositions of this screen. Null means the matching sheet or
            // dialog is closed.
            composer.b0(-1436649101);
            Object selectedProgramValue = composer.Q();
            if (selectedProgramValue == empty) {
                selectedProgramValue = RuntimeHelpers.mutableStateOf(null);
                composer.l0(selectedProgramValue);
            }
            MutableLiveData selectedProgram = (MutableLiveData) selectedProgramValue;
            composer.u();
            composer.b0(-1436646399);
            Object selectedChannelValue = composer.Q();
            if (selectedChannelValue == empty) {
                selectedChannelValue = RuntimeHelpers.mutableStateOf(null);
                composer.l0(selectedChannelValue);
            }
            MutableLiveData selectedChannel = (MutableLiveData) selectedChannelValue;
            composer.u();
            composer.b0(-1436644222);
            Object selectedCategoryValue = composer.Q();
            if (selectedCategoryValue == empty) {
                selectedCategoryValue = RuntimeHelpers.mutableStateOf(null);
                composer.l0(selectedCategoryValue);
            }
            MutableLiveData selectedCategory = (MutableLiveData) selectedCategoryValue;
            composer.u();
            composer.b0(-1436641952);
            Object errorMessageValue = composer.Q();
            if (errorMessageValue == empty) {
                errorMessageValue = RuntimeHelpers.mutableStateOf(null);
                composer.l0(errorMessageValue);
            }
            MutableLiveData errorMessage = (MutableLiveData) errorMessageValue;
            composer.u();
            // Seconds, not milliseconds. `now` starts from this value, and the later comparisons
            // with windowStart and program times use the value read back from `now`.
            Long startSeconds = System.currentTimeMillis() / 1000;
            composer.b0(-1436638429);
            Object tickerValue = composer.Q();
            if (tickerValue == empty) {
                // Created once with no keys. TimestampUpdater is the producer behind `now`.
                tickerValue = new TimestampUpdater();
                composer.l0(tickerValue);
            }
            BinaryAction tickerProducer = (BinaryAction) tickerValue;
            composer.u();
            MutableLiveData now = RuntimeHelpers.produceState(tickerProducer, composer, startSeconds);
            Unit unit = Unit.a;
            composer.b0(-1436635154);
            boolean lastAccessInvalid = composer.i(viewModel);
            Object lastAccessValue = composer.Q();
            if (lastAccessInvalid || lastAccessValue == empty) {
                lastAccessValue = new LastAccessUpdate(viewModel, null);
                composer.l0(lastAccessValue);
            }
            BinaryAction lastAccessEffect = (BinaryAction) lastAccessValue;
            composer.u();
            // The key is the constant Unit, so a key change never restarts this effect.
            RuntimeHelpers.launchedEffect(lastAccessEffect, composer, unit);
            List categoriesValue = (List) categories.getValue();
            List sourcesValue = (List) sources.getValue();
            String queryValue = (String) searchQuery.getValue();
            String categoryIdValue = (String) selectedCategoryId.getValue();
            composer.b0(-1436633210);
            // The filtered list is recomputed only when one of these four values changes. Any
            // change to the query, selected category, sources or categories triggers a new filter
            // pass.
            boolean filterInvalid = composer.g(categoriesValue) | composer.g(sourcesValue) | composer.g(queryValue)
                    | composer.g(categoryIdValue);
            Object filtered = composer.Q();
            if (filterInvalid || filtered == empty) {
                List candidates;
                // With a single source, categories known to the lookup are left out
                if (((List) sources.getValue()).size() <= 1) {
                    // A list with no sources also takes this branch.
                    Iterable allCategories = (List) categories.getValue();
                    ArrayList kept = new ArrayList<>();
                    candidates = kept;
                    for (Object item : allCategories) {
                        if (CategoryLookup.find(((Category) item).id) == null) {
                            kept.add(item);
                        }
                    }
                } else {
                    candidates = (List) categories.getValue();
                }
                // Filtering runs on the reduced list, so a category dropped above cannot come back
                // through the search.
                filtered = CategoryFilter.filter((String) searchQuery.getValue(), (String) selectedCategoryId.getValue(),
                        candidates);
                composer.l0(filtered);
            }
            List visibleCategories = (List) filtered;
            composer.u();
            // The first element of the time window pair is the window start in seconds. The header
            // labels are built as slot * 1800 + windowStart.
            long windowStart = ((Number) readTimeSlot(timeWindow).i).longValue();
            ScrollState scrollState = ScrollKt.e(composer);
            TextUnitDensity density = (TextUnitDensity) composer.l(CompositionLocals.LOCAL_DENSITY);
            // Worked example: `now` 5,400 s after windowStart gives 90 minutes, then 90 * 3.6 =
            // 324 dp, converted to px with the current density. Before the window start the offset
            // is negative.
            float elapsedMinutes = (readNowMillis(now) - windowStart) / 60.0F;
            float minuteWidth = GuideScreens.dpPerMinute;
            float playheadOffset = density.toPx(minuteWidth) * elapsedMinutes;
            Long windowStartKey = windowStart;
            composer.b0(-1436615236);
            // ScheduleRefresh restarts when windowStart, its effect key, changes. A new density or
            // scrollState only rebuilds the block.
            boolean refreshInvalid = composer.g(density) | composer.f(windowStart) | composer.g(scrollState);
            Object refreshValue = composer.Q();
            if (refreshInvalid || refreshValue == empty) {
                refreshValue = new ScheduleRefresh(density, scrollState, windowStart, null);
                composer.l0(refreshValue);
            }
            BinaryAction refreshEffect = (BinaryAction) refreshValue;
            composer.u();
            RuntimeHelpers.launchedEffect(refreshEffect, composer, windowStartKey);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier screenModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot);
            ColumnMeasurePolicy screenPolicy = ColumnKt.a(Arrangement.c, Alignments.START, composer, 0);
            int screenKeyHash = RuntimeHelpers.currentKeyHash(composer);
            CompositionLocalMap screenLocals = composer.C();
            Modifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            ComposeUiNode.a.getClass();
            NodeFactory screenFactory = NodeOps.constructor();
            if (!(composer.B() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.F()) {
                composer.m(screenFactory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, screenPolicy);
            RuntimeHelpers.update(NodeOps.localsSetter(), composer, screenLocals);
            NodeSetter screenKeySetter = NodeOps.keyHashSetter();
            if (composer.F() || !Intrinsics.a(composer.Q(), screenKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(screenKeyHash, composer, screenKeyHash, screenKeySetter);
            }
            RuntimeHelpers.update(NodeOps.modifierSetter(), composer, screenMaterialized);
            Modifier headerWidth = androidx.compose.foundation.layout.c_2.e(modifierRoot);
            float smallSpacing = 8;
            // Start padding is 16 dp when there is no back button and 4 dp when there is one.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.o(headerWidth, onBack == null ? (float) 16 : 4,
                    smallSpacing, smallSpacing, 0.0F, 8);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangement.a;
            RowMeasurePolicy headerPolicy = RowKt.b(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = RuntimeHelpers.currentKeyHash(composer);
            CompositionLocalMap headerLocals = composer.C();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            NodeFactory headerFactory = NodeOps.constructor();
            if (!(composer.B() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.F()) {
                composer.m(headerFactory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, headerPolicy);
            RuntimeHelpers.update(NodeOps.localsSetter(), composer, headerLocals);
            NodeSetter headerKeySetter = NodeOps.keyHashSetter();
            if (composer.F() || !Intrinsics.a(composer.Q(), headerKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(headerKeyHash, composer, headerKeyHash, headerKeySetter);
            }
            RuntimeHelpers.update(NodeOps.modifierSetter(), composer, headerMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.a_3;
            composer.b0(-1885107045);
            if (onBack != null) {
                IconButtonView.render(onBack, null, false, null, null, BackButtonContent.INSTANCE, composer,
                        finalDirty & 0xe | 0x30000);
            }
            composer.u();
            CompositionLocal typographyLocal = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((Typography) composer.l(typographyLocal)).e;
            long titleColor = AppColors.accent();
            Text.render("TV Guide", RowWeights.fill(rowScope, modifierRoot), titleColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65528);
            composer.b0(-1885097729);
            if (showUpdating != 0) {
                Text.render("Updating\u2026", null, AppColors.textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer.l(typographyLocal)).n, composer, 6, 0, 65530);
            }
            composer.u();
            composer.t();
            String currentQuery = (String) searchQuery.getValue();
            composer.b0(-799811583);
            boolean queryCallbackInvalid = composer.i(viewModel);
            Object queryCallbackValue = composer.Q();
            if (queryCallbackInvalid || queryCallbackValue == empty) {
                queryCallbackValue = new ViewModelQueryCallback(viewModel);
                composer.l0(queryCallbackValue);
            }
            FunctionReference queryCallbackRef = (FunctionReference) queryCallbackValue;
            composer.u();
            UnaryAction onQueryChange = (UnaryAction) queryCallbackRef;
            float mediumSpacing = 12;
            Modifier searchModifier = androidx.compose.foundation.layout.a_2.l(modifierRoot, mediumSpacing, 4);
            composer.b0(-799807415);
            boolean keyboardInvalid = composer.g(keyboard);
            Object keyboardValue = composer.Q();
            if (keyboardInvalid || keyboardValue == empty) {
                // Keyed on the keyboard handle, so the search action always refers to the current
                // one.
                keyboardValue = new FocusActionHandler(keyboard, 0);
                composer.l0(keyboardValue);
            }
            Action onSearch = (Action) keyboardValue;
            composer.u();
            Widgets.searchField(currentQuery, onQueryChange, "Search shows, channels, categories", searchModifier, null,
                    onSearch, (Boolean) loading.getValue(), composer, 3456, 16);
            LazyListState categoryListState = LazyListStateKt.a(composer);
            String currentCategoryId = (String) selectedCategoryId.getValue();
            Integer categoryCount = visibleCategories.size();
            composer.b0(-799801314);
            boolean scrollerInvalid = composer.i(visibleCategories) | composer.g(selectedCategoryId)
                    | composer.g(categoryListState);
            Object scrollerValue = composer.Q();
            if (scrollerInvalid || scrollerValue == empty) {
                scrollerValue = new SelectionScroller(visibleCategories, categoryListState, selectedCategoryId, null);
                composer.l0(scrollerValue);
            }
            BinaryAction scrollerEffect = (BinaryAction) scrollerValue;
            composer.u();
            // Re-runs the scroller when the selected category id or the number of visible
            // categories changes.
            RuntimeHelpers.launchedEffectTwoKeys(currentCategoryId, categoryCount, scrollerEffect, composer);
            FocusHandle focusHandle = (FocusHandle) composer.l(CompositionLocals.LOCAL_FOCUS);
            PaddingValues categoryPadding = androidx.compose.foundation.layout.a_2.a(mediumSpacing, smallSpacing);
            SpacedArrangement categorySpacing = Arrangement.g(smallSpacing);
            composer.b0(-799787722);
            // sources is part of the key because the row content holds it.
            boolean categoryContentInvalid = composer.i(visibleCategories) | composer.g(selectedCategoryId)
                    | composer.g(categoryLocks) | composer.i(focusHandle) | composer.i(viewModel) | composer.i(pinPrompt)
                    | composer.g(sources);
            Object categoryContentValue = composer.Q();
            if (categoryContentInvalid || categoryContentValue == empty) {
                categoryContentValue = new GuideLazyContent(visibleCategories, focusHandle, viewModel, pinPrompt,
                        selectedCategoryId, categoryLocks, selectedCategory, sources);
                composer.l0(categoryContentValue);
            }
            UnaryAction categoryContent = (UnaryAction) categoryContentValue;
            composer.u();
            MutableState selectedCategoryIdState = selectedCategoryId;
            LazyLayouts.lazyRow(null, categoryListState, categoryPadding, false, categorySpacing, null, null, false,
                    categoryContent, composer, 24960, 233);
            // Time header row: a blank box of channelColumnWidth, then a strip of 72 labels. The
            // strip shares scrollState with the grid content and the playhead, so labels stay over
            // their cells when scrolled.
            Modifier timeHeaderWidth = androidx.compose.foundation.layout.c_2.e(modifierRoot);
            float timeHeaderHeight = 28;
            Modifier timeHeaderModifier = androidx.compose.foundation.layout.c_2.f(timeHeaderWidth, timeHeaderHeight);
            VerticalAlignment top = Alignments.TOP;
            RowMeasurePolicy timeHeaderPolicy = RowKt.b(startArrangement, top, composer, 0);
            int timeHeaderKeyHash = RuntimeHelpers.currentKeyHash(composer);
            CompositionLocalMap timeHeaderLocals = composer.C();
            Modifier timeHeaderMaterialized = ModifierMaterializer.materialize(composer, timeHeaderModifier);
            NodeFactory timeHeaderFactory = NodeOps.constructor();
            if (!(composer.B() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.F()) {
                composer.m(timeHeaderFactory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, timeHeaderPolicy);
            RuntimeHelpers.update(NodeOps.localsSetter(), composer, timeHeaderLocals);
            NodeSetter timeHeaderKeySetter = NodeOps.keyHashSetter();
            if (composer.F() || !Intrinsics.a(composer.Q(), timeHeaderKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(timeHeaderKeyHash, composer, timeHeaderKeyHash,
                        timeHeaderKeySetter);
            }
            RuntimeHelpers.update(NodeOps.modifierSetter(), composer, timeHeaderMaterialized);
            BoxKt.a(androidx.compose.foundation.layout.c_2.n(modifierRoot, channelColumnWidth), composer, 6);
            Modifier timelineModifier = ScrollKt.b(RowWeights.fill(rowScope, modifierRoot), scrollState, true, 12);
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy timelinePolicy = BoxKt.e(topStart, false);
            int timelineKeyHash = RuntimeHelpers.currentKeyHash(composer);
            CompositionLocalMap timelineLocals = composer.C();
            Modifier timelineMaterialized = ModifierMaterializer.materialize(composer, timelineModifier);
            NodeFactory timelineFactory = NodeOps.constructor();
            if (!(composer.B() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.F()) {
                composer.m(timelineFactory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, timelinePolicy);
            RuntimeHelpers.update(NodeOps.localsSetter(), composer, timelineLocals);
            NodeSetter timelineKeySetter = NodeOps.keyHashSetter();
            if (composer.F() || !Intrinsics.a(composer.Q(), timelineKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(timelineKeyHash, composer, timelineKeyHash, timelineKeySetter);
            }
            RuntimeHelpers.update(NodeOps.modifierSetter(), composer, timelineMaterialized);
            RowMeasurePolicy slotsPolicy = RowKt.b(startArrangement, top, composer, 0);
            int slotsKeyHash = RuntimeHelpers.currentKeyHash(composer);
            CompositionLocalMap slotsLocals = composer.C();
            Modifier slotsMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
            NodeFactory slotsFactory = NodeOps.constructor();
            if (!(composer.B() instanceof Applier)) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.F()) {
                composer.m(slotsFactory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, slotsPolicy);
            RuntimeHelpers.update(NodeOps.localsSetter(), composer, slotsLocals);
            NodeSetter slotsKeySetter = NodeOps.keyHashSetter();
            if (composer.F() || !Intrinsics.a(composer.Q(), slotsKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(slotsKeyHash, composer, slotsKeyHash, slotsKeySetter);
            }
            RuntimeHelpers.update(NodeOps.modifierSetter(), composer, slotsMaterialized);
            composer.b0(604921642);
            // 72 half-hour slots, 36 hours in all
            for (int slot = 0; slot < 72; slot++) {
                // Each slot is 30 * 3.6 = 108 dp wide and 28 dp tall, the same height as the
                // header row.
                Modifier slotModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.n(
                        modifierRoot, 30 * minuteWidth), timeHeaderHeight);
                MeasurePolicy slotPolicy = BoxKt.e(Alignments.CENTER_START, false);
                int slotKeyHash = RuntimeHelpers.currentKeyHash(composer);
                CompositionLocalMap slotLocals = composer.C();
                Modifier slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier);
                ComposeUiNode.a.getClass();
                NodeFactory slotFactory = NodeOps.constructor();
                if (!(composer.B() instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.f0();
                if (composer.F()) {
                    composer.m(slotFactory);
                } else {
                    composer.o0();
                }
                RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, slotPolicy);
                RuntimeHelpers.update(NodeOps.localsSetter(), composer, slotLocals);
                NodeSetter slotKeySetter = NodeOps.keyHashSetter();
                if (composer.F() || !Intrinsics.a(composer.Q(), slotKeyHash)) {
                    androidx.datastore.preferences.protobuf.K.x(slotKeyHash, composer, slotKeyHash, slotKeySetter);
                }
                RuntimeHelpers.update(NodeOps.modifierSetter(), composer, slotMaterialized);
                // slot * 1800 seconds from windowStart. Example: slot 3 is labelled with
                // windowStart + 5,400 s.
                String timeLabel = android.support.v4.media.session.b_2.o(slot * 1800L + windowStart);
                long timeColor = AppColors.textSecondary();
                TextStyle timeStyle = ((Typography) composer.l(TypographyLocal.LOCAL)).o;
                Text.render(timeLabel, androidx.compose.foundation.layout.a_2.o(modifierRoot, 6, 0.0F, 0.0F, 0.0F, 14),
                        timeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer,
                        432, 0, 65528);
                // Closes this slot's box. One box is opened per iteration, so opens and closes
                // must stay paired inside the loop.
                composer.t();
            }
            composer.u();
            // Closes the slots row, the timeline box and the time header row, in that order.
            composer.t();
            composer.t();
            composer.t();
            MutableState remindersState;
            MutableState recordingsState;
            // With no rows: loading shows a spinner; otherwise a query for which s0 is false shows
            // "No matches"; otherwise an update or sync in progress shows a spinner; otherwise "No
            // guide data". Each outcome has its own group key, so switching state replaces the
            // content instead of reusing another outcome's slots.
            if (((List) guideRows.getValue()).isEmpty()) {
                composer.b0(978844432);
                if ((Boolean) loading.getValue()) {
                    composer.b0(-799707743);
                    Widgets.loadingIndicator(null, composer, 0);
                    composer.u();
                    // remindersState and recordingsState are assigned on every path because the
                    // program sheet below reads them.
                    remindersState = reminders;
                } else {
                    ImageVector emptyIcon;
                    String emptyTitle;
                    String emptyMessage;
                    if (!StringsKt.s0((String) searchQuery.getValue())) {
                        composer.b0(-799705923);
                        emptyIcon = Widgets.searchOffIcon();
                        emptyTitle = "No matches";
                        emptyMessage = "No shows, channels or categories match your search.";
                        remindersState = reminders;
                        Widgets.emptyState(emptyIcon, emptyTitle, emptyMessage, null, null, null, composer, 432);
                    } else {
                        remindersState = reminders;
                        if (showUpdating != 0) {
                            composer.b0(-799701695);
                            Widgets.loadingIndicator(null, composer, 0);
                        } else {
                            composer.b0(-799700998);
                            emptyIcon = Widgets.searchOffIcon();
                            emptyTitle = "No guide data";
                            emptyMessage = "Programme information will appear here once your guide has finished updating.";
                            Widgets.emptyState(emptyIcon, emptyTitle, emptyMessage, null, null, null, composer, 432);
                        }
                    }
                    composer.u();
                }
                composer.u();
                recordingsState = recordings;
            } else {
                composer.b0(979313772);
                LazyListState guideListState = LazyListStateKt.a(composer);
                List rowsValue = (List) guideRows.getValue();
                String categoryKey = (String) selectedCategoryIdState.getValue();
                composer.b0(-799692639);
                boolean verifyInvalid = composer.g(guideListState) | composer.g(guideRows) | composer.i(viewModel);
                Object verifyValue = composer.Q();
                if (verifyInvalid || verifyValue == empty) {
                    verifyValue = new VerifyState(guideListState, viewModel, guideRows, null);
                    composer.l0(verifyValue);
                }
                BinaryAction verifyEffect = (BinaryAction) verifyValue;
                composer.u();
                // VerifyState restarts when the rows list or the selected category id changes.
                RuntimeHelpers.launchedEffectTwoKeys(rowsValue, categoryKey, verifyEffect, composer);
                Modifier gridModifier = androidx.compose.foundation.layout.c_2.c(modifierRoot);
                MeasurePolicy gridPolicy = BoxKt.e(topStart, false);
                int gridKeyHash = RuntimeHelpers.currentKeyHash(composer);
                CompositionLocalMap gridLocals = composer.C();
                Modifier gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
                ComposeUiNode.a.getClass();
                NodeFactory gridFactory = NodeOps.constructor();
                if (!(composer.B() instanceof Applier)) {
                    RuntimeHelpers.invalidApplier();
                    throw null;
                }
                composer.f0();
                if (composer.F()) {
                    composer.m(gridFactory);
                } else {
                    composer.o0();
                }
                RuntimeHelpers.update(NodeOps.measurePolicySetter(), composer, gridPolicy);
                RuntimeHelpers.update(NodeOps.localsSetter(), composer, gridLocals);
                NodeSetter gridKeySetter = NodeOps.keyHashSetter();
                if (composer.F() || !Intrinsics.a(composer.Q(), gridKeyHash)) {
                    androidx.datastore.preferences.protobuf.K.x(gridKeyHash, composer, gridKeyHash, gridKeySetter);
                }
                RuntimeHelpers.update(NodeOps.modifierSetter(), composer, gridMaterialized);
                PaddingValues gridPadding = androidx.compose.foundation.layout.a_2.d(16);
                composer.b0(-1884954650);
                // `now` is a key, so the grid content is rebuilt every time the ticker advances.
                // selectedChannel and selectedProgram are not keys: they are remembered states
                // that keep the same identity.
                boolean gridContentInvalid = composer.g(guideRows) | composer.f(windowStart) | composer.g(recordingChannels)
                        | composer.i(viewModel) | composer.i(focusHandle) | composer.g(scrollState) | composer.g(now)
                        | composer.g(recordings) | composer.g(reminders);
                Object gridContentValue = composer.Q();
                if (gridContentInvalid || gridContentValue == empty) {
                    gridContentValue = new GuideLazyColumnContent(guideRows, windowStart, viewModel, focusHandle,
                            scrollState, recordingChannels, selectedChannel, now, recordings, reminders, selectedProgram);
                    composer.l0(gridContentValue);
                }
                UnaryAction gridContent = (UnaryAction) gridContentValue;
                composer.u();
                remindersState = reminders;
                recordingsState = recordings;
                LazyLayouts.lazyColumn(null, guideListState, gridPadding, false, null, null, null, false, gridContent,
                        composer, 384, 249);
                // The playhead box is padded by channelColumnWidth, so an offset of 0 falls at the
                // window start. The drawer is keyed on the offset and scrollState, so it follows
                // both time and horizontal scroll.
                Modifier playheadModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.a_2.o(modifierRoot, channelColumnWidth, 0.0F, 0.0F, 0.0F, 14));
                composer.b0(-1884886118);
                boolean playheadInvalid = composer.d(playheadOffset) | composer.g(scrollState);
                Object playheadValue = composer.Q();
                if (playheadInvalid || playheadValue == empty) {
                    playheadValue = new PlayheadDrawer(playheadOffset, scrollState);
                    composer.l0(playheadValue);
                }
                UnaryAction drawPlayhead = (UnaryAction) playheadValue;
                composer.u();
                BoxKt.a(androidx.compose.ui.draw.a_2.a(playheadModifier, drawPlayhead), composer, 0);
                composer.t();
                composer.u();
            }
            // Closes the screen column. The sheets and dialogs below are emitted after it.
            composer.t();
            // The program sheet is shown while selectedProgram holds a Pair, with the program
            // first and the channel second.
            Pair programSelection = readCurrentProgram(selectedProgram);
            composer.b0(-1436370350);
            if (programSelection != null) {
                Program program = (Program) programSelection.i;
                Channel channel = (Channel) programSelection.j;
                List recordingList = (List) recordingsState.getValue();
                boolean isRecording;
                search: {
                    // An empty list skips the loop and leaves isRecording false.
                    if (!(recordingList instanceof Collection) || !recordingList.isEmpty()) {
                        for (Recording recording : (List<Recording>) recordingList) {
                            // A recording matches on channel id, source id and a start time
                            // exactly equal to scheduledStart(). The reminder key below uses
                            // program.start instead.
                            if (recording.channelId == channel.id && Intrinsics.a(recording.sourceId, channel.sourceId)) {
                                long programStart = program.scheduledStart();
                                if (recording.startTime == programStart) {
                                    isRecording = true;
                                    break search;
                                }
                            }
                        }
                    }
                    isRecording = false;
                }
                Set reminderKeys = (Set) remindersState.getValue();
                Intrinsics.e(program, "program");
                Intrinsics.e(channel, "channel");
                viewModel.reminderStore.getClass();
                int channelId = channel.id;
                long programStartKey = program.start;
                String sourceId = channel.sourceId;
                boolean hasReminder = reminderKeys.contains(ReminderKeys.key(sourceId, channelId, programStartKey));
                boolean isScheduled = getRecordingKeys(scheduledKeys).contains(viewModel.recordingKey(program, channel));
                long nowForDetails = readNowMillis(now);
                long nowForCatchup = readNowMillis(now);
                String catchupUrl;
                boolean canWatchLive;
                // Live watching needs a program that has not ended by `now` and a catchupUrl that
                // is non-null and for which s0 is false.
                if (program.end > nowForCatchup && (catchupUrl = channel.catchupUrl) != null
                        && !StringsKt.s0(catchupUrl)) {
                    canWatchLive = true;
                } else {
                    canWatchLive = false;
                }
                boolean canCatchup;
                if (readBooleanSelection(catchupEnabled)) {
                    long programStart = program.scheduledStart();
                    long nowForArchive = readNowMillis(now);
                    // A source missing from the map gets 0 archive days.
                    Integer archiveDays = (Integer) readFilterMap(catchupDays).get(sourceId);
                    if (channel.hasCatchup(archiveDays != null ? archiveDays.intValue() : 0, programStart, nowForArchive)) {
                        canCatchup = true;
                    } else {
                        canCatchup = false;
                    }
                } else {
                    canCatchup = false;
                }
                composer.b0(-799578315);
                boolean detailsEffectInvalid = composer.i(viewModel);
                Object detailsEffectValue = composer.Q();
                if (detailsEffectInvalid || detailsEffectValue == empty) {
                    detailsEffectValue = new ProgramDetailsEffect(viewModel, null);
                    composer.l0(detailsEffectValue);
                }
                BinaryAction detailsEffect = (BinaryAction) detailsEffectValue;
                composer.u();
                composer.b0(-799576248);
                boolean recordInvalid = composer.h(isRecording) | composer.i(viewModel) | composer.g(program)
                        | composer.g(channel) | composer.g(messages) | composer.g(openPlayer) | composer.i(rootProvider);
                Object recordValue = composer.Q();
                if (recordInvalid || recordValue == empty) {
                    recordValue = new ProgramRecordAction(isRecording, viewModel, program, channel, openPlayer,
                            rootProvider, messages, errorMessage, 1);
                    composer.l0(recordValue);
                }
                Action onRecord = (Action) recordValue;
                composer.u();
                composer.b0(-799566815);
                boolean reminderInvalid = composer.h(hasReminder) | composer.g(messages) | composer.i(viewModel)
                        | composer.g(program) | composer.g(channel);
                Object reminderValue = composer.Q();
                if (reminderInvalid || reminderValue == empty) {
                    reminderValue = new RecordingActions(hasReminder, viewModel, program, channel, messages, errorMessage, 0);
                    composer.l0(reminderValue);
                }
                Action onReminder = (Action) reminderValue;
                composer.u();
                composer.b0(-799553254);
                boolean channelActionInvalid = composer.i(viewModel) | composer.g(channel);
                Object channelActionValue = composer.Q();
                MutableLiveData programState;
                // programState refers to selectedProgram on both paths. The dismiss and catchup
                // actions below are built with it.
                if (!channelActionInvalid && channelActionValue != empty) {
                    programState = selectedProgram;
                } else {
                    channelActionValue = new ChannelActionLambda(viewModel, channel, programState = selectedProgram, 2);
                    composer.l0(channelActionValue);
                }
                Action onChannelAction = (Action) channelActionValue;
                composer.u();
                composer.b0(-799544312);
                // Remembered without keys because it only captures programState, which keeps the
                // same identity for the screen's lifetime.
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new LoginActions(programState, 10);
                    composer.l0(dismissValue);
                }
                Action onDismiss = (Action) dismissValue;
                composer.u();
                composer.b0(-799546806);
                boolean catchupInvalid = composer.i(viewModel) | composer.g(program) | composer.g(channel);
                Object catchupValue = composer.Q();
                if (catchupInvalid || catchupValue == empty) {
                    catchupValue = new ProgramCatchupAction(viewModel, program, channel, programState, 1);
                    composer.l0(catchupValue);
                }
                Action onCatchup = (Action) catchupValue;
                composer.u();
                composer.b0(-799557624);
                boolean scheduleInvalid = composer.h(isScheduled) | composer.g(messages) | composer.i(viewModel)
                        | composer.g(program) | composer.g(channel);
                Object scheduleValue = composer.Q();
                if (scheduleInvalid || scheduleValue == empty) {
                    scheduleValue = new RecordingActions(isScheduled, viewModel, program, channel, messages, errorMessage, 1);
                    composer.l0(scheduleValue);
                }
                Action onSchedule = (Action) scheduleValue;
                composer.u();
                android.support.v4.media.session.b_2.b(program, channel, nowForDetails, isRecording, hasReminder,
                        detailsEffect, onRecord, onReminder, onChannelAction, onDismiss, canCatchup, onCatchup,
                        canWatchLive, isScheduled, onSchedule, composer, 805306368, 0, 0);
            }
            composer.u();
            Channel menuChannel = readSelectedChannel(selectedChannel);
            composer.b0(-1436317696);
            if (menuChannel != null) {
                composer.b0(-1436313797);
                // Sheet entries appear in the order they are added: Watch, Favorites, Record,
                // Multiview, Hide, Block.
                ListBuilder channelActions = ListBuilders.createListBuilder();
                ImageVector playIcon = Widgets.playIcon();
                composer.b0(-1884817853);
                boolean watchInvalid = composer.i(viewModel) | composer.g(menuChannel);
                Object watchValue = composer.Q();
                if (watchInvalid || watchValue == empty) {
                    watchValue = new ChannelActions(viewModel, menuChannel, 0);
                    composer.l0(watchValue);
                }
                Action onWatch = (Action) watchValue;
                composer.u();
                channelActions.add(new SheetAction("Watch", playIcon, false, null, onWatch, 12));
                boolean isFavorite = menuChannel.favorite;
                String favoriteLabel = isFavorite ? "Remove from Favorites" : "Add to Favorites";
                ImageVector favoriteIcon = isFavorite ? Widgets.favoriteIcon() : PinHelpers.favoriteBorderIcon();
                composer.b0(-1884811907);
                boolean favoriteInvalid = composer.i(viewModel) | composer.g(menuChannel) | composer.i(rootProvider);
                Object favoriteValue = composer.Q();
                if (favoriteInvalid || favoriteValue == empty) {
                    favoriteValue = new ChannelActionLambda(viewModel, menuChannel, rootProvider, 3);
                    composer.l0(favoriteValue);
                }
                Action onFavorite = (Action) favoriteValue;
                composer.u();
                channelActions.add(new SheetAction(favoriteLabel, favoriteIcon, false, null, onFavorite, 12));
                // The label depends on whether recordingChannels contains the channel's key().
                String recordLabel = ((Set) recordingChannels.getValue()).contains(menuChannel.key()) ? "Stop Recording"
                        : "Record Current Programme";
                ImageVector recordIcon = MiscHelpers.recordIcon();
                composer.b0(-1884802811);
                boolean recordChannelInvalid = composer.g(recordingChannels) | composer.g(menuChannel)
                        | composer.g(messages) | composer.i(viewModel);
                Object recordChannelValue = composer.Q();
                if (recordChannelInvalid || recordChannelValue == empty) {
                    recordChannelValue = new ChannelMenuActions(menuChannel, viewModel, recordingChannels, messages,
                            errorMessage);
                    composer.l0(recordChannelValue);
                }
                Action onRecordChannel = (Action) recordChannelValue;
                composer.u();
                channelActions.add(new SheetAction(recordLabel, recordIcon, false, null, onRecordChannel, 12));
                ImageVector multiviewIcon = Widgets.multiviewIcon();
                composer.b0(-1884796074);
                boolean multiviewInvalid = composer.g(messages) | composer.i(rootViewModel) | composer.g(menuChannel);
                Object multiviewValue = composer.Q();
                if (multiviewInvalid || multiviewValue == empty) {
                    multiviewValue = new MultiviewActions(rootViewModel, menuChannel, messages, errorMessage, 0);
                    composer.l0(multiviewValue);
                }
                Action onMultiview = (Action) multiviewValue;
                composer.u();
                channelActions.add(new SheetAction("Multiview", multiviewIcon, false, null, onMultiview, 12));
                ImageVector hideIcon = Widgets.hideIcon();
                composer.b0(-1884790483);
                boolean hideInvalid = composer.g(messages) | composer.i(pinPrompt) | composer.i(viewModel)
                        | composer.g(menuChannel);
                Object hideValue = composer.Q();
                if (hideInvalid || hideValue == empty) {
                    hideValue = new ChannelMenuActions(pinPrompt, messages, errorMessage, viewModel, menuChannel);
                    composer.l0(hideValue);
                }
                Action onHide = (Action) hideValue;
                composer.u();
                channelActions.add(new SheetAction("Hide Channel", hideIcon, false, null, onHide, 12));
                String blockLabel = menuChannel.blocked ? "Unblock Channel" : "Block Channel";
                ImageVector blockIcon = ExtraIcons.blockIcon();
                composer.b0(-1884782004);
                boolean blockInvalid = composer.g(menuChannel) | composer.g(messages) | composer.i(pinPrompt)
                        | composer.i(viewModel);
                Object blockValue = composer.Q();
                if (blockInvalid || blockValue == empty) {
                    blockValue = new ChannelMenuActions(menuChannel, pinPrompt, messages, errorMessage, viewModel);
                    composer.l0(blockValue);
                }
                Action onBlock = (Action) blockValue;
                composer.u();
                channelActions.add(new SheetAction(blockLabel, blockIcon, false, null, onBlock, 12));
                ListBuilder builtActions = ListBuilders.build(channelActions);
                composer.u();
                composer.b0(-799539637);
                Object closeValue = composer.Q();
                if (closeValue == empty) {
                    // Remembered without keys. It only captures selectedChannel, whose identity
                    // never changes.
                    closeValue = new LoginActions(selectedChannel, 11);
                    composer.l0(closeValue);
                }
                Action onClose = (Action) closeValue;
                composer.u();
                Sheets.actionSheet(menuChannel.name, builtActions, onClose, menuChannel.group, composer, 384, 0);
            }
            composer.u();
            Category menuCategory = readSelectedCategory2(selectedCategory);
            composer.b0(-1436266418);
            if (menuCategory != null) {
                ImageVector hideIcon = Widgets.hideIcon();
                composer.b0(-799484687);
                boolean hideInvalid = composer.g(messages) | composer.i(pinPrompt) | composer.i(viewModel)
                        | composer.g(menuCategory);
                Object hideValue = composer.Q();
                if (hideInvalid || hideValue == empty) {
                    hideValue = new CategoryLockAction(pinPrompt, messages, errorMessage, viewModel, menuCategory);
                    composer.l0(hideValue);
                }
                Action onHide = (Action) hideValue;
                composer.u();
                SheetAction hideAction = new SheetAction("Hide Category", hideIcon, false, null, onHide, 12);
                String lockLabel = menuCategory.isLocked() ? "Unlock Category" : "Lock Category";
                ImageVector lockIcon = menuCategory.isLocked() ? Widgets.unlockIcon() : androidx.work.E_2.x();
                composer.b0(-799474791);
                boolean lockInvalid = composer.g(menuCategory) | composer.g(messages) | composer.i(pinPrompt)
                        | composer.i(viewModel);
                Object lockValue = composer.Q();
                if (lockInvalid || lockValue == empty) {
                    lockValue = new CategoryLockAction(menuCategory, pinPrompt, messages, errorMessage, viewModel);
                    composer.l0(lockValue);
                }
                Action onLock = (Action) lockValue;
                composer.u();
                // Hide comes first, then Lock or Unlock according to isLocked().
                List categoryActions = CollectionsKt.q(new SheetAction[]{hideAction, new SheetAction(lockLabel, lockIcon,
                        false, null, onLock, 12)});
                composer.b0(-799488436);
                Object closeValue = composer.Q();
                if (closeValue == empty) {
                    closeValue = new LoginActions(selectedCategory, 8);
                    composer.l0(closeValue);
                }
                Action onClose = (Action) closeValue;
                composer.u();
                Sheets.actionSheet(menuCategory.name, categoryActions, onClose, null, composer, 384, 8);
            }
            composer.u();
            // The dialog is shown while errorMessage holds a non-null string. The action objects
            // above are all given this same state.
            String error = readErrorMessage(errorMessage);
            composer.b0(-1436242128);
            if (error != null) {
                composer.b0(-799464466);
                Object closeValue = composer.Q();
                if (closeValue == empty) {
                    closeValue = new LoginActions(errorMessage, 9);
                    composer.l0(closeValue);
                }
                Action onClose = (Action) closeValue;
                composer.u();
                Sheets.messageDialog(error, onClose, composer, 48);
            }
            composer.u();
            // The PIN prompt is rendered on every pass, after every sheet and dialog.
            pinPrompt.render(0, composer);
        }
        RecomposeScopeImpl scope = composer.w();
        if (scope != null) {
            // Reruns the screen with the resolved view model, so a later pass does not need to
            // look it up again.
            scope.f(new ComposableWrapper(onBack, viewModel, changed, 3));
        }
    }

    /**
     * The readers below cast the current value without a null check. The boolean and long readers
     * unbox, so a null value throws NullPointerException.
     */
    public static final Set getRecordingKeys(MutableLiveData mutableLiveData) {
        return (Set) mutableLiveData.getValue();
    }

    public static final boolean readBooleanSource(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    public static final boolean readBooleanFlag(MutableLiveData mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    public static final boolean readBooleanSelection(MutableLiveData mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    public static final Map readFilterMap(MutableLiveData mutableLiveData) {
        return (Map) mutableLiveData.getValue();
    }

    public static final boolean readIsFiltered(MutableLiveData mutableLiveData) {
        return (Boolean) mutableLiveData.getValue();
    }

    public static final SyncStatus readStatus(MutableLiveData mutableLiveData) {
        return (SyncStatus) mutableLiveData.getValue();
    }

    public static final Pair readCurrentProgram(MutableLiveData mutableLiveData) {
        return (Pair) mutableLiveData.getValue();
    }

    public static final Channel readSelectedChannel(MutableLiveData mutableLiveData) {
        return (Channel) mutableLiveData.getValue();
    }

    public static final Category readSelectedCategory2(MutableLiveData mutableLiveData) {
        return (Category) mutableLiveData.getValue();
    }

    public static final String readErrorMessage(MutableLiveData mutableLiveData) {
        return (String) mutableLiveData.getValue();
    }

    /**
     * Returns whatever `now` holds. In GuideContent that is seeded from currentTimeMillis / 1000,
     * so it is in seconds despite the name.
     */
    public static final long readNowMillis(MutableLiveData mutableLiveData) {
        return ((Number) mutableLiveData.getValue()).longValue();
    }

    /**
     * A Pair whose first element is the window start in seconds.
     */
    public static final Pair readTimeSlot(MutableLiveData mutableLiveData) {
        return (Pair) mutableLiveData.getValue();
    }

    /**
     * One program block in the grid. It is widthDp wide, with a rounded, bordered, clickable
     * surface and the title, plus optional reminder and recording icons. Ten parameters, with flag
     * slots in declaration order from widthDp to onClick.
     */
    public static final void ProgramCell(float widthDp, int color, ScrollState scrollState, String title, boolean selected,
            boolean isPast, boolean hasReminder, boolean isRecording, boolean isLive, Action onClick, Composer composer,
            int changed) {
        composer.d0(-304655380);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(widthDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(scrollState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(isPast) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(hasReminder) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(isRecording) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(isLive) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.i(onClick) ? 536870912 : 268435456;
        }
        // 0x12492493 spans the ten parameter slots plus bit 0. 306783378 (0x12492492) means every
        // slot reads 2 (unchanged).
        if ((dirty & 0x12492493) == 306783378 && composer.G()) {
            composer.V();
        } else {
            TextUnitDensity density = (TextUnitDensity) composer.l(CompositionLocals.LOCAL_DENSITY);
            composer.b0(-1046237481);
            // (dirty & 0x70) == 32 means color changed, (dirty & 0xe) == 4 means widthDp changed,
            // and (dirty & 0x380) == 256 means scrollState changed. Any of these, or a new
            // density, rebuilds the derived offset.
            boolean offsetInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.g(density) | (dirty & 0x380) == 256;
            Object offsetValue = composer.Q();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (offsetInvalid || offsetValue == empty) {
                // A derived state recalculates when the state it reads changes, such as the scroll
                // position, without this function having to recompose.
                offsetValue = RuntimeHelpers.derivedStateOf(new CellOffsetCalculator(density, scrollState, color, widthDp));
                composer.l0(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            composer.r(false);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.n(modifierRoot,
                    widthDp).i(androidx.compose.foundation.layout.c_2.c), 0.0F, 0.0F, 3, 0.0F, 11);
            float cornerRadius = 10;
            // Background: selected takes priority over live, and anything else uses SURFACE. The
            // border uses textPrimary when selected and BORDER otherwise.
            Modifier cellModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(
                    LazyLayouts.border(androidx.compose.foundation.a_2.b(ClipKt.w(sized,
                            RoundedCornerShapeKt.a(cornerRadius)), selected ? AppColors.selectedSurface()
                            : isLive ? Colors.fromInt(234881023) : AppColors.SURFACE, Colors.RECTANGLE), 1,
                            selected ? AppColors.textPrimary() : AppColors.BORDER, RoundedCornerShapeKt.a(cornerRadius)),
                    false, null, null, onClick, 7), 8, 6);
            MeasurePolicy boxPolicy = BoxKt.e(Alignments.CENTER_START, false);
            int boxKeyHash = composer.P;
            CompositionLocalMap boxLocals = composer.n();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, cellModifier);
            ComposeUiNode.a.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            boolean validApplier = composer.a instanceof Applier;
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            RuntimeHelpers.update(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            RuntimeHelpers.update(setLocals, composer, boxLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.O || !Intrinsics.a(composer.Q(), boxKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            RuntimeHelpers.update(setModifier, composer, boxModifier);
            Modifier rowWidth = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F);
            composer.b0(840165386);
            boolean sizeListenerInvalid = composer.g(offsetState);
            Object sizeListenerValue = composer.Q();
            if (sizeListenerInvalid || sizeListenerValue == empty) {
                // Rebuilt when offsetState changes, so the layout block always reads the current
                // derived offset.
                sizeListenerValue = new CellSizeListener(0, offsetState);
                composer.l0(sizeListenerValue);
            }
            TernaryAction layoutBlock = (TernaryAction) sizeListenerValue;
            composer.r(false);
            Modifier rowModifier = androidx.compose.ui.layout.a_2.b(rowWidth, layoutBlock);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowKt.b(Arrangement.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocals = composer.n();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            if (!validApplier) {
                RuntimeHelpers.invalidApplier();
                throw null;
            }
            composer.f0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.o0();
            }
            RuntimeHelpers.update(setMeasurePolicy, composer, rowPolicy);
            RuntimeHelpers.update(setLocals, composer, rowLocals);
            if (composer.O || !Intrinsics.a(composer.Q(), rowKeyHash)) {
                androidx.datastore.preferences.protobuf.K.x(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            RuntimeHelpers.update(setModifier, composer, rowMaterialized);
            TextStyle titleStyle = ((Typography) composer.l(TypographyLocal.LOCAL)).l;
            FontWeight fontWeight = selected ? FontWeight.m : FontWeight.k;
            // Live takes priority over past for the title color.
            long titleColor = isLive ? AppColors.ACCENT : isPast ? AppColors.TEXT_SECONDARY : AppColors.TEXT_PRIMARY;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // dirty >> 9 & 0xe moves title's flags (bits 10 to 12) into the first slot of Text's
            // flags. Example: a changed title sets 0x800, and 0x800 >> 9 = 4.
            Text.render(title, new LayoutWeightElement(MiscHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                    titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer,
                    dirty >> 9 & 0xe, 3120, 55256);
            composer.b0(115545655);
            // The group is opened whether or not the icon is drawn, so the recording group after
            // it keeps its position.
            if (hasReminder) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierRoot, 4));
                ImageVector alarmIcon = ComposeBindings.alarmIcon();
                long reminderTint = AppColors.REMINDER;
                IconView.render(alarmIcon, "Reminder set", androidx.compose.foundation.layout.c_2.k(modifierRoot, 12),
                        reminderTint, composer, 3504, 0);
            }
            composer.r(false);
            composer.b0(115551344);
            if (isRecording) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifierRoot, 4));
                ImageVector recordIcon = MiscHelpers.recordIcon();
                long recordTint = Colors.fromLong(4294924890L);
                IconView.render(recordIcon, "Recording", androidx.compose.foundation.layout.c_2.k(modifierRoot,
                        cornerRadius), recordTint, composer, 3504, 0);
            }
            composer.r(false);
            // Closes the row, then the cell box.
            composer.r(true);
            composer.r(true);
        }
        RecomposeScopeImpl scope = composer.w();
        if (scope != null) {
            scope.d = new GuideComposeHost(widthDp, color, scrollState, title, selected, isPast, hasReminder, isRecording,
                    isLive, onClick, changed);
        }
    }
}
