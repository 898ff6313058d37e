package app.guide.ui;

import scrolling.HandlePopupRestart;
import androidx.compose.foundation.gestures.Orientation;
import scrolling.ScrollableElement;
import androidx.compose.foundation.gestures.ScrollableState;

import node.Coordinator;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import node.TreeNode;

import app.dialogs.DialogsKt;
import sheets.MenuRowRestart;
import sheets.PlayAction;
import sheets.RecordAction;
import app.dialogs.SheetAction;

import platform.MethodReference;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.dashboard.DashboardViewModel;
import dashboard.MultiAction;

import viewmodels.ViewModelSupport;

import library.EditorDialogAction;
import library.PlayerController;
import library.PlayerControllers;
import library.ProfilesViewModel;
import library.Section;
import library.StateReset;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import search.MicButton;
import search.ResultGroup;
import app.search.SearchViewModel;
import search.SectionHeaderRestart;
import search.SelectionEffect;
import search.Ticker;
import search.VoiceQueryEffect;

import kotlin.text.MatchGroupCollection;
import text.RegexHelpers;
import kotlin.text.MatchResult;
import text.StringHelpers;

import versions.EpisodeList;
import versions.LanguageTags;
import versions.SuggestedFirst;
import versions.VersionsDialogRestart;
import versions.VersionsState;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import runtime.ComposeRuntime;
import runtime.ComposerConstants;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.PathCommands;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.RuntimeToken;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import images.AsyncImages;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.speech.SpeechRecognizer;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.K;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.u_2;

import app.brisatro.mobile.MainActivity;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.Alignment.Vertical;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.compose.ui.graphics.ImageBitmap;
import graphics.ColorValues;
import androidx.compose.ui.graphics.Canvas;
import graphics.GraphicsFactory;
import androidx.compose.ui.graphics.SolidColor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Timeout;
import okio.Sink;
import okio.Source;
import okio.Sink;
import okio.AsyncTimeout;
import okio.Source;
import streams.StreamLogging;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;

import catalog.ListHelpers;

import insets.WindowInsetsHelpers;

import app.iptv.model.Account;
import app.iptv.model.ChannelInfo;
import model.EpisodeRef;
import app.iptv.model.Profile;
import app.iptv.model.EpgProgram;
import app.iptv.model.ChannelProgram;
import app.iptv.model.VodItem;

import result.FailureValue;
import result.PairValue;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import layout.ArrangementSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.SpacerKt;

import matching.RecordingEntry;
import matching.UhdDetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import support.NoBackupDirs;
import support.SupportIcons;
import androidx.work.impl.WorkDatabasePathHelper;

import collections.ArrayHelpers;
import collections.CollectionHelpers;
import collections.EmptyListRef;
import collections.Iterables;
import collections.Lists;
import collections.Sizes;

import okhttp3.Headers;
import httputil.HttpUtil;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import handles.HandleContent;
import handles.HandleDrawing;
import handles.HandleImageRestart;
import handles.HandleOffsetProvider;
import handles.HandlePositionProvider;
import handles.HandleRestart;
import handles.HandleSemantics;
import handles.HandleSizes;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import semantics.SemanticsInfo;
import semantics.SemanticsModifiers;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawscope.DrawParams;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import androidx.compose.ui.draw.CacheDrawScope;
import operations.OpsStack;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import voice.SpeechResultHandler;
import voice.StartListening;
import voice.VoiceState;

import handlers.SearchLambda;
import listening.StopListening;
import dismiss.ClearStateAction;

import callbacks.ChannelRowRestart;
import callbacks.ChooseCallback;
import callbacks.ResultCallback;
import callbacks.ScreenRestart;

import schedule.ReminderToggle;
import schedule.ScheduleRowRestart;

import providers.AddConnectionAction;
import providers.ProviderBackIcon;
import providers.ProviderListContent;
import providers.ProvidersRestart;

import menu.MainMenuRestart;
import menu.MenuBackIcon;
import menu.NavigateAction;

import icons.AppIcons;
import icons.FlowSource;

import channels.BufferedFlow;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.NoWhenBranchMatchedException;
import app.theme.AccentColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ContentScales;

import modifiers.ComposeUtils;

import lambdas.ComposableBody;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.tvguide.ui.GuideComposablesKt;
import misc.Helpers;
import iteration.SequenceIterator;
import sequence.LazySequence;
import tagsets.TagTable;
import ratings.Rating;
import vectors.NodeStack;
import events.InputEvent;
import recordings.RecordingKeys;
import hittest.PointerTarget;
import compat.ResolveFlagsCompat;
import textutil.StringJoin;

/**
 * Combines static helpers with abstract hooks for subclasses. The static icon fields are filled on
 * first use and shared across the whole process.
 */
public abstract class GuideUtils {
    public static ImageVector cachedIcon;
    public static ImageVector fastForwardCache;
    public static ImageVector keyboardArrowUpCache;
    public static ImageVector reservedIcon;
    public static ImageVector searchCache;
    public static ImageVector spareIcon;
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    /**
     * Built on first use and kept in keyboardArrowUpCache; later calls return the same instance.
     * The path coordinates are in the 24 × 24 viewport.
     */
    public static final ImageVector keyboardArrowUp() {
        ImageVector cached = GuideUtils.keyboardArrowUpCache;
        if (cached != null) {
            return cached;
        }
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveTo(7.41F, 15.41F));
        nodes.add(new LineTo(12.0F, 10.83F));
        nodes.add(new RelativeLineTo(4.59F, 4.58F));
        nodes.add(new LineTo(18.0F, 14.0F));
        nodes.add(new RelativeLineTo(-6.0F, -6.0F));
        nodes.add(new RelativeLineTo(-6.0F, 6.0F));
        nodes.add(Close.instance);
        app.interop.ComposeInterop.addPath(builder, nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        return GuideUtils.keyboardArrowUpCache = builder.build();
    }

    /**
     * Returns the first node in this layout node's modifier chain that is a SemanticsModifierNode
     * whose mergesDescendants() is true, or null when there is none. Only nodes with bit 8 in
     * kindSet are examined. A zero bit 8 in aggregateChildKindSet is treated as "nothing further
     * along can match".
     */
    public static final SemanticsModifierNode findMergingSemanticsNode(TreeNode layoutNode) {
        Node current = (Node) layoutNode.nodes.head;
        int aggregate = current.aggregateChildKindSet & 8;
        Node found = null;
        // When the head's aggregate lacks bit 8 the chain is not walked at all and null is
        // returned.
        if (aggregate != 0) {
            search: for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    Node candidate = current;
                    NodeStack stack = null;
                    // Each matching chain entry is searched depth-first through its delegates. A
                    // SemanticsModifierNode that does not merge descendants is not descended into;
                    // the search moves on to the next pending delegate, if any.
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) candidate).mergesDescendants()) {
                                found = candidate;
                                break search;
                            }
                        } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            Node delegate = ((DelegatingNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeStack(new Node[16]);
                                        }
                                        // The first match is held in candidate rather than on the
                                        // stack. When a second match appears, it is moved onto the
                                        // stack so that no match is lost.
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // If there was a single matching delegate, loop again with it as the
                            // candidate instead of popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = DelegatableNodeKt.pop(stack);
                    }
                }
                // Stop walking once no node from here on carries bit 8, even if current.child is
                // non-null.
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    /**
     * Built once and cached in searchCache. The path has two closed contours in the 24 × 24
     * viewport: the outer outline and the inner circle.
     */
    public static final ImageVector searchIcon() {
        ImageVector cached = searchCache;
        if (cached != null) {
            return cached;
        }
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        PathCommands path = new PathCommands(2);
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        app.interop.ComposeInterop.addPath(builder, path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        return searchCache = builder.build();
    }

    /**
     * True only when the error has a cause and the error's own message contains "getsockname
     * failed". The cause's message is not inspected.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError error) {
        Logger logger = StreamLogging.logger;
        Throwable cause = error.getCause();
        boolean result = false;
        if (cause != null) {
            String message = error.getMessage();
            if (message != null ? kotlin.text.StringsKt.contains(message, "getsockname failed", false) : false) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reports whether app tracing is on. The first attempt uses Trace.isEnabled, which exists only
     * from API 29; on older platforms NoSuchMethodError or NoClassDefFoundError falls through to
     * reflection. Once the reflected method is cached, the direct call is no longer tried.
     */
    public static boolean isTraceEnabled() {
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {}
        try {
            if (isTagEnabledMethod == null) {
                // TRACE_TAG_APP and isTagEnabled(long) are looked up reflectively only once; both
                // are kept in static fields for later calls.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception error) {
            // An exception thrown inside isTagEnabled is rethrown as is when unchecked and wrapped
            // otherwise. Lookup or access failures are only logged, and the result is false.
            if (error instanceof InvocationTargetException) {
                Throwable cause = error.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", error);
        }
        return enabled;
    }

    public static final boolean isHardware(Bitmap.Config config) {
        // The SDK check comes first because Bitmap.Config.HARDWARE exists only from API 26;
        // short-circuiting means the constant is never read on older versions.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Either the name or the subtitle matching is enough.
     */
    public static final boolean isUhd(VodItem item) {
        return UhdDetector.matches(item.name) || UhdDetector.matches(item.subtitle);
    }

    /**
     * Adds a ScrollableElement to modifier only when enabled; otherwise modifier is returned
     * unchanged. The two branches open replace groups with different keys, so toggling enabled
     * swaps the whole group instead of reading the other branch's remembered element.
     */
    public static final Modifier scrollable(Modifier modifier, ScrollableState state, Orientation orientation,
            boolean reverseDirection, LayoutDirection layoutDirection, MutableInteractionSource interactionSource, boolean enabled,
            Composer composer, int changed) {
        if (!enabled) {
            composer.startReplaceGroup(-1890658823);
        } else {
            composer.startReplaceGroup(-1890632411);
            // Each parameter has a 3-bit slice of changed: state at 0x70, orientation at 0x380,
            // reverseDirection at 0x1c00, layoutDirection at 0xe000 and interactionSource at
            // 0x70000. Slice values 0b001, 0b010 and 0b011 skip the composer comparison. Values
            // 0b010 and 0b110 force a new element, and all other values ask the composer. For
            // example, changed = 0x20 rebuilds the element for state without calling
            // composer.changed(state).
            int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(state) || (changed & 0x30) == 32 ? 1 : 0)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(orientation) || (changed & 0x180) == 256 ? 1 : 0)
                    | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(reverseDirection) || (changed & 0xc00) == 2048 ? 1 : 0)
                    | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(layoutDirection) || (changed & 0x6000) == 16384 ? 1 : 0)
                    | (((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(interactionSource)) && (changed & 0x30000) != 131072 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The element is also built on first composition, when the slot still holds the empty
            // marker.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ScrollableElement(state, orientation, reverseDirection, layoutDirection, interactionSource);
                composer.updateRememberedValue(remembered);
            }
            modifier = modifier.then((ScrollableElement) remembered);
        }
        composer.endReplaceGroup();
        return modifier;
    }

    /**
     * Moves the androidx.work.workdb database and its companion files from the default database
     * directory to the no-backup directory. The migration runs only while the old file exists, so
     * calls made after a successful move do nothing.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            u_2.d().a(WorkDatabasePathHelper.tag, "Migrating WorkDatabase to the no-backup directory");
            File sourcePath = context.getDatabasePath("androidx.work.workdb");
            File targetPath = new File(NoBackupDirs.instance.directoryFor(context), "androidx.work.workdb");
            String[] suffixes = WorkDatabasePathHelper.suffixes;
            int capacity = kotlin.collections.MapsKt.mapCapacity(suffixes.length);
            // The map starts with room for at least 16 entries.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            // Each suffix in WorkDatabasePathHelper.suffixes maps the source companion file to the same
            // suffix on the target; the main database file is added through plus.
            for (String suffix : suffixes) {
                map.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
            }
            for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.plus(map, new PairValue(sourcePath, targetPath)).entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                // Missing source files are skipped, and an existing target is overwritten after a
                // log line. A failed rename is only logged; the file stays in place and the method
                // still returns normally.
                if (source.exists()) {
                    if (target.exists()) {
                        u_2.d().g(WorkDatabasePathHelper.tag, "Over-writing contents of " + target);
                    }
                    StringBuilder builder;
                    if (source.renameTo(target)) {
                        builder = new StringBuilder("Migrated ");
                        builder.append(source);
                        builder.append("to ");
                        builder.append(target);
                    } else {
                        builder = new StringBuilder("Renaming ");
                        builder.append(source);
                        builder.append(" to ");
                        builder.append(target);
                        builder.append(" failed");
                    }
                    String message = builder.toString();
                    u_2.d().a(WorkDatabasePathHelper.tag, message);
                }
            }
        }
    }

    /**
     * Arguments alternate name, value, name, value. An odd count or any null throws
     * IllegalArgumentException, and an empty call gives an empty Headers. The caller's array is
     * not modified.
     */
    public static Headers headersOf(String... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values".toString());
        }
        String[] trimmed = (String[]) namesAndValues.clone();
        int length = trimmed.length;
        int index = 0;
        for (int i = 0; i < length; i++) {
            String entry = trimmed[i];
            if (entry == null) {
                throw new IllegalArgumentException("Headers cannot be null".toString());
            }
            // Trimming happens before validation, so (" Accept ", " text/html ") stores "Accept"
            // and "text/html".
            trimmed[i] = kotlin.text.StringsKt.trim((CharSequence) entry).toString();
        }
        // Pairs are checked from index 0 in steps of two until index equals last; each name is
        // checked before its value.
        int last = android.support.v4.media.session.b_2.D(0, trimmed.length - 1, 2);
        if (last >= 0) {
            while (true) {
                String name = trimmed[index];
                String value = trimmed[index + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        return new Headers(trimmed);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE. For
        // example, 3.0e9 gives 2147483647 instead of wrapping when Math.round's long is cast to
        // int. Halves round up: 2.5 gives 3 and -2.5 gives -2.
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        // NaN is rejected explicitly because Math.round(NaN) returns 0. Out-of-range floats
        // already clamp inside Math.round(float).
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Records one int argument for the operation currently on top of the stack. Each operation
     * owns the last intCount slots of intArgs, so the value is stored at intArgsSize - intCount +
     * index. For example, with intArgsSize 10, intCount 3 and index 1 the value lands in slot 8.
     */
    public static final void pushIntArgument(OpsStack ops, int index, int value) {
        // Each argument index has one bit in the mask. Java takes shift distances modulo 32, so
        // index 32 would share index 0's bit. An operation's int arguments must therefore stay
        // below 32 for the duplicate check to mean anything.
        int mask = 1 << index;
        int pushed = ops.pushedIntMask;
        // Pushing the same index twice for one operation is an error. composeError is reached
        // before the store, so the earlier value is never overwritten by the second push.
        if ((pushed & mask) != 0) {
            ComposeRuntime.composeError("Already pushed argument " + ops.currentOp().intParamName(index));
            throw null;
        }
        ops.pushedIntMask = mask | pushed;
        ops.intArgs[ops.intArgsSize - ops.currentOp().intCount + index] = value;
    }

    /**
     * This works the same way as pushIntArgument but uses a separate mask and array. Object
     * arguments take the last objectCount slots of objectArgs, so int and object indices are
     * counted independently and both may start at 0.
     */
    public static final void pushObjectArgument(OpsStack ops, int index, Object value) {
        int mask = 1 << index;
        int pushed = ops.pushedObjectMask;
        if ((pushed & mask) != 0) {
            ComposeRuntime.composeError("Already pushed argument " + ops.currentOp().objectParamName(index));
            throw null;
        }
        ops.pushedObjectMask = mask | pushed;
        ops.objectArgs[ops.objectArgsSize - ops.currentOp().objectCount + index] = value;
    }

    public static void setDrawableTint(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList tintList) {
        DrawableCompat.setTintList(drawable, tintList);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }

    /**
     * The sink writes to the socket's output stream, and the same AsyncTimeout instance is
     * passed to both wrappers.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        AsyncTimeout timeout = new AsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Sink sink = new Sink(outputStream, 1, timeout);
        return new Sink(timeout, 0, sink);
    }

    /**
     * A plain stream gets Timeout rather than a socket guard.
     */
    public static final Source inputStreamSource(InputStream stream) {
        Logger logger = StreamLogging.logger;
        return new Source(stream, new Timeout());
    }

    /**
     * The source reads the socket's input stream and shares a single AsyncTimeout between
     * both wrappers.
     */
    public static final Source socketSource(Socket socket) throws IOException {
        Logger logger = StreamLogging.logger;
        AsyncTimeout timeout = new AsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Source source = new Source(inputStream, timeout);
        return new Source(timeout, source);
    }

    public static final void ProgrammeDetails(ChannelInfo channel, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1452422262);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter adds a "changed" or "unchanged" value to its slot: 4 or 2 for channel, 32
        // or 16 for onClick. The body is skipped only when the masked bits equal 18 = 2 + 16,
        // meaning both are unchanged and bit 0 is clear, and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier clickable = app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), true, null, null, onClick);
            float spacing = 12;
            Modifier rowModifier = app.interop.ComposeInterop.padding(clickable, spacing, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier check is computed once and reused for every nested node in this
            // composable.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created only while inserting. On recomposition the existing node is reused
            // and each setter below goes through updateNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            GuideComposablesKt.ChannelLogo(channel.logoUrl, null, 48, 0.0F, composer, 384, 10);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typeLocal)).rowTitle;
            app.interop.ComposeInterop.Text(channel.name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120,
                    55290);
            String nowPlaying = channel.nowPlaying;
            // A null nowPlaying shows "No programme info".
            app.interop.ComposeInterop.Text(nowPlaying == null ? "No programme info" : nowPlaying, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, ((Typography) composer.consume(typeLocal)).caption, composer, 384, 3120, 55290);
            composer.endNode();
            // Up-next text is drawn only for a non-null upNext, inside its own replace group so it
            // can appear and disappear without disturbing other slots.
            composer.startReplaceGroup(1681653991);
            String upNext = channel.upNext;
            if (upNext != null) {
                app.interop.ComposeInterop.Text(upNext, null, AccentColors.onSurfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((Typography) composer.consume(typeLocal)).footnote, composer, 384, 3072, 57338);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelRowRestart(changed, 9, channel, onClick));
        }
    }

    /**
     * Shows content in a popup placed by a HandlePositionProvider built from alignment and
     * offsetProvider. Bit 8 of changed picks the comparison for offsetProvider: composer.changed
     * when the bit is clear, changedInstance when it is set.
     */
    public static final void ContentContainer(HandleOffsetProvider offsetProvider, Alignment alignment, ComposableBody content, Composer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The position provider is rebuilt in three cases: alignment was reported changed
            // (0x20 in its slice), offsetProvider was reported changed (4 in slot 0), or bit 8 is
            // set and changedInstance sees a different provider.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(offsetProvider) ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new HandlePositionProvider(alignment, offsetProvider);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 moves content's bits from 0x380 (third parameter here) into 0x1c00, the
            // slot of popup's fourth parameter, which receives content. 0x180 gives popup's third
            // parameter, the null, the slice value that skips comparison.
            AndroidPopup_androidKt.Popup((HandlePositionProvider) remembered, null, new PopupProperties(false, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandlePopupRestart(offsetProvider, alignment, content, changed, 3));
        }
    }

    public static final void SectionHeader(String title, boolean loading, Composer composer, int changed) {
        composer.startRestartGroup(1009376508);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float padding = 16;
            Modifier rowModifier = app.interop.ComposeInterop.padding(fillWidth, padding, padding, 0.0F, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).titleText;
            // title's change bits pass through unshifted as text's first parameter.
            app.interop.ComposeInterop.Text(title, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x180, 0, 65530);
            // The progress indicator sits in its own replace group, so toggling loading does not
            // shift the slots that follow.
            composer.startReplaceGroup(364679204);
            if (loading) {
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 10), composer, 0);
                app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(base, 14), AccentColors.primaryColor(), 2, 0L, 0, composer, 390, 24);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionHeaderRestart(loading, title, changed));
        }
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void MenuRow(ImageVector icon, String title, String subtitle, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(855270139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 1170 = 2 + 16 + 128 + 1024: all four parameters must be reported unchanged for the row
        // to be skipped.
        if ((fullDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float spacing = 16;
            // The same spacing of 16 sets the corner radius of both the clip and the border
            // shapes.
            Modifier rowModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(fillWidth,
                    app.interop.ComposeInterop.roundedCornerShape(spacing)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(spacing)), true, null, null, onClick), spacing, spacing);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
            // icon's change bits (0xe) pass straight to the icon's first slot; 0x30 marks the null
            // description as not compared.
            app.interop.ComposeInterop.Icon(icon, null, null, AccentColors.primaryColor(), composer, 0x30 | fullDirty & 0xe, 4);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            // title's bits move from 0x70 down to 0xe with >> 3, since title is the first
            // parameter of text.
            app.interop.ComposeInterop.Text(title, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).itemTitle,
                    composer, fullDirty >> 3 & 0xe | 0x180, 0, 65528);
            composer.startReplaceGroup(988059536);
            // The subtitle and the spacer after it appear only for a non-null subtitle. The
            // replace group keeps the slots of the chevron after it stable when the subtitle comes
            // and goes.
            if (subtitle != null) {
                app.interop.ComposeInterop.Text(subtitle, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typeLocal)).body, composer, 384, 0, 65530);
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 6), composer, 0);
            }
            composer.endReplaceGroup();
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 3120, 4);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuRowRestart(icon, title, subtitle, onClick, changed));
        }
    }

    /**
     * A BufferedFlow source keeps its own capacity. Otherwise ordinal 0 gives Integer.MIN_VALUE
     * and ordinal 1 gives Integer.MAX_VALUE; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final int bufferCapacity(FlowSource source, BufferOverflow policy) {
        int capacity;
        if (source instanceof BufferedFlow) {
            capacity = ((BufferedFlow) source).capacity;
        } else {
            int ordinal = policy.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                capacity = Integer.MAX_VALUE;
            } else {
                capacity = Integer.MIN_VALUE;
            }
        }
        return capacity;
    }

    public static final void MainMenuScreen(Function0 onBack, Function1 onNavigate, Function0 onOpenSettings, Function0 onOpenProfiles, ProfilesViewModel profilesViewModel, Composer composer, int changed) {
        composer.startRestartGroup(872456582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenProfiles) ? 2048 : 1024;
        }
        // profilesViewModel's slot is filled with 0x2000 without a comparison, so a different view
        // model instance never blocks skipping.
        int fullDirty = (changed & 0x6000) == 0 ? dirty | 0x2000 : dirty;
        ProfilesViewModel profilesModel;
        // 9362 = 2 + 16 + 128 + 1024 + 8192: skipped only when all four callbacks are unchanged
        // and bit 0 is clear.
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            profilesModel = profilesViewModel;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            // When bit 0 of changed is set and defaults are still valid, the caller's
            // profilesViewModel is kept. Otherwise a ProfilesViewModel is obtained from the
            // current ViewModelStoreOwner. Both paths clear the view model's slice (0xe000) from
            // the bits used below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                profilesModel = profilesViewModel;
                defaultsDirty = fullDirty & ~0xe000;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Composing this screen outside any ViewModelStoreOwner fails with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = createViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that has a default factory is cast to ComponentActivity to get its creation
                // extras, so any other owner type of that kind throws ClassCastException. Owners
                // without a default factory get CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(ProfilesViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                profilesModel = (ProfilesViewModel) viewModel;
                defaultsDirty = fullDirty & ~0xe000;
            }
            composer.endDefaults();
            // DashboardViewModel is always looked up from the current owner. It is not a
            // parameter, so a caller cannot supply a different one.
            composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            ViewModelProvider.Factory factory = createViewModelFactory(owner, composer);
            composer.startReplaceableGroup(1729797275);
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel dashboard = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(DashboardViewModel.class, owner, null, factory, extras, composer, 0, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            State accountState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) ((DashboardViewModel) dashboard).account, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State providerNameState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) profilesModel.activeProfileName, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier screenModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 8)), 0.0F, 0.0F, 0.0F, 32);
            ArrangementSpec top = Arrangement.INSTANCE.getTop();
            Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int screenHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Applier applier = composer.getApplier();
            boolean validApplier = applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenPolicy)) { composer.updateRememberedValue(screenPolicy); composer.apply(screenPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenLocals)) { composer.updateRememberedValue(screenLocals); composer.apply(screenLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), screenHash)) {
                composer.updateRememberedValue(Integer.valueOf(screenHash)); composer.apply(Integer.valueOf(screenHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenMaterialized)) { composer.updateRememberedValue(screenMaterialized); composer.apply(screenMaterialized, setModifier); }
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float smallSpacing = 4;
            Modifier headerModifier = app.interop.ComposeInterop.padding(headerWidth, smallSpacing, 6, 0.0F, 0.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            ArrangementSpec startArrangement = Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            // defaultsDirty & 0xe passes onBack's change bits unshifted into iconButton's first
            // parameter slot.
            IconButtonKt.IconButton(onBack, null, false, null, null, MenuBackIcon.content, composer, defaultsDirty & 0xe | 0x30000);
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).screenTitle;
            long textColor = AccentColors.surfaceLight;
            app.interop.ComposeInterop.Text("Library", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer, 390, 0,
                    65530);
            composer.endNode();
            float cardPadding = 16;
            Modifier cardWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.interop.ComposeInterop.padding(base, cardPadding), 1.0F);
            float cardRadius = 20;
            Modifier cardModifier = app.interop.ComposeInterop.padding(app.interop.ComposeInterop.clickable(app.interop.ComposeInterop.border(app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(cardWidth,
                    app.interop.ComposeInterop.roundedCornerShape(cardRadius)), AccentColors.tintPrimary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, AccentColors.tintSecondary, app.interop.ComposeInterop.roundedCornerShape(cardRadius)), true, null, null, onOpenSettings), cardPadding);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardPolicy)) { composer.updateRememberedValue(cardPolicy); composer.apply(cardPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardLocals)) { composer.updateRememberedValue(cardLocals); composer.apply(cardLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), cardHash)) {
                composer.updateRememberedValue(Integer.valueOf(cardHash)); composer.apply(Integer.valueOf(cardHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardMaterialized)) { composer.updateRememberedValue(cardMaterialized); composer.apply(cardMaterialized, setModifier); }
            Modifier avatarModifier = app.interop.ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(app.interop.ComposeInterop.size(base, 56),
                    RoundedCornerShapeKt.getCircleShape()), AccentColors.dimmedPrimary(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int avatarHash = composer.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarPolicy)) { composer.updateRememberedValue(avatarPolicy); composer.apply(avatarPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarLocals)) { composer.updateRememberedValue(avatarLocals); composer.apply(avatarLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), avatarHash)) {
                composer.updateRememberedValue(Integer.valueOf(avatarHash)); composer.apply(Integer.valueOf(avatarHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), avatarMaterialized)) { composer.updateRememberedValue(avatarMaterialized); composer.apply(avatarMaterialized, setModifier); }
            Account account = (Account) accountState.getValue();
            Object avatar = android.support.v4.media.session.b_2.n(account != null ? account.avatarUrl : null);
            // The initial is drawn only when no avatar value is available. Each branch has its own
            // replace group, so switching between image and initial does not reuse the other
            // branch's slots.
            if (avatar != null) {
                composer.startReplaceGroup(-545390188);
                // coil's AsyncImage (transform, onState form) with only contentScale given: the default bits
                // 4024 mark the other parameters, whose placeholders below are not read.
                app.interop.ComposeInterop.AsyncImage(avatar, null, fillMaxSize, null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, composer, 1573296, 0, 4024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2060620498);
                Account initialAccount = (Account) accountState.getValue();
                String initialSource;
                // Without an account or a name the avatar shows "Z". Only the first character is
                // kept and it is uppercased with Locale.ROOT, so the result does not depend on the
                // device language: "alex" shows "A".
                if (initialAccount == null || (initialSource = initialAccount.name) == null) {
                    initialSource = "Z";
                }
                String initial = kotlin.text.StringsKt.take(initialSource, 1).toUpperCase(Locale.ROOT);
                app.interop.ComposeInterop.Text(initial, null, textColor, 0L, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typeLocal)).titleText, composer, 196992, 0, 65498);
                composer.endReplaceGroup();
            }
            composer.endNode();
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 14), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int infoHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoPolicy)) { composer.updateRememberedValue(infoPolicy); composer.apply(infoPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoLocals)) { composer.updateRememberedValue(infoLocals); composer.apply(infoLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), infoHash)) {
                composer.updateRememberedValue(Integer.valueOf(infoHash)); composer.apply(Integer.valueOf(infoHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), infoMaterialized)) { composer.updateRememberedValue(infoMaterialized); composer.apply(infoMaterialized, setModifier); }
            Account nameAccount = (Account) accountState.getValue();
            String accountName;
            if (nameAccount == null || (accountName = nameAccount.name) == null) {
                // An em dash stands in for a missing account or name, so the name line never
                // collapses to empty.
                accountName = "\u2014";
            }
            app.interop.ComposeInterop.Text(accountName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).titleText,
                    composer, 384, 0, 65530);
            Account detailAccount = (Account) accountState.getValue();
            String accountDetail;
            if (detailAccount == null || (accountDetail = detailAccount.detail) == null) {
                accountDetail = "";
            }
            app.interop.ComposeInterop.Text(accountDetail, null, AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typeLocal)).caption, composer, 384, 0, 65530);
            SpacerKt.Spacer(app.interop.ComposeInterop.height(base, smallSpacing), composer, 0);
            Account planAccount = (Account) accountState.getValue();
            String plan;
            // The plan defaults to "free" and is shown uppercased, for example "FREE".
            if (planAccount == null || (plan = planAccount.plan) == null) {
                plan = "free";
            }
            String planLabel = plan.toUpperCase(Locale.ROOT);
            GuideComposablesKt.StatusBadge(planLabel, null, AccentColors.surfaceLight, AccentColors.tintSecondary, composer, 3456, 2);
            composer.endNode();
            app.interop.ComposeInterop.Icon(androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AccentColors.onSurfaceLight, composer, 3120, 4);
            composer.endNode();
            Modifier listModifier = app.interop.ComposeInterop.padding(base, 12, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(app.interop.ComposeInterop.spacedBy(8), start, composer, 6);
            int listHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listPolicy)) { composer.updateRememberedValue(listPolicy); composer.apply(listPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listLocals)) { composer.updateRememberedValue(listLocals); composer.apply(listLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), listHash)) {
                composer.updateRememberedValue(Integer.valueOf(listHash)); composer.apply(Integer.valueOf(listHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listMaterialized)) { composer.updateRememberedValue(listMaterialized); composer.apply(listMaterialized, setModifier); }
            composer.startReplaceGroup(1830017106);
            // Section rows always appear in this fixed order, ahead of Providers and Settings.
            for (Section section : (List<Section>) kotlin.collections.CollectionsKt.listOf(new Section[]{Section.TvGuide, Section.Favorites, Section.Recordings})) {
                ImageVector sectionIcon = section.icon;
                composer.startReplaceGroup(2060654370);
                // Each section's navigation action is keyed on the section itself and on
                // onNavigate being reported changed (32 in its slice). The per-iteration replace
                // group gives every section its own remembered action.
                boolean navigateChanged = (defaultsDirty & 0x70) == 32;
                boolean invalid = composer.changed(section) | navigateChanged;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new NavigateAction(onNavigate, section, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onSectionClick = (Function0) remembered;
                composer.endReplaceGroup();
                // 384 (0x180) marks MenuRow's subtitle, a constant null, as not compared; icon and
                // title are still compared.
                MenuRow(sectionIcon, section.title, null, onSectionClick, composer, 384);
            }
            composer.endReplaceGroup();
            // onOpenProfiles is the fourth parameter both here and in MenuRow, so its bits
            // (0x1c00) pass through unshifted; 0x30 covers the constant title. The subtitle is the
            // active profile name, and a null name drops the subtitle line.
            MenuRow(androidx.compose.material.icons.filled.DnsKt.getDns(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Providers", (String) providerNameState.getValue(), onOpenProfiles, composer, defaultsDirty & 0x1c00 | 0x30);
            // onOpenSettings sits at 0x380 here. Shifting left by 3 moves it to MenuRow's onClick
            // slot at 0x1c00. 0x1b0 = 0x180 + 0x30 covers the null subtitle and the constant
            // title.
            MenuRow(androidx.compose.material.icons.filled.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Settings", null, onOpenSettings, composer, defaultsDirty << 3 & 0x1c00 | 0x1b0);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MainMenuRestart(onBack, onNavigate, onOpenSettings, onOpenProfiles, profilesModel, changed));
        }
    }

    /**
     * Returns the quality label, combined with a language code and "-" when one is found; without
     * a code, the quality label alone is returned.
     */
    public static final String versionLabel(VodItem item, String categoryName) {
        String quality = qualityLabel(item);
        TagTable codes = LanguageTags.codes;
        String name = item.name;
        // NFKC folds compatibility forms such as fullwidth letters into plain ones before any
        // pattern is applied.
        String normalized = Normalizer.normalize(name, Normalizer.Form.NFKC);
        MatchResult bracketMatch = LanguageTags.bracketPattern.find(normalized, 0);
        String group;
        String code;
        // Sources are tried in order. First comes group 1 of the first bracketPattern match, then
        // each prefixPattern match in turn, then the tokens of categoryName. The first value
        // resolveCode accepts wins, and a bracket group that does not resolve falls through to the
        // prefix matches.
        if (bracketMatch == null || (group = (String) ((java.util.List) bracketMatch.getGroupValues()).get(1)) == null || (code = LanguageTags.resolveCode(group)) == null) {
            LazySequence prefixMatches = LanguageTags.prefixPattern.findAll(normalized, 0);
            SequenceIterator prefixIterator = new SequenceIterator(prefixMatches);
            search: while (true) {
                String candidate;
                if (prefixIterator.hasNext()) {
                    candidate = LanguageTags.resolveCode((String) ((java.util.List) ((MatchResult) prefixIterator.next()).getGroupValues()).get(1));
                    if (candidate == null) {
                        continue;
                    }
                } else {
                    code = null;
                    // Without a category name there is no further source, and the label carries no
                    // code.
                    if (categoryName == null) {
                        break;
                    }
                    String normalizedCategory = Normalizer.normalize(categoryName, Normalizer.Form.NFKC);
                    if (normalizedCategory == null) {
                        break;
                    }
                    LazySequence tokens = LanguageTags.tokenPattern.findAll(normalizedCategory, 0);
                    SequenceIterator tokenIterator = new SequenceIterator(tokens);
                    // Tokens longer than three characters are resolved whatever their case; the
                    // first token that resolves ends the search.
                    do {
                        if (!tokenIterator.hasNext()) {
                            break search;
                        }
                        String token = ((MatchResult) tokenIterator.next()).matcher.group();
                        // Short tokens only count as language codes when written in capitals.
                        if (token.length() <= 3) {
                            Locale locale = Locale.ROOT;
                            String upper = token.toUpperCase(locale);
                            if (!token.equals(upper)) {
                                candidate = null;
                                continue;
                            }
                        }
                        candidate = LanguageTags.resolveCode(token);
                    } while (candidate == null);
                }
                code = candidate;
                break;
            }
        }
        return code != null ? (code + "-" + quality) : quality;
    }

    public static final void ProvidersScreen(List profiles, boolean canAddMore, String activeProfileId, Function1 onSelect, Function0 onShowAll, Function1 onDelete, Function0 onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-975898761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(profiles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(canAddMore) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(activeProfileId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onShowAll) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288: all seven parameters must be
        // reported unchanged for the screen to be skipped.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The four screen states live only in this composition. editingProfile and
            // pendingDelete start as null; addingProfile and showLimitDialog start as false.
            composer.startReplaceGroup(-2058070998);
            Object rememberedEditing = composer.rememberedValue();
            RuntimeToken empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            RuntimeToken policy = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedEditing == empty) {
                rememberedEditing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedEditing);
            }
            State editingProfile = (State) rememberedEditing;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058069023); Object rememberedAdding = composer.rememberedValue();
            if (rememberedAdding == empty) {
                rememberedAdding = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedAdding);
            }
            State addingProfile = (State) rememberedAdding;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058067295); Object rememberedLimit = composer.rememberedValue();
            if (rememberedLimit == empty) {
                rememberedLimit = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedLimit);
            }
            State showLimitDialog = (State) rememberedLimit;
            composer.endReplaceGroup(); composer.startReplaceGroup(-2058065526); Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedDelete);
            }
            State pendingDelete = (State) rememberedDelete;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2058063754);
            // While a profile is being edited or added, only the editor is composed. The early
            // return still closes the open replace group and the restart group and registers a
            // restart block, so recomposition can come back here when the states reset.
            if ((Profile) editingProfile.getValue() != null || (Boolean) addingProfile.getValue()) {
                composer.startReplaceGroup(-2058062271);
                Object rememberedBack = composer.rememberedValue();
                State editing;
                // These three editor actions are remembered without keys because they capture only
                // remembered state holders, which keep their identity for the life of the
                // composition.
                if (rememberedBack == empty) {
                    rememberedBack = new EditorDialogAction(editing = editingProfile, addingProfile, 1);
                    composer.updateRememberedValue(rememberedBack);
                } else {
                    editing = editingProfile;
                }
                Function0 onEditorBack = (Function0) rememberedBack;
                composer.endReplaceGroup();
                // The editor's back action also takes over the system back press while the editor
                // is shown.
                ViewModelSupport.backHandler(false, onEditorBack, composer, 48, 1);
                composer.startReplaceGroup(-2058059967);
                Object rememberedDone = composer.rememberedValue();
                if (rememberedDone == empty) {
                    rememberedDone = new EditorDialogAction(editing, addingProfile, 2);
                    composer.updateRememberedValue(rememberedDone);
                }
                Function0 onEditorDone = (Function0) rememberedDone;
                composer.endReplaceGroup();
                Profile editedProfile = (Profile) editing.getValue();
                composer.startReplaceGroup(-2058057855);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new EditorDialogAction(editing, addingProfile, 3);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onEditorCancel = (Function0) rememberedCancel;
                composer.endReplaceGroup();
                Helpers.profileEditor(onEditorDone, editedProfile, onEditorCancel, null, composer, 390, 8);
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ProvidersRestart(profiles, canAddMore, activeProfileId, onSelect, onShowAll, onDelete, onBack, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int screenHash = composer.getCompoundKeyHash();
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenPolicy)) { composer.updateRememberedValue(screenPolicy); composer.apply(screenPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenLocals)) { composer.updateRememberedValue(screenLocals); composer.apply(screenLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), screenHash)) {
                composer.updateRememberedValue(Integer.valueOf(screenHash)); composer.apply(Integer.valueOf(screenHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenMaterialized)) { composer.updateRememberedValue(screenMaterialized); composer.apply(screenMaterialized, setModifier); }
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            float smallSpacing = 4;
            Modifier headerModifier = app.interop.ComposeInterop.padding(headerWidth, smallSpacing, 6, 0.0F, 0.0F);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerPolicy)) { composer.updateRememberedValue(headerPolicy); composer.apply(headerPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerLocals)) { composer.updateRememberedValue(headerLocals); composer.apply(headerLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), headerHash)) {
                composer.updateRememberedValue(Integer.valueOf(headerHash)); composer.apply(Integer.valueOf(headerHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerMaterialized)) { composer.updateRememberedValue(headerMaterialized); composer.apply(headerMaterialized, setModifier); }
            // onBack is the seventh parameter, in bits 19 to 21; dirty >> 18 & 0xe moves those
            // bits into iconButton's first slot.
            IconButtonKt.IconButton(onBack, null, false, null, null, ProviderBackIcon.content, composer, dirty >> 18 & 0xe | 0x30000);
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).screenTitle;
            app.interop.ComposeInterop.Text("Providers", null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer,
                    390, 0, 65530);
            composer.endNode();
            long secondaryColor = AccentColors.surfaceDark;
            float padding = 16;
            app.interop.ComposeInterop.Text("Switch, edit, add or remove your provider connections.",
                    app.interop.ComposeInterop.padding(base, padding, smallSpacing), secondaryColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((Typography) composer.consume(typeLocal)).body, composer, 438, 0, 65528);
            Modifier listModifier = columnScope.weight(Modifier.Companion, 1.0f, true);
            float listPadding = 12;
            PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(listPadding, listPadding, listPadding, listPadding);
            HorizontalOrVertical spacing = app.interop.ComposeInterop.spacedBy(10);
            composer.startReplaceGroup(-23964599);
            // The list content is rebuilt when the profiles instance changes, or when
            // activeProfileId, onShowAll or onSelect were reported changed. editingProfile and
            // pendingDelete are remembered holders, so they do not need to be keys.
            boolean listInvalid = composer.changedInstance(profiles) | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object rememberedContent = composer.rememberedValue();
            if (listInvalid || rememberedContent == empty) {
                ProviderListContent content = new ProviderListContent(profiles, activeProfileId, onShowAll, onSelect, editingProfile, pendingDelete, 0);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            Function1 listContent = (Function1) rememberedContent;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24960, 234);
            composer.startReplaceGroup(-23883348);
            // The add action is rebuilt only for a new profiles instance or a reported change of
            // canAddMore (32); the dialog states it captures are remembered.
            boolean addInvalid = composer.changedInstance(profiles) | (dirty & 0x70) == 32;
            Object rememberedAdd = composer.rememberedValue();
            if (addInvalid || rememberedAdd == empty) {
                rememberedAdd = new AddConnectionAction(profiles, canAddMore, showLimitDialog, addingProfile);
                composer.updateRememberedValue(rememberedAdd);
            }
            Function0 onAdd = (Function0) rememberedAdd;
            composer.endReplaceGroup();
            GuideComposablesKt.PrimaryButton("Add new connection", onAdd,
                    app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), padding),
                    androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), false, false, null, false, composer, 390, 240);
            boolean matched = true;
            composer.endNode();
            Profile toDelete = (Profile) pendingDelete.getValue();
            composer.startReplaceGroup(-2057941576);
            // A non-null pendingDelete shows the confirmation dialog, whose message quotes the
            // profile's name.
            if (toDelete != null) {
                String message = "Are you sure you want to remove \"" + toDelete.name
                        + "\"? All cached channels and guide data for this provider will be cleared.";
                composer.startReplaceGroup(-23868226);
                // The confirm action is rebuilt when onDelete was reported changed (131072 in its
                // slice) or a different profile is pending.
                boolean confirmInvalid = ((0x70000 & dirty) != 131072 ? false : matched) | composer.changed(toDelete);
                Object rememberedConfirm = composer.rememberedValue();
                State deleteState;
                if (!confirmInvalid && rememberedConfirm != empty) {
                    deleteState = pendingDelete;
                } else {
                    rememberedConfirm = new MultiAction(onDelete, toDelete, deleteState = pendingDelete, 16);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                composer.endReplaceGroup(); composer.startReplaceGroup(-23866767); Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateReset(deleteState, 18);
                    composer.updateRememberedValue(rememberedCancel);
                }
                Function0 onCancel = (Function0) rememberedCancel;
                composer.endReplaceGroup();
                DialogsKt.ConfirmDialog("Delete connection", message, "Delete", onConfirm, onCancel, true, null, composer, 221574, 64);
            }
            composer.endReplaceGroup();
            // The limit dialog is shown while showLimitDialog is true. That holder is one of those
            // passed to AddConnectionAction.
            if ((Boolean) showLimitDialog.getValue()) {
                composer.startReplaceGroup(-2057927886);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateReset(showLimitDialog, 19);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog("Additional Profiles", onDismiss, composer, 54);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProvidersRestart(profiles, canAddMore, activeProfileId, onSelect, onShowAll, onDelete, onBack, changed, 1));
        }
    }

    /**
     * The name and subtitle are joined with a space; a null subtitle counts as empty.
     */
    public static final String qualityLabel(VodItem item) {
        String name = item.name;
        String subtitle = item.subtitle;
        String combined = (name + " " + (subtitle == null ? "" : subtitle));
        String label;
        // Checks run from highest to lowest, so "FULL HD" or "FHD" is labelled FHD before the HD
        // pattern is tried.
        if (isUhd(item)) {
            label = "4K";
        } else {
            // Word boundaries keep longer words out: "HDR" matches neither the FHD nor the HD
            // pattern. The patterns are case-insensitive, so "1080p" and "1080P" both count.
            // Patterns are compiled again on every call.
            Pattern fullHd = Pattern.compile("(?i)\\b(FHD|FULL\\s*HD|1080P?)\\b");
            // Besides each pattern, a fixed literal is also checked with StringHelpers.contains.
            if (!fullHd.matcher(combined).find() && !kotlin.text.StringsKt.contains(combined, "\u1da0\u1d34\u1d30", false)) {
                Pattern hd = Pattern.compile("(?i)\\b(HD|720P?)\\b");
                if (!hd.matcher(combined).find() && !kotlin.text.StringsKt.contains(combined, "\u1d34\u1d30", false)) {
                    Pattern sd = Pattern.compile("(?i)\\bSD\\b");
                    // Text with no marker at all becomes "Standard", which differs from an
                    // explicit "SD".
                    label = sd.matcher(combined).find() ? "SD" : "Standard";
                } else {
                    label = "HD";
                }
            } else {
                label = "FHD";
            }
        }
        return label;
    }

    /**
     * scheduled.start, scheduled.end and now are epoch seconds; they are multiplied by 1000 only
     * to build Date values.
     */
    public static final void ProgrammeTimeRow(ChannelProgram scheduled, long now, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(519919591);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scheduled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(now) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier clickable = app.interop.ComposeInterop.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F), true, null, null, onClick);
            float spacing = 12;
            Modifier rowModifier = app.interop.ComposeInterop.padding(clickable, spacing, 8);
            Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowPolicy)) { composer.updateRememberedValue(rowPolicy); composer.apply(rowPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowLocals)) { composer.updateRememberedValue(rowLocals); composer.apply(rowLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowHash)); composer.apply(Integer.valueOf(rowHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowMaterialized)) { composer.updateRememberedValue(rowMaterialized); composer.apply(rowMaterialized, setModifier); }
            GuideComposablesKt.ChannelLogo(scheduled.channel.logoUrl, null, 48, 0.0F, composer, 384, 10);
            SpacerKt.Spacer(app.interop.ComposeInterop.width(base, spacing), composer, 0);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            long textColor = AccentColors.surfaceLight;
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typeLocal)).rowTitle;
            app.interop.ComposeInterop.Text(scheduled.programTitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120,
                    55290);
            String channelName = scheduled.channel.name;
            DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
            long millisPerSecond = 1000;
            long start;
            long startMillis;
            String day;
            // The row shows "Today" when start and now fall on the same yyyyMMdd day in the
            // default time zone. Otherwise it shows the abbreviated weekday in the default locale
            // with no date, so a programme exactly seven days ahead shows today's weekday name.
            if (Objects.equals(dayFormat.format(new Date(startMillis = (start = scheduled.startEpochSeconds) * millisPerSecond)), dayFormat.format(new Date(millisPerSecond * now)))) {
                day = "Today";
            } else {
                day = new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(startMillis));
            }
            String startText = app.guide.GuideTime.formatClockTime(start);
            long end = scheduled.endEpochSeconds;
            app.interop.ComposeInterop.Text(channelName + " \u00b7 " + day + " " + (startText + " \u2013 " + app.guide.GuideTime.formatClockTime(end)), null,
                    AccentColors.surfaceDark, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(typeLocal)).caption, composer,
                    384, 3120, 55290);
            composer.endNode();
            composer.startReplaceGroup(1171383867);
            // The badge interval is half-open: with start 1000, end 2800 and now 2800 no LIVE
            // badge is shown.
            if (start <= now && now < end) {
                GuideComposablesKt.StatusBadge("LIVE", null, AccentColors.surfaceLight, AccentColors.tintSecondary, composer, 3462, 2);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduleRowRestart(scheduled, now, onClick, changed, 1));
        }
    }

    /**
     * Ranks are 4K = 4, FHD = 3, HD = 2 and Standard = 1. Any other label returns 0, including
     * "SD", which therefore ranks below "Standard".
     */
    public static final int qualityRank(VodItem item) {
        String label = qualityLabel(item);
        // The hash only narrows the choice; equals confirms the label, so a hash collision cannot
        // produce a wrong rank.
        int hashCode = label.hashCode();
        if (hashCode != 1687) {
            if (hashCode != 2300) {
                if (hashCode != 69570) {
                    if (hashCode == 1377272541 && label.equals("Standard")) {
                        return 1;
                    }
                } else if (label.equals("FHD")) {
                    return 3;
                }
            } else if (label.equals("HD")) {
                return 2;
            }
        } else if (label.equals("4K")) {
            return 4;
        }
        return 0;
    }

    public static final void SearchScreen(SearchViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-507629888);
        SearchViewModel model;
        // With no caller bits for viewModel its slot counts as unchanged (2), so the screen is
        // skipped only when bit 0 is clear and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | 2 : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelProvider.Factory factory = createViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(SearchViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (SearchViewModel) created;
            }
            composer.endDefaults();
            PlayerController player = (PlayerController) composer.consume(PlayerControllers.local);
            State queryState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.query, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State channelResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.channelResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State programmeResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.programmeResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State movieResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.movieResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State seriesResults = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.seriesResults, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State searchingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.searching, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State voiceRequested = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.voiceRequested, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State favoriteIds = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.favoriteIds, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State recordingsState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.recordings, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State reminderKeysState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.reminderKeys, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State pendingAction = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.pendingAction, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State catchupEnabledState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.catchupEnabled, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            State catchupDaysState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) model.catchupDays, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            Function0 openPlayer = AppIcons.rememberPlayerLauncher(composer);
            composer.startReplaceGroup(-810745321);
            Object rememberedSelection = composer.rememberedValue();
            RuntimeToken empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            RuntimeToken policy = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedSelection == empty) {
                rememberedSelection = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            State selectedProgramme = (State) rememberedSelection;
            composer.endReplaceGroup(); composer.startReplaceGroup(-810742524); Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedMessage);
            }
            State messageDialog = (State) rememberedMessage;
            composer.endReplaceGroup();
            // The clock is held in epoch seconds. nowState starts from this value and is what the
            // archive check and the programme sheet read.
            Long nowSeconds = System.currentTimeMillis() / 1000;
            composer.startReplaceGroup(-810739001);
            Object rememberedTicker = composer.rememberedValue();
            if (rememberedTicker == empty) {
                // The ticker is remembered once, so produceState keeps the same producer across
                // recompositions.
                rememberedTicker = new Ticker(2, null);
                composer.updateRememberedValue(rememberedTicker);
            }
            Function2 ticker = (Function2) rememberedTicker;
            composer.endReplaceGroup();
            State nowState = ComposeRuntime.produceState(ticker, composer, nowSeconds);
            composer.startReplaceGroup(-810735365);
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedResult = composer.rememberedValue();
            if (modelChanged || rememberedResult == empty) {
                rememberedResult = new ResultCallback(4, model);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 onResult = (Function1) rememberedResult;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-584390852);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState lets the remembered speech handler always call the latest
            // onResult without being rebuilt when the model changes.
            State onResultState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResult, composer, 0);
            composer.startReplaceGroup(878396269);
            boolean contextChanged = composer.changed(context);
            Object rememberedComponent = composer.rememberedValue();
            RuntimeToken emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The recognizer activity is resolved once per Context and cached in the slot table,
            // not looked up on every recomposition.
            if (contextChanged || rememberedComponent == emptyMarker) {
                Object outcome;
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    PackageManager packageManager = context.getPackageManager();
                    List<ResolveInfo> activities;
                    // From API 33 the ResolveInfoFlags overload of queryIntentActivities is used;
                    // older platforms use the int-flags overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activities = packageManager.queryIntentActivities(intent, ResolveFlagsCompat.none());
                    } else {
                        activities = packageManager.queryIntentActivities(intent, 0);
                    }
                    // Only the first activity that handles the speech intent is kept. Any
                    // exception during the lookup becomes a null component instead of failing
                    // composition.
                    ResolveInfo info = (ResolveInfo) kotlin.collections.CollectionsKt.firstOrNull(activities);
                    if (info != null) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (activityInfo != null) {
                            outcome = new ComponentName(activityInfo.packageName, activityInfo.name);
                        } else {
                            outcome = null;
                        }
                    } else {
                        outcome = null;
                    }
                } catch (Throwable error) {
                    outcome = kotlin.ResultKt.createFailure(error);
                }
                rememberedComponent = (ComponentName) (outcome instanceof FailureValue ? null : outcome);
                composer.updateRememberedValue(rememberedComponent);
            }
            ComponentName recognizerActivity = (ComponentName) rememberedComponent;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878398598);
            boolean contextChangedAgain = composer.changed(context);
            Object rememberedAvailable = composer.rememberedValue();
            if (contextChangedAgain || rememberedAvailable == emptyMarker) {
                Object outcome;
                try {
                    outcome = SpeechRecognizer.isRecognitionAvailable(context);
                } catch (Throwable error) {
                    outcome = kotlin.ResultKt.createFailure(error);
                }
                Boolean unavailable = Boolean.FALSE;
                // Availability counts as false when isRecognitionAvailable throws.
                rememberedAvailable = (Boolean) (outcome instanceof FailureValue ? unavailable : outcome);
                composer.updateRememberedValue(rememberedAvailable);
            }
            boolean recognitionAvailable = (Boolean) rememberedAvailable;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878402654);
            Object rememberedListening = composer.rememberedValue();
            RuntimeToken neverEqual = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedListening == emptyMarker) {
                rememberedListening = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, neverEqual);
                composer.updateRememberedValue(rememberedListening);
            }
            State listening = (State) rememberedListening;
            composer.endReplaceGroup(); composer.startReplaceGroup(878404379); Object rememberedPartial = composer.rememberedValue();
            if (rememberedPartial == emptyMarker) {
                rememberedPartial = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", neverEqual);
                composer.updateRememberedValue(rememberedPartial);
            }
            State partialText = (State) rememberedPartial;
            composer.endReplaceGroup(); composer.startReplaceGroup(878405958); Object rememberedError = composer.rememberedValue();
            if (rememberedError == emptyMarker) {
                rememberedError = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, neverEqual);
                composer.updateRememberedValue(rememberedError);
            }
            State voiceError = (State) rememberedError;
            composer.endReplaceGroup();
            ActivityResultContracts.StartActivityForResult speechContract = new ActivityResultContracts.StartActivityForResult();
            composer.startReplaceGroup(878412840);
            boolean resultStateChanged = composer.changed(onResultState);
            Object rememberedHandler = composer.rememberedValue();
            if (resultStateChanged || rememberedHandler == emptyMarker) {
                rememberedHandler = new SpeechResultHandler(onResultState, 0);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 speechHandler = (Function1) rememberedHandler;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher speechLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(speechContract, speechHandler, composer, 0);
            composer.startReplaceGroup(878422064);
            boolean recognizerInvalid = composer.changed(context) | composer.changed(recognitionAvailable);
            Object rememberedRecognizer = composer.rememberedValue();
            // A SpeechRecognizer is created only when recognition is reported available. It is
            // recreated when the context or the availability changes, and a failed creation yields
            // null.
            if (recognizerInvalid || rememberedRecognizer == emptyMarker) {
                SpeechRecognizer created;
                if (recognitionAvailable) {
                    Object outcome;
                    try {
                        outcome = SpeechRecognizer.createSpeechRecognizer(context);
                    } catch (Throwable error) {
                        outcome = kotlin.ResultKt.createFailure(error);
                    }
                    created = (SpeechRecognizer) (outcome instanceof FailureValue ? null : outcome);
                } else {
                    created = null;
                }
                composer.updateRememberedValue(created);
                rememberedRecognizer = created;
            }
            SpeechRecognizer recognizer = (SpeechRecognizer) rememberedRecognizer;
            composer.endReplaceGroup();
            composer.startReplaceGroup(878427807);
            boolean recognizerChanged = composer.changedInstance(recognizer);
            Object rememberedDispose = composer.rememberedValue();
            if (recognizerChanged || rememberedDispose == emptyMarker) {
                rememberedDispose = new ResultCallback(8, recognizer);
                composer.updateRememberedValue(rememberedDispose);
            }
            Function1 disposeRecognizer = (Function1) rememberedDispose;
            composer.endReplaceGroup();
            // The effect is keyed on the recognizer instance, and its dispose callback is
            // remembered per instance, so each recognizer gets its own cleanup when it is replaced
            // or the screen leaves.
            ComposeRuntime.disposableEffect(recognizer, disposeRecognizer, composer);
            ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(878529254);
            boolean permissionInvalid = composer.changedInstance(recognizer) | composer.changed(onResultState) | composer.changedInstance(recognizerActivity) | composer.changedInstance(speechLauncher) | composer.changedInstance(context);
            Object rememberedPermission = composer.rememberedValue();
            if (permissionInvalid || rememberedPermission == emptyMarker) {
                rememberedPermission = new SearchLambda(partialText, voiceError, listening, onResultState, recognizerActivity, context, recognizer, speechLauncher);
                composer.updateRememberedValue(rememberedPermission);
            }
            Function1 onPermission = (Function1) rememberedPermission;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher permissionLauncher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, onPermission, composer, 0);
            // Voice input is offered when either an in-process recognizer or an external
            // recognizer activity exists.
            boolean voiceAvailable = recognizer != null || recognizerActivity != null;
            composer.startReplaceGroup(878560931);
            // The start action captures every object it uses and is rebuilt when any of them
            // changes identity. The captured state holders are remembered without keys and never
            // change.
            boolean startInvalid = composer.changedInstance(recognizer) | composer.changedInstance(context) | composer.changed(onResultState) | composer.changedInstance(recognizerActivity) | composer.changedInstance(speechLauncher) | composer.changedInstance(permissionLauncher);
            Object rememberedStart = composer.rememberedValue();
            if (startInvalid || rememberedStart == emptyMarker) {
                rememberedStart = new StartListening(recognizer, context, permissionLauncher, partialText, voiceError, listening, onResultState, recognizerActivity, speechLauncher);
                composer.updateRememberedValue(rememberedStart);
            }
            composer.endReplaceGroup();
            Function0 startListening = (Function0) rememberedStart;
            composer.startReplaceGroup(878561828);
            // Stopping depends only on the recognizer; the listening and partial-text holders it
            // also captures keep their identity.
            boolean stopInvalid = composer.changedInstance(recognizer);
            Object rememberedStop = composer.rememberedValue();
            if (stopInvalid || rememberedStop == emptyMarker) {
                rememberedStop = new StopListening(listening, partialText, recognizer);
                composer.updateRememberedValue(rememberedStop);
            }
            composer.endReplaceGroup();
            Function0 stopListening = (Function0) rememberedStop;
            boolean isListening = (Boolean) listening.getValue();
            String partial = (String) partialText.getValue();
            String errorMessage = (String) voiceError.getValue();
            composer.startReplaceGroup(878565484);
            Object rememberedClear = composer.rememberedValue();
            if (rememberedClear == emptyMarker) {
                rememberedClear = new ClearStateAction(voiceError, 17);
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 clearError = (Function0) rememberedClear;
            composer.endReplaceGroup();
            VoiceState voice = new VoiceState(voiceAvailable, startListening, stopListening, isListening, partial, errorMessage, clearError);
            composer.endReplaceGroup();
            Boolean voiceRequestKey = (Boolean) voiceRequested.getValue();
            composer.startReplaceGroup(-810733236);
            boolean effectInvalid = composer.changed(voiceRequested) | composer.changedInstance(model) | composer.changed(voice);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new VoiceQueryEffect(model, voice, voiceRequested, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 voiceEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The effect restarts whenever voiceRequested's value changes. Its lambda is rebuilt
            // when the holder, the model or the voice state changes.
            ComposeRuntime.launchedEffect(voiceEffect, composer, voiceRequestKey);
            int tooShort;
            // Queries under two characters after trimming show the prompt instead of results; " a
            // " counts as one character.
            if (kotlin.text.StringsKt.trim((CharSequence) (String) queryState.getValue()).toString().length() < 2) {
                tooShort = 1;
            } else {
                tooShort = 0;
            }
            // "No results" needs a long enough query, no search in progress, and all four result
            // groups empty. While a search is running, the result list is shown even if it is
            // empty.
            int noResults = tooShort == 0 && !((Boolean) searchingState.getValue()).booleanValue() && ((ResultGroup) channelResults.getValue()).items.isEmpty()
                    && ((ResultGroup) programmeResults.getValue()).items.isEmpty() && ((ResultGroup) movieResults.getValue()).items.isEmpty()
                    && ((ResultGroup) seriesResults.getValue()).items.isEmpty() ? 1 : 0;
            Modifier.Companion base = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxLocals)) { composer.updateRememberedValue(boxLocals); composer.apply(boxLocals, setLocalMap); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxHash)); composer.apply(Integer.valueOf(boxHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxMaterialized)) { composer.updateRememberedValue(boxMaterialized); composer.apply(boxMaterialized, setModifier); }
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setMeasurePolicy); }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnLocals)) { composer.updateRememberedValue(columnLocals); composer.apply(columnLocals, setLocalMap); }
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setKeyHash);
            }
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnMaterialized)) { composer.updateRememberedValue(columnMaterialized); composer.apply(columnMaterialized, setModifier); }
            CompositionLocal typeLocal = TypographyKt.getLocalTypography();
            TextStyle screenTitle = ((Typography) composer.consume(typeLocal)).screenTitle;
            long textColor = AccentColors.surfaceLight;
            float padding = 16;
            float smallPadding = 8;
            app.interop.ComposeInterop.Text("Search", app.interop.ComposeInterop.padding(base, padding, smallPadding, 0.0F, smallPadding), textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, screenTitle, composer, 438, 0, 65528);
            String queryValue = (String) queryState.getValue();
            composer.startReplaceGroup(322578372);
            boolean queryRefChanged = composer.changedInstance(model);
            Object rememberedSetQuery = composer.rememberedValue();
            if (queryRefChanged || rememberedSetQuery == empty) {
                // The setQuery reference is remembered per model instance, so the search field
                // receives the same callback across recompositions.
                MethodReference setQuery = new MethodReference(1, model, SearchViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 7);
                composer.updateRememberedValue(setQuery);
                rememberedSetQuery = setQuery;
            }
            composer.endReplaceGroup();
            GuideComposablesKt.SearchBar(queryValue, (Function1) rememberedSetQuery, "Channels, shows, movies, series",
                    app.interop.ComposeInterop.padding(base, 12, 0.0F),
                    ComposableLambdaKt.create(-899194096, new MicButton(voice, 1), composer), null, false, composer, 28032, 96);
            composer.startReplaceGroup(322593320);
            if (voice.listening) {
                Modifier listeningModifier = app.interop.ComposeInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F),
                        padding);
                Vertical centerVertically = Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy listeningPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int listeningHash = composer.getCompoundKeyHash();
                CompositionLocalMap listeningLocals = composer.getCurrentCompositionLocalMap();
                Modifier listeningMaterialized = ComposedModifierKt.materializeModifier(composer, listeningModifier);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningPolicy)) { composer.updateRememberedValue(listeningPolicy); composer.apply(listeningPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningLocals)) { composer.updateRememberedValue(listeningLocals); composer.apply(listeningLocals, setLocalMap); }
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), listeningHash)) {
                    composer.updateRememberedValue(Integer.valueOf(listeningHash)); composer.apply(Integer.valueOf(listeningHash), setKeyHash);
                }
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), listeningMaterialized)) { composer.updateRememberedValue(listeningMaterialized); composer.apply(listeningMaterialized, setModifier); }
                app.interop.ComposeInterop.CircularProgressIndicator(app.interop.ComposeInterop.size(base, 18), AccentColors.primaryColor(), 2, 0L, 0, composer, 390, 24);
                SpacerKt.Spacer(app.interop.ComposeInterop.width(base, 10), composer, 0);
                String heard = voice.partialText;
                // A blank partial transcript shows the "Listening…" placeholder.
                app.interop.ComposeInterop.Text(kotlin.text.StringsKt.isBlank(heard) ? "Listening\u2026" : heard, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 384, 0, 131066);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(322607703);
            String voiceErrorText = voice.errorText;
            // canWatch starts true on every path and is cleared only by the selected-programme
            // checks below.
            boolean canWatch;
            if (voiceErrorText == null) {
                canWatch = true;
            } else {
                long errorColor = AccentColors.errorColor;
                Modifier errorModifier = app.interop.ComposeInterop.padding(base, padding, 4);
                TextStyle captionStyle = ((Typography) composer.consume(typeLocal)).caption;
                canWatch = true;
                app.interop.ComposeInterop.Text(voiceErrorText, errorModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432, 0,
                        65528);
            }
            composer.endReplaceGroup();
            State currentTime;
            if (tooShort != 0) {
                composer.startReplaceGroup(322614179);
                GuideComposablesKt.EmptyStateMessage(searchIcon(), "Find anything", "Type at least two letters \u2014 or tap the mic and say it.", null,
                        null, null, composer, 432);
                composer.endReplaceGroup();
                currentTime = nowState;
            } else if (noResults == 0) {
                composer.startReplaceGroup(322623784);
                PaddingValues contentPadding = app.interop.ComposeInterop.paddingValues(24);
                composer.startReplaceGroup(322625613);
                // The list content is rebuilt when the model or any captured result, favourites or
                // clock state changes. selectedProgramme is remembered and is not a key.
                boolean contentInvalid = composer.changed(channelResults) | composer.changedInstance(model) | composer.changed(programmeResults) | composer.changed(nowState) | composer.changed(movieResults) | composer.changed(favoriteIds) | composer.changed(seriesResults);
                Object rememberedContent = composer.rememberedValue();
                if (contentInvalid || rememberedContent == empty) {
                    SearchLambda content;
                    content = new SearchLambda(channelResults, model, programmeResults, nowState, selectedProgramme, movieResults, favoriteIds, seriesResults);
                    composer.updateRememberedValue(content);
                    rememberedContent = content;
                }
                Function1 listContent = (Function1) rememberedContent;
                composer.endReplaceGroup();
                currentTime = nowState;
                androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, contentPadding, false, null, null, null, false, listContent, composer, 384, 251);
                composer.endReplaceGroup();
                canWatch = true;
            } else {
                composer.startReplaceGroup(322618467);
                GuideComposablesKt.EmptyStateMessage(searchIcon(), "No results", StringJoin.join3("Nothing matches \u201c", (String) queryState.getValue(), "\u201d."),
                        null, null, null, composer, 48);
                composer.endReplaceGroup();
                currentTime = nowState;
            }
            composer.endNode();
            // The overlay is placed after the column inside the same box, so it is drawn above the
            // results.
            ComposeUtils.searchOverlay(model, composer, 0);
            composer.endNode();
            // A selected (programme, channel) pair opens the programme sheet; null shows no sheet.
            PairValue selection = (PairValue) selectedProgramme.getValue();
            composer.startReplaceGroup(-810598145);
            if (selection != null) {
                EpgProgram programme = (EpgProgram) selection.first;
                ChannelInfo channel = (ChannelInfo) selection.second;
                List recordings = (List) recordingsState.getValue();
                boolean isRecorded;
                found: {
                    if (!(recordings instanceof Collection) || !recordings.isEmpty()) {
                        for (RecordingEntry recording : (List<RecordingEntry>) recordings) {
                            // A recording counts as this programme only when channel number,
                            // provider id and start time all match exactly. A recording of the
                            // same show starting at a different second does not count.
                            if (recording.channelNumber == channel.number && Objects.equals(recording.providerId, channel.providerId)) {
                                long programmeStart = programme.start;
                                if (recording.start == programmeStart) {
                                    isRecorded = true;
                                    break found;
                                }
                            }
                        }
                    }
                    isRecorded = false;
                }
                Set reminderKeys = (Set) reminderKeysState.getValue();
                int channelNumber = channel.number;
                long programmeStart = programme.start;
                String providerId = channel.providerId;
                // The reminder key is built from the same provider id, channel number and start
                // time that the recording match uses.
                boolean hasReminder = reminderKeys.contains(RecordingKeys.keyFor(providerId, channelNumber, programmeStart));
                long now = ((Number) currentTime.getValue()).longValue();
                // Watching is allowed only when catch-up is enabled and the channel's archive
                // covers programme.start at the current time. A provider missing from catchupDays
                // is treated as having 0 days.
                if ((Boolean) catchupEnabledState.getValue()) {
                    long nowForArchive = ((Number) currentTime.getValue()).longValue();
                    Integer archiveDays = (Integer) ((Map) catchupDaysState.getValue()).get(providerId);
                    if (!channel.hasArchive(archiveDays != null ? archiveDays.intValue() : 0, programme.start, nowForArchive)) {
                        canWatch = false;
                    }
                } else {
                    canWatch = false;
                }
                composer.startReplaceGroup(1675595353);
                boolean selectionModelChanged = composer.changedInstance(model);
                Object rememberedSelectionEffect = composer.rememberedValue();
                if (selectionModelChanged || rememberedSelectionEffect == empty) {
                    rememberedSelectionEffect = new SelectionEffect(model, null);
                    composer.updateRememberedValue(rememberedSelectionEffect);
                }
                Function2 selectionEffect = (Function2) rememberedSelectionEffect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675597420);
                // The play action is rebuilt when any captured value changes; messageDialog is
                // remembered and is not a key.
                boolean playInvalid = composer.changed(isRecorded) | composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel) | composer.changed(pendingAction) | composer.changed(openPlayer) | composer.changedInstance(player);
                Object rememberedPlay = composer.rememberedValue();
                State actionState;
                if (!playInvalid && rememberedPlay != empty) {
                    actionState = pendingAction;
                } else {
                    PlayAction playAction = new PlayAction(isRecorded, model, programme, channel, openPlayer, player, actionState = pendingAction, messageDialog, 2);
                    composer.updateRememberedValue(playAction);
                    rememberedPlay = playAction;
                }
                Function0 onPlay = (Function0) rememberedPlay;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675606853);
                // The reminder toggle captures hasReminder as a value, so it is rebuilt whenever
                // the reminder state flips.
                boolean reminderInvalid = composer.changed(hasReminder) | composer.changed(actionState) | composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel);
                Object rememberedReminder = composer.rememberedValue();
                if (reminderInvalid || rememberedReminder == empty) {
                    ReminderToggle toggle = new ReminderToggle(hasReminder, model, programme, channel, actionState, messageDialog);
                    composer.updateRememberedValue(toggle);
                    rememberedReminder = toggle;
                }
                Function0 onToggleReminder = (Function0) rememberedReminder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675611013);
                boolean channelInvalid = composer.changedInstance(model) | composer.changed(channel);
                Object rememberedChannel = composer.rememberedValue();
                State selectionState;
                if (!channelInvalid && rememberedChannel != empty) {
                    selectionState = selectedProgramme;
                } else {
                    rememberedChannel = new MultiAction(model, channel, selectionState = selectedProgramme, 18);
                    composer.updateRememberedValue(rememberedChannel);
                }
                Function0 onOpenChannel = (Function0) rememberedChannel;
                composer.endReplaceGroup(); composer.startReplaceGroup(1675620172); Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateReset(selectionState, 22);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissSheet = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1675617678);
                boolean recordInvalid = composer.changedInstance(model) | composer.changed(programme) | composer.changed(channel);
                Object rememberedRecord = composer.rememberedValue();
                if (recordInvalid || rememberedRecord == empty) {
                    RecordAction recordAction = new RecordAction(model, programme, channel, selectionState, 7);
                    composer.updateRememberedValue(recordAction);
                    rememberedRecord = recordAction;
                }
                Function0 onRecord = (Function0) rememberedRecord;
                composer.endReplaceGroup();
                android.support.v4.media.session.b_2.b(programme, channel, now, isRecorded, hasReminder, selectionEffect, onPlay, onToggleReminder, onOpenChannel, onDismissSheet, canWatch,
                        onRecord, false, false, null, composer, 805306368, 0, 28672);
            }
            composer.endReplaceGroup();
            String message = (String) messageDialog.getValue();
            // A non-null message shows an info dialog.
            if (message != null) {
                composer.startReplaceGroup(1675622994);
                Object rememberedMessageDismiss = composer.rememberedValue();
                if (rememberedMessageDismiss == empty) {
                    rememberedMessageDismiss = new StateReset(messageDialog, 23);
                    composer.updateRememberedValue(rememberedMessageDismiss);
                }
                Function0 onMessageDismiss = (Function0) rememberedMessageDismiss;
                composer.endReplaceGroup();
                DialogsKt.NoticeDialog(message, onMessageDismiss, composer, 48);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(changed, 6, model));
        }
    }

    /**
     * Keeps the existing rating for key when its score is above 5.0 and its rank is below 95.
     * Otherwise the first alternative key, in list order, whose candidate meets the same
     * thresholds replaces it.
     */
    public static final void putBestRating(LinkedHashMap ratings, Map candidates, String key, ArrayList alternativeKeys) {
        Rating current = (Rating) ratings.get(key);
        // A score of exactly 5.0 or a rank of exactly 95 does not qualify.
        if (current != null && current.score > 5.0 && current.rank < 95) {
            return;
        }
        Iterator iterator = alternativeKeys.iterator();
        Rating best;
        do {
            boolean hasNext = iterator.hasNext();
            best = null;
            if (!hasNext) {
                break;
            }
            Rating candidate = (Rating) candidates.get((String) iterator.next());
            if (candidate != null && candidate.score > 5.0 && candidate.rank < 95) {
                best = candidate;
            }
        } while (best == null);
        // When no alternative qualifies, nothing is put and a weaker existing entry stays as it
        // was.
        if (best != null) {
            ratings.put(key, best);
        }
    }

    /**
     * Places a selection handle in a popup anchored by offsetProvider. The minTouchTargetSize
     * slice always receives 0x2000 instead of a comparison, so a new size value alone never
     * prevents skipping.
     */
    public static final void PointerClickableBox(HandleOffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, SuspendPointerInputElement pointerInput,
            Composer composer, int changed) {
        boolean alwaysTrue = true;
        composer.startRestartGroup(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(pointerInput) ? 131072 : 65536;
        }
        // The body is skipped only when every slice reports unchanged and bit 0 is clear. 2 + 16 +
        // 128 + 1024 + 0x2000 + 65536 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the minTouchTargetSize slice (0xe000), so nothing after this
                // point reads it.
                defaultsDirty = dirty & ~0xe000;
            } else {
                defaultsDirty = dirty & ~0xe000;
                // Packed "unspecified" size used as the default touch target.
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            float handleWidth = HandleSizes.width;
            boolean pointsLeft;
            // A start handle has pointsLeft when the text is Ltr with uncrossed handles, or Rtl
            // with crossed handles; an end handle takes the opposite. For example, a start handle
            // in Ltr text with uncrossed handles gets pointsLeft = true and is aligned with
            // ComposedModifierKt.topRight.
            if (isStartHandle) {
                pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
            } else if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) == 0) {
                pointsLeft = true;
            } else {
                pointsLeft = false;
            }
            BiasAlignment alignment = pointsLeft ? ComposedModifierKt.topRight : ComposedModifierKt.topLeft;
            int providerBits = defaultsDirty & 0xe;
            // HandleSemantics is rebuilt when isStartHandle was reported changed (32), when
            // offsetProvider changed under the same slot-0 rule as ContentContainer, or when
            // pointsLeft differs from the last composition.
            boolean invalid = ((defaultsDirty & 0x70) != 32 ? false : alwaysTrue) | (providerBits == 4 || (defaultsDirty & 8) != 0 && composer.changedInstance(offsetProvider)) | composer.changed(pointsLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new HandleSemantics(offsetProvider, isStartHandle, pointsLeft);
                composer.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(pointerInput, false, (Function1) remembered);
            ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(AndroidCompositionLocals_androidKt.viewConfiguration);
            // providerBits keeps offsetProvider's change bits in slot 0, the slot ContentContainer
            // also uses for it. 0x180 fills ContentContainer's content slot, so the freshly
            // created lambda is never compared and counts as unchanged when deciding whether to
            // skip.
            ContentContainer(offsetProvider, alignment, ComposableLambdaKt.create(280174801, new HandleContent(viewConfig, minTouchTargetSize, pointsLeft, semanticsModifier, offsetProvider), composer), composer, providerBits | 0x180);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, pointerInput, changed));
        }
    }

    public static final void ActionBar(Modifier modifier, Function0 isVisible, boolean isStartHandle, Composer composer, int changed) {
        composer.startRestartGroup(2111672474);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(isVisible) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(isStartHandle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer is sized HandleSizes.width by HandleSizes.height and painted by
            // HandleDrawing.
            SpacerKt.Spacer(ComposedModifierKt.drawWith(app.interop.ComposeInterop.size(modifier, HandleSizes.width, HandleSizes.height), new HandleDrawing(isVisible, isStartHandle)), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandleImageRestart(modifier, isVisible, isStartHandle, changed));
        }
    }

    /**
     * Walks the chain the same way as findMergingSemanticsNode, but any SemanticsModifierNode ends
     * the search, whether or not it merges descendants. If no such node exists, or
     * collapsedConfig() is null, requireNonNull throws NullPointerException, so only layout nodes
     * that carry semantics may be passed.
     */
    public static final SemanticsInfo findLayoutCoordinates(TreeNode layoutNode, boolean mergingEnabled) {
        Node current = (Node) layoutNode.nodes.head;
        int aggregate = current.aggregateChildKindSet & 8;
        Node found = null;
        if (aggregate != 0) {
            search: for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    Node candidate = current;
                    NodeStack stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifierNode) {
                            found = candidate;
                            break search;
                        }
                        if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            Node delegate = ((DelegatingNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeStack(new Node[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = DelegatableNodeKt.pop(stack);
                    }
                }
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Objects.requireNonNull(found);
        // The result is built from the found node's node field, not from the found node itself.
        Node semanticsNode = ((Node) (SemanticsModifierNode) found).node;
        SemanticsConfiguration config = layoutNode.collapsedConfig();
        Objects.requireNonNull(config);
        // mergingEnabled is stored as passed and has no effect on which node is found.
        return new SemanticsInfo(semanticsNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Composes nothing until a version is selected and its details are loaded. Each early exit
     * still ends the restart group and registers a restart block, tagged 0, 1 or 2 for each exit
     * path.
     */
    public static final void AlternateVersionsDialog(VersionsState state, Function1 onChoose, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-119906908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChoose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VodItem selected = state.selected;
            if (selected == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 0));
                }
                return;
            }
            if (state.details == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 1));
                }
                return;
            }
            int selectedId = selected.id;
            Integer suggested = state.suggestedId;
            int suggestedId;
            // Without a suggested id, the selected version is treated as the suggested one.
            if (suggested != null) {
                suggestedId = suggested;
            } else {
                suggestedId = selectedId;
            }
            // The sheet lists the selected item together with otherVersions, ordered by
            // SuggestedFirst(suggestedId).
            Iterable versions = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(selected), state.otherVersions), new SuggestedFirst(suggestedId));
            String title = selected.isSeries ? "This series is available in other versions" : "This film is available in other versions";
            composer.startReplaceGroup(826576283);
            ArrayList actions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(versions, 10));
            for (VodItem version : (Iterable<VodItem>) versions) {
                int versionId = version.id;
                // When the suggested and selected items are the same, its detail reads "suggested,
                // selected". A version with neither tag gets a null detail.
                String tags = Iterables.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{versionId == suggestedId ? "suggested" : null,
                        versionId == selectedId ? "selected" : null}), ", ", null, null, null, 62);
                String label = new StringBuilder(versionLabel(version, (String) state.categoryNames.get(version.categoryId))).append(" \u00b7 ").append(version.name).toString();
                String detail = tags.length() > 0 ? tags : null;
                ImageVector playIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                composer.startReplaceGroup(1643007842);
                // Each row has its own replace group, and its choose action is rebuilt when
                // onChoose was reported changed (32) or the version differs.
                boolean invalid = (dirty & 0x70) == 32 | composer.changed(version);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ChooseCallback(onChoose, 25, version);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onVersionClick = (Function0) remembered;
                composer.endReplaceGroup();
                actions.add(new SheetAction(label, playIcon, false, detail, onVersionClick, 4));
            }
            composer.endReplaceGroup();
            // onDismiss is the third parameter both here and in actionSheet, so its bits (0x380)
            // pass through unshifted.
            DialogsKt.ActionSheet(title, actions, onDismiss, null, composer, dirty & 0x380, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VersionsDialogRestart(state, onChoose, onDismiss, changed, 2));
        }
    }

    /**
     * True only when the node is attached, the tail of its layout node's outer coordinator is
     * attached, and position lies within that coordinator's bounds. position is compared with the
     * bounds in root coordinates. Edges are inclusive: top-left (10, 20) with size 100 × 50
     * accepts x from 10 to 110 and y from 20 to 70.
     */
    public static final boolean containsPosition(PointerTarget target, long position) {
        boolean attached = ((Node) target).node.isAttached;
        boolean contains = false;
        if (attached) {
            Coordinator coordinator = (Coordinator) DelegatableNodeKt.requireLayoutNode(target).nodes.outerCoordinator;
            if (coordinator.tailNode().isAttached) {
                // size packs the width into the high 32 bits and the height into the low 32 bits.
                long size = coordinator.size;
                long topLeft = coordinator.localToRoot(0L);
                float left = app.interop.ComposeInterop.offsetX(topLeft);
                float top = app.interop.ComposeInterop.offsetY(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = app.interop.ComposeInterop.offsetX(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = app.interop.ComposeInterop.offsetY(position);
                    if (top <= y && y <= bottom) {
                        contains = true;
                    }
                }
            }
        }
        return contains;
    }

    /**
     * Width class 2 gives 900, class 1 gives 480, and anything else gives 0.
     */
    public static float getWidthForWindowSize(int widthClass) {
        return widthClass == 2 /* WindowWidthSizeClass.Expanded */ ? 900 : widthClass == 1 /* WindowWidthSizeClass.Medium */ ? 480 : 0;
    }

    public static final BufferedSink bufferSink(Sink sink) {
        return new BufferedSink(sink);
    }

    public static final BufferedSource bufferSource(Source source) {
        return new BufferedSource(source);
    }

    /**
     * Returns, in list order, the ids of episodes with the same season and episode numbers but a
     * different id. For example, for S1E3 with id "a" and an entry S1E3 with id "b", the result is
     * ["b"]. With no episode list the result is empty.
     */
    public static final ArrayList collectOtherVersions(VersionsState state, EpisodeRef episode) {
        EpisodeList episodes = state.episodes;
        Iterable items;
        if (episodes != null) {
            items = episodes.items;
        } else {
            items = null;
        }
        Iterable source = items == null ? kotlin.collections.CollectionsKt.emptyList() : items;
        ArrayList matches = new ArrayList<>();
        for (Object element : source) {
            EpisodeRef candidate = (EpisodeRef) element;
            if (candidate.season == episode.season && candidate.episode == episode.episode && !Objects.equals(candidate.id, episode.id)) {
                matches.add(element);
            }
        }
        ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
        for (EpisodeRef match : (ArrayList<EpisodeRef>) matches) {
            ids.add(match.id);
        }
        return ids;
    }

    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            // Names may contain only characters 0x21 '!' through 0x7e. Spaces, tabs, control
            // characters and non-ASCII characters are rejected, and the message reports the
            // character in hex together with its index.
            if ('!' > c || c >= '\u007f') {
                String message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    public static void checkNonNegative(String name, long value) {
        // Zero is accepted; only negative values throw.
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Values allow tab plus 0x20 through 0x7e. The value itself is appended to the message
            // only when HttpUtil.isSensitive returns false for the name.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                String message = new StringBuilder()
                        .append(HttpUtil.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c),
                        Integer.valueOf(i), name)).append(HttpUtil.isSensitive(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Draws into one bitmap cached in SupportIcons and returns that shared instance, so the next
     * call redraws it. Callers must not keep the result across calls.
     */
    public static final ImageBitmap shadowBitmap(CacheDrawScope scope, float radius) {
        // The side is twice the rounded-up radius: radius 7.3 gives 16.
        int size = (int) (float) Math.ceil(radius) * 2;
        ImageBitmap bitmap = SupportIcons.shadowBitmap;
        Canvas canvas = SupportIcons.shadowCanvas;
        CanvasDrawScope drawScope = SupportIcons.shadowScope;
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap platformBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
                // A cached bitmap is reused only when it is at least size in both dimensions. A
                // larger cached bitmap is kept, and drawing then covers its full size. The canvas
                // is recreated together with the bitmap because it targets that bitmap.
                if (size <= platformBitmap.getWidth() && size <= platformBitmap.getHeight()) {
                    break reuse;
                }
            }
            bitmap = app.interop.ComposeInterop.imageBitmap(size, size, 1 /* ImageBitmapConfig.Alpha8 */);
            SupportIcons.shadowBitmap = bitmap;
            canvas = androidx.compose.ui.graphics.CanvasKt.Canvas(bitmap);
            SupportIcons.shadowCanvas = canvas;
        }
        if (drawScope == null) {
            drawScope = SupportIcons.shadowScope = new CanvasDrawScope();
        }
        LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
        Bitmap platformBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
        long bitmapSize = androidx.compose.ui.geometry.SizeKt.Size(platformBitmap.getWidth(), platformBitmap.getHeight());
        DrawParams params = drawScope.drawParams;
        // The shared draw scope's params are pointed at this canvas, density and size only for the
        // drawing. The previous values are restored afterwards, so the scope keeps no reference to
        // them.
        Density previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        Canvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = bitmapSize;
        // The canvas save and restore pair brackets the drawing and happens before params are
        // reset.
        canvas.save();
        app.interop.ComposeInterop.drawRect(drawScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */, 0L, app.interop.ComposeInterop.size(drawScope), 1.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 0 /* BlendMode.Clear */);
        app.interop.ComposeInterop.drawRect(drawScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0L /* Offset.Zero */, androidx.compose.ui.geometry.SizeKt.Size(radius, radius));
        app.interop.ComposeInterop.drawCircle(drawScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L), radius, androidx.compose.ui.geometry.OffsetKt.Offset(radius, radius));
        canvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return bitmap;
    }

    /**
     * Returns a Hilt factory for owners that have a default factory and null for any other owner.
     * Such an owner must be a MainActivity, or the cast throws ClassCastException.
     */
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        composer.startReplaceableGroup(1770922558);
        ViewModelProvider.Factory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComponentActivity activity = (MainActivity) (HasDefaultViewModelProviderFactory) owner;
            ViewModelProvider.Factory activityFactory = DefaultViewModelFactories.getActivityFactory(activity, (ViewModelProvider.Factory) activity.viewModelFactory.getValue());
            // Unwraps ContextWrapper layers until a ComponentActivity is found. Reaching a context that
            // is not a ContextWrapper throws IllegalStateException; an application context ends
            // that way once its base context is reached.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                if (context instanceof ComponentActivity) {
                    factory = HiltViewModelFactory.createInternal((ComponentActivity) context, activityFactory);
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } else {
            factory = null;
        }
        composer.endReplaceGroup();
        return factory;
    }

    /**
     * Built once and cached in fastForwardCache; the path has two closed triangles in the 24 × 24
     * viewport.
     */
    public static final ImageVector fastForwardIcon() {
        ImageVector cached = fastForwardCache;
        if (cached != null) {
            return cached;
        }
        Builder builder = app.interop.ComposeInterop.imageVectorBuilder("Filled.FastForward", 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = app.interop.ComposeInterop.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */);
        PathCommands path = new PathCommands(2);
        path.moveTo(4.0F, 18.0F);
        path.lineToRelative(8.5F, -6.0F);
        path.lineTo(4.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.close();
        path.moveTo(13.0F, 6.0F);
        path.verticalLineToRelative(12.0F);
        path.lineToRelative(8.5F, -6.0F);
        path.lineTo(13.0F, 6.0F);
        path.close();
        app.interop.ComposeInterop.addPath(builder, path.nodes, fillType, "", fill, 1.0F, null, 1.0F, 1.0F, 0 /* StrokeCap.Butt */, 2 /* StrokeJoin.Bevel */, 1.0F);
        return fastForwardCache = builder.build();
    }

    /**
     * Defaults are no-ops; subclasses override only the hooks they need.
     */
    public void onReset() {}

    public void onVisibilityChanged(boolean visible) {}

    /**
     * By default the back press is not intercepted.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    public abstract void clearSelection();

    public abstract void setLoading(boolean loading);

    public abstract void dispose();

    public abstract void prepareContent();

    public abstract void refreshData();

    public abstract void scrollToTop();

    public abstract boolean dispatchEvent(InputEvent event);

    public abstract Object processEvent(InputEvent event);
}
