/*
 * Gathers unrelated static helpers built on Compose, okio, OkHttp, WorkManager, Android tracing
 * and Hilt, plus instance hooks for subclasses. The static state is limited to the two reflection
 * fields that isTraceEnabled fills lazily and the bitmap, canvas and draw scope that shadowBitmap
 * keeps in HandleImageCache. The composable helpers share one pattern: they build a dirty mask
 * from changed, skip the body when every input is reported unchanged and the composer allows it,
 * and register a restart lambda with the same arguments. PointerClickableBox hosts its popup
 * through ContentContainer, and headersOf validates each pair through checkHeaderName and
 * checkHeaderValue before building Headers.
 */
package app.guide.ui;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$HandlePopup$1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.LayoutNode;
import app.dialogs.DialogsKt;
import sheets.MenuRowRestart;
import sheets.PlayAction;
import sheets.RecordAction;
import app.dialogs.SheetAction;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ViewConfiguration;
import app.dashboard.DashboardViewModel;
import dashboard.MultiAction;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import library.EditorDialogAction;
import library.PlayerController;
import library.PlayerControllers;
import library.ProfilesViewModel;
import library.Section;
import app.guide.ClearStateAction;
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
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import versions.EpisodeList;
import versions.LanguageTags;
import versions.SuggestedFirst;
import versions.VersionsDialogRestart;
import versions.VersionsState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import coil.compose.AsyncImageKt;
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
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmapKt;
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
import okio.Okio__JvmOkioKt;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.ImageVector.Builder;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import app.iptv.model.Account;
import app.iptv.model.ChannelInfo;
import model.EpisodeRef;
import app.iptv.model.Profile;
import app.iptv.model.EpgProgram;
import app.iptv.model.ChannelProgram;
import app.iptv.model.VodItem;
import kotlin.Result.Failure;
import kotlin.Pair;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.work.impl.Api21Impl;
import androidx.compose.foundation.text.selection.HandleImageCache;
import androidx.work.impl.WorkDatabasePathHelper;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Headers;
import okhttp3.internal.Util;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$1;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$drawSelectionHandle$1;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandleIcon$1;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.HandlePositionProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$2;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.runtime.changelist.Operations;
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
import app.guide.ClearStateAction;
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
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.NoWhenBranchMatchedException;
import app.theme.AccentColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.tvguide.ui.GuideComposablesKt;
import androidx.room.util.DBUtil;
import ratings.Rating;
import androidx.compose.runtime.collection.MutableVector;
import events.InputEvent;
import recordings.RecordingKeys;
import androidx.compose.ui.node.DelegatableNode;
import android.content.pm.PackageManager.ResolveInfoFlags;

/**
 * Library code that R8 merged into GuideUtils: text-selection handles and semantics lookups
 * (compose foundation/ui internals), okio socket/stream adapters and okhttp header checks,
 * WorkManager database migration, androidx.tracing, DrawableCompat tinting, kotlin math rounding,
 * compose runtime op-stack arguments, coroutines buffer capacity, the Hilt view-model factory and an
 * abstract host whose hooks nothing in the app implements. Kept here as a library copy: it is not
 * moved back; callers use the real libraries (GuideUtils keeps the app screens).
 */
public abstract class GuideUtilsLibrary {
    /**
     * Holds Trace.TRACE_TAG_APP once isTraceEnabled has read it by reflection; it stays 0 until
     * then.
     */
    public static long traceTagApp;

    /**
     * Holds the reflected Trace.isTagEnabled(long). While it is null, isTraceEnabled first tries
     * Trace.isEnabled(); once it is set, later calls go straight to the reflective call.
     */
    public static Method isTagEnabledMethod;

    /**
     * Walks the layout node's modifier chain from head along child links and returns the first
     * semantics node, in chain order, whose mergesDescendants() is true, or null if there is none.
     * Nodes whose kindSet lacks bit 8 are not examined, and delegates of a matching delegating
     * node are searched depth first.
     */
    public static final SemanticsModifierNode findMergingSemanticsNode(LayoutNode layoutNode) {
        Node current = (Node) layoutNode.nodes.head;
        int aggregate = current.aggregateChildKindSet & 8;
        Node found = null;
        // If the head's aggregate set lacks bit 8, no node in the chain can match, so null is
        // returned without walking.
        if (aggregate != 0) {
            // The label lets a match found deep inside a delegate tree leave both loops at once.
            search: for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    Node candidate = current;
                    MutableVector stack = null;
                    while (candidate != null) {
                        if (candidate instanceof SemanticsModifierNode) {
                            // A semantics node that does not merge descendants is not descended
                            // into; the search continues with the next stacked node.
                            if (((SemanticsModifierNode) candidate).mergesDescendants()) {
                                found = candidate;
                                break search;
                            }
                        } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            Node delegate = ((DelegatingNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // Example: delegates d1 and d2 both carry bit 8. d1 becomes
                                    // the candidate; on d2 the stack is created, d1 moves onto it
                                    // and d2 is pushed, so candidate is null, count is 2, and the
                                    // next node comes from the stack.
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Node[16], 0);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, candidate already points at it,
                            // so the loop examines it without touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next candidate comes from the stack, and the inner loop
                        // ends once pop yields null.
                        candidate = DelegatableNodeKt.pop(stack);
                    }
                }
                // Ends the outer walk as soon as no node after current carries bit 8.
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    /**
     * Answers true only when the error has a cause and its message contains "getsockname failed",
     * matched case-sensitively; a missing cause or a null message gives false.
     */
    public static final boolean isAndroidGetsocknameError(AssertionError error) {
        Logger logger = Okio__JvmOkioKt.logger;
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
     * Tries Trace.isEnabled() first. If that method or class is missing, it reads TRACE_TAG_APP
     * and looks up isTagEnabled by reflection once, caching both in the static fields. An
     * exception thrown inside isTagEnabled is rethrown unchecked: a RuntimeException as it is,
     * anything else wrapped in one. Lookup or access failures are logged at verbose level and give
     * false.
     */
    public static boolean isTraceEnabled() {
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError ignored) {}
        // Reached when isEnabled is unavailable or a method is already cached; the field and
        // method are looked up only while isTagEnabledMethod is null.
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception error) {
            // InvocationTargetException means isTagEnabled itself threw, so its cause is surfaced
            // rather than logged; any other exception leaves enabled at false.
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

    /**
     * The SDK check comes first, so below API 26 the result is false without the HARDWARE constant
     * being compared.
     */
    public static final boolean isHardware(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Adds a LazyLayoutBeyondBoundsModifierLocal to modifier only when enabled; otherwise modifier is returned
     * unchanged. The two branches open replace groups with different keys, so toggling enabled
     * swaps the whole group instead of reading the other branch's remembered element.
     */
    public static final Modifier scrollable(Modifier modifier, LazyLayoutBeyondBoundsState state, LazyLayoutBeyondBoundsInfo orientation,
            boolean reverseDirection, LayoutDirection layoutDirection, Orientation interactionSource, boolean enabled,
            Composer composer, int changed) {
        if (!enabled) {
            composer.startReplaceGroup(-1890658823);
        } else {
            composer.startReplaceGroup(-1890632411);
            // Each of the five slots is checked the same way. For state, slot bits 0 or 0x40 ask
            // composer.changed(state), 0x10 or 0x30 count as unchanged without asking, and 0x20
            // counts as changed. Any slot that comes out true rebuilds the element.
            int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(state) || (changed & 0x30) == 32 ? 1 : 0)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(orientation) || (changed & 0x180) == 256 ? 1 : 0)
                    | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(reverseDirection) || (changed & 0xc00) == 2048 ? 1 : 0)
                    | ((0xe000 & changed ^ 0x6000) > 16384 && composer.changed(layoutDirection) || (changed & 0x6000) == 16384 ? 1 : 0)
                    | (((0x70000 & changed ^ 0x30000) <= 131072 || !composer.changed(interactionSource)) && (changed & 0x30000) != 131072 ? 0 : 1);
            Object remembered = composer.rememberedValue();
            // The element is reused across recompositions and rebuilt only when an input is
            // reported changed, or on first composition, when the slot still holds Composer.Empty.
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new LazyLayoutBeyondBoundsModifierLocal(state, orientation, reverseDirection, layoutDirection, interactionSource);
                composer.updateRememberedValue(remembered);
            }
            modifier = modifier.then((LazyLayoutBeyondBoundsModifierLocal) remembered);
        }
        // Closes whichever replace group either branch opened, so the group stack stays balanced
        // on both paths.
        composer.endReplaceGroup();
        return modifier;
    }

    /**
     * Moves the WorkManager database and its companion files from the regular database directory
     * to the no-backup directory, but only while the main file still exists at the old path. Each
     * move is a rename. An existing target is logged as overwritten, a missing companion file is
     * skipped, and a failed rename is only logged at debug level, not thrown.
     */
    public static final void migrateWorkDatabase(Context context) {
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        if (databasePath.exists()) {
            androidx.work.Logger.get().debug(androidx.work.impl.WorkDatabasePathHelperKt.TAG, "Migrating WorkDatabase to the no-backup directory");
            File sourcePath = context.getDatabasePath("androidx.work.workdb");
            File targetPath = new File(Api21Impl.INSTANCE.getNoBackupFilesDir(context), "androidx.work.workdb");
            String[] suffixes = androidx.work.impl.WorkDatabasePathHelperKt.DATABASE_EXTRA_FILES;
            int capacity = kotlin.collections.MapsKt.mapCapacity(suffixes.length);
            // The map capacity from mapCapacity is raised to 16 whenever it comes out smaller.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            // Each suffix in WorkDatabasePathHelperKt.DATABASE_EXTRA_FILES maps the source companion file to the same
            // suffix on the target; the main database file is added through plus.
            for (String suffix : suffixes) {
                map.put(new File(sourcePath.getPath() + suffix), new File(targetPath.getPath() + suffix));
            }
            // plus returns a new map with the main file pair added after the companions, so the
            // companion files are renamed before the main database file.
            for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.MapsKt.plus(map, new Pair(sourcePath, targetPath)).entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                if (source.exists()) {
                    if (target.exists()) {
                        androidx.work.Logger.get().warning(androidx.work.impl.WorkDatabasePathHelperKt.TAG, "Over-writing contents of " + target);
                    }
                    StringBuilder builder;
                    // renameTo reports failure by returning false, and that choice only selects
                    // which debug message is built.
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
                    androidx.work.Logger.get().debug(androidx.work.impl.WorkDatabasePathHelperKt.TAG, message);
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
            // Each entry is trimmed before validation, so surrounding whitespace in names or
            // values is removed rather than rejected.
            trimmed[i] = kotlin.text.StringsKt.trim((CharSequence) entry).toString();
        }
        // last is the index of the final name. For six entries it is 4, so the pairs at 0, 2 and 4
        // are checked. With no entries, getProgressionLastElement(0, -1, 2) gives -1 and the loop
        // is skipped.
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, trimmed.length - 1, 2);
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
        // Headers receives the trimmed and validated array, still laid out as alternating names
        // and values.
        return new Headers(trimmed);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values outside the int range are clamped before Math.round, so its long result always
        // fits. For example, 3.0e9 gives 2147483647, 2.5 gives 3, and -2.5 gives -2, since
        // Math.round rounds halves upward.
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) already saturates at the int bounds, so no explicit clamp is needed
        // here. For example, 1.5f gives 2 and -1.5f gives -1.
        return Math.round(value);
    }

    /**
     * Writes one int argument of the operation on top of ops. Each index may be written once per
     * operation, tracked by its bit in pushedIntMask, and a second write raises a compose runtime
     * error. The slot is found by counting back from intArgsSize by the top operation's int count:
     * intArgsSize 10, 3 ints and index 1 write intArgs[8].
     */
    public static final void pushIntArgument(Operations ops, int index, int value) {
        int mask = 1 << index;
        int pushed = ops.pushedIntMask;
        if ((pushed & mask) != 0) {
            ComposerKt.composeRuntimeError("Already pushed argument " + ops.peekOperation().intParamName(index));
            throw null;
        }
        ops.pushedIntMask = mask | pushed;
        ops.intArgs[ops.intArgsSize - ops.peekOperation().ints + index] = value;
    }

    /**
     * Works like pushIntArgument but with a separate mask and array. For example, objectArgsSize
     * 5, 2 objects and index 0 write objectArgs[3].
     */
    public static final void pushObjectArgument(Operations ops, int index, Object value) {
        int mask = 1 << index;
        int pushed = ops.pushedObjectMask;
        if ((pushed & mask) != 0) {
            ComposerKt.composeRuntimeError("Already pushed argument " + ops.peekOperation().objectParamName(index));
            throw null;
        }
        ops.pushedObjectMask = mask | pushed;
        ops.objectArgs[ops.objectArgsSize - ops.peekOperation().objects + index] = value;
    }

    /**
     * This and the next two methods pass their arguments unchanged to the matching DrawableCompat
     * call.
     */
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
        Logger logger = Okio__JvmOkioKt.logger;
        // SocketAsyncTimeout closes the socket when a timed operation passes its deadline, which
        // is how a blocked socket write is interrupted.
        AsyncTimeout timeout = new okio.SocketAsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Sink sink = new okio.OutputStreamSink(outputStream, timeout);
        // Writes and flushes through the returned sink run inside the timeout's enter/exit window
        // around the inner OutputStreamSink.
        return timeout.sink(sink);
    }

    /**
     * A plain stream gets Timeout rather than a socket guard.
     */
    public static final Source inputStreamSource(InputStream stream) {
        Logger logger = Okio__JvmOkioKt.logger;
        // A new Timeout has no deadline and no timeout set, so reads are not time-limited unless
        // the caller configures one.
        return new okio.InputStreamSource(stream, new Timeout());
    }

    /**
     * The source reads the socket's input stream and shares a single AsyncTimeout between
     * both wrappers.
     */
    public static final Source socketSource(Socket socket) throws IOException {
        Logger logger = Okio__JvmOkioKt.logger;
        AsyncTimeout timeout = new okio.SocketAsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Source source = new okio.InputStreamSource(inputStream, timeout);
        // Reads go through timeout.source, so a read stalled past the deadline is ended by the
        // socket timeout closing the socket.
        return timeout.source(source);
    }

    /**
     * Shows content in a Popup placed by a HandlePositionProvider that is remembered from
     * alignment and offsetProvider. A non-null restart scope receives a lambda that recomposes
     * this call with the same arguments and the original changed mask.
     */
    public static final void ContentContainer(OffsetProvider offsetProvider, Alignment alignment, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        // Slot 0 of dirty becomes 4 when offsetProvider changed and 2 when it did not. When bit 8
        // of changed is set, offsetProvider is compared by instance through changedInstance;
        // otherwise changed is used.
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
        // The 0x93 mask equals 146 only when slot 0's low bits are 2, the 16 and 128 bits are set
        // and bit 0 is clear. Those are the values written for unchanged inputs, and the body is
        // then skipped if the composer allows it.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The provider is rebuilt when alignment was marked changed (32), when
            // offsetProvider's slot reads 4, or, with bit 8 set, when changed(offsetProvider) now
            // reports a change.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(offsetProvider) ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new HandlePositionProvider(alignment, offsetProvider);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 & 0x1c00 moves content's bits from its own third slot (0x380) into the
            // fourth slot (0x1c00), which matches content's position among Popup's parameters, and
            // 0x180 is added as a constant for the properties slot.
            AndroidPopup_androidKt.Popup((HandlePositionProvider) remembered, null, new PopupProperties(false, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AndroidSelectionHandles_androidKt$HandlePopup$1(offsetProvider, alignment, content, changed));
        }
    }

    /**
     * Always throws; it never returns normally.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A ChannelFlow source keeps its own capacity. Otherwise ordinal 0 gives Integer.MIN_VALUE
     * and ordinal 1 gives Integer.MAX_VALUE; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final int bufferCapacity(Flow source, BufferOverflow policy) {
        int capacity;
        if (source instanceof ChannelFlow) {
            // A ChannelFlow source decides the result alone, and policy is not read at all.
            capacity = ((ChannelFlow) source).capacity;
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

    /**
     * Builds one selection handle. It picks the side the handle points to from direction and
     * handle crossing, remembers a semantics modifier layered on pointerInput, reads the view
     * configuration, and hands everything to ContentContainer as a popup whose content draws the
     * handle.
     */
    public static final void PointerClickableBox(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed, long minTouchTargetSize, SuspendPointerInputElement pointerInput,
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
        // minTouchTargetSize is not compared through the composer. When the caller left its bits
        // empty, 0x2000 is set, which the skip test treats like an unchanged input.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(pointerInput) ? 131072 : 65536;
        }
        // Skipping requires the unchanged bit of all six slots together with a clear bit 0, and a
        // composer that allows skipping.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int defaultsDirty;
            // With bit 0 set and the defaults still valid, the defaults group is skipped and the
            // passed minTouchTargetSize is kept; otherwise it is replaced by the packed default.
            // Both paths clear the slot 4 bits.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe000;
            } else {
                defaultsDirty = dirty & ~0xe000;
                // Packed "unspecified" size used as the default touch target.
                minTouchTargetSize = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            float handleWidth = SelectionHandlesKt.getHandleWidth();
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
            // providerBits keeps offsetProvider's slot 0 bits, which are forwarded to
            // ContentContainer with 0x180 for its content slot, so alignment is compared there
            // afresh.
            int providerBits = defaultsDirty & 0xe;
            // AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1 is rebuilt when isStartHandle was reported changed (32), when
            // offsetProvider changed under the same slot-0 rule as ContentContainer, or when
            // pointsLeft differs from the last composition.
            boolean invalid = ((defaultsDirty & 0x70) != 32 ? false : alwaysTrue) | (providerBits == 4 || (defaultsDirty & 8) != 0 && composer.changedInstance(offsetProvider)) | composer.changed(pointsLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1(offsetProvider, isStartHandle, pointsLeft);
                composer.updateRememberedValue(remembered);
            }
            // Semantics are layered on pointerInput with mergeDescendants false, so pointer
            // handling and semantics reach the popup content as one modifier.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(pointerInput, false, (Function1) remembered);
            ViewConfiguration viewConfig = (ViewConfiguration) composer.consume(AndroidCompositionLocals_androidKt.viewConfiguration);
            // rememberComposableLambda keeps one lambda instance under the fixed key across
            // recompositions and updates the values it captures.
            ContentContainer(offsetProvider, alignment, ComposableLambdaKt.rememberComposableLambda(280174801, true, new AndroidSelectionHandles_androidKt$SelectionHandle$1(viewConfig, minTouchTargetSize, pointsLeft, semanticsModifier, offsetProvider), composer, 54), composer, providerBits | 0x180);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AndroidSelectionHandles_androidKt$SelectionHandle$2(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, pointerInput, changed));
        }
    }

    /**
     * Draws a handle glyph as a Spacer sized to the handle dimensions. The drawing is deferred to
     * a drawWithCache block that reads isVisible and isStartHandle.
     */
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
        // The isStartHandle slot is computed only for this skip test and is not stored in dirty.
        // Spacer gets changed 0, so it compares its own input.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(isStartHandle) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spacer is sized SelectionHandlesKt.getHandleWidth() by SelectionHandlesKt.getHandleHeight() and painted by
            // AndroidSelectionHandles_androidKt$drawSelectionHandle$1.
            SpacerKt.Spacer(androidx.compose.ui.draw.DrawModifierKt.drawWithCache(app.interop.ComposeInterop.size(modifier, SelectionHandlesKt.getHandleWidth(), SelectionHandlesKt.getHandleHeight()), new AndroidSelectionHandles_androidKt$drawSelectionHandle$1(isVisible, isStartHandle)), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AndroidSelectionHandles_androidKt$SelectionHandleIcon$1(modifier, isVisible, isStartHandle, changed));
        }
    }

    /**
     * Walks the chain the same way as findMergingSemanticsNode but accepts the first semantics
     * node whether or not it merges descendants. It then builds a SemanticsNode from that node,
     * mergingEnabled, the layout node and its collapsed semantics. When no node matches or the
     * collapsed configuration is null, requireNonNull throws NullPointerException.
     */
    public static final SemanticsNode findLayoutCoordinates(LayoutNode layoutNode, boolean mergingEnabled) {
        Node current = (Node) layoutNode.nodes.head;
        int aggregate = current.aggregateChildKindSet & 8;
        Node found = null;
        if (aggregate != 0) {
            search: for (; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    Node candidate = current;
                    MutableVector stack = null;
                    while (candidate != null) {
                        // Stops at any SemanticsModifierNode, so the delegates of a semantics node
                        // are never searched.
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
                                            stack = new MutableVector(new Node[16], 0);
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
        // The SemanticsNode is built from the found node's node field, not from the found object
        // itself.
        Node semanticsNode = ((Node) (SemanticsModifierNode) found).node;
        SemanticsConfiguration config = layoutNode.getCollapsedSemantics$ui_release();
        Objects.requireNonNull(config);
        return new SemanticsNode(semanticsNode, mergingEnabled, layoutNode, config);
    }

    /**
     * Tests whether a root-relative position lies inside the target's layout bounds, edges
     * included; a detached node or a detached coordinator tail gives false. Width comes from the
     * high 32 bits of size and height from the low 32 bits, measured from the local origin mapped
     * to the root. For example, top-left (10, 20) with size 100 by 50 accepts x from 10 to 110 and
     * y from 20 to 70.
     */
    public static final boolean containsPosition(DelegatableNode target, long position) {
        boolean attached = ((Node) target).node.isAttached;
        boolean contains = false;
        if (attached) {
            // The bounds come from the outer coordinator of the target's layout node, not from the
            // target node itself.
            NodeCoordinator coordinator = (NodeCoordinator) DelegatableNodeKt.requireLayoutNode(target).nodes.outerCoordinator;
            if (coordinator.getTail().isAttached) {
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

    public static float getWidthForWindowSize(int widthClass) {
        // Any value other than 2 or 1 gives 0.
        return widthClass == 2 /* WindowWidthSizeClass.Expanded */ ? 900 : widthClass == 1 /* WindowWidthSizeClass.Medium */ ? 480 : 0;
    }

    /**
     * Both buffer helpers wrap the stream in an okio buffer, so small writes or reads are batched
     * in memory; a buffered sink must be flushed or closed for its data to reach the underlying
     * sink.
     */
    public static final BufferedSink bufferSink(Sink sink) {
        return okio.Okio.buffer(sink);
    }

    public static final BufferedSource bufferSource(Source source) {
        return okio.Okio.buffer(source);
    }

    /**
     * Rejects an empty name and any char outside '!' through '~' (0x21 to 0x7e), so spaces, tabs,
     * control characters and non-ASCII characters are refused. The message gives the char in hex
     * padded to four places, its index, and the name; for example, "a b" fails at index 1 with
     * 0x20.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= '\u007f') {
                String message = Util.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name);
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Zero passes. For example, name "count" with -1 gives the message "count (-1) must be >= 0".
     */
    public static void checkNonNegative(String name, long value) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * An empty value passes, and validation stops at the first bad character. For example, a value
     * with the char 0x01 at index 1 fails there with 0x01 in the message.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            // Values allow tab plus 0x20 through 0x7e. The value itself is appended to the message
            // only when Util.isSensitiveHeader returns false for the name.
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                String message = new StringBuilder()
                        .append(Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c),
                        Integer.valueOf(i), name)).append(Util.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Draws into one bitmap cached in HandleImageCache and returns that shared instance, so the next
     * call redraws it. Callers must not keep the result across calls.
     */
    public static final ImageBitmap shadowBitmap(CacheDrawScope scope, float radius) {
        // size is twice the radius rounded up: a radius of 5.3 gives ceil 6.0 and a size of 12.
        int size = (int) (float) Math.ceil(radius) * 2;
        ImageBitmap bitmap = HandleImageCache.imageBitmap;
        Canvas canvas = HandleImageCache.canvas;
        CanvasDrawScope drawScope = HandleImageCache.canvasDrawScope;
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap platformBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
                // The cached bitmap is kept when it is at least size in both dimensions, so it
                // only grows; a smaller request draws into the larger bitmap.
                if (size <= platformBitmap.getWidth() && size <= platformBitmap.getHeight()) {
                    break reuse;
                }
            }
            // A new bitmap and a canvas over it replace the cache together, so the cached canvas
            // always draws into the cached bitmap.
            bitmap = app.interop.ComposeInterop.imageBitmap(size, size, 1 /* ImageBitmapConfig.Alpha8 */);
            HandleImageCache.imageBitmap = bitmap;
            canvas = androidx.compose.ui.graphics.CanvasKt.Canvas(bitmap);
            HandleImageCache.canvas = canvas;
        }
        if (drawScope == null) {
            drawScope = HandleImageCache.canvasDrawScope = new CanvasDrawScope();
        }
        LayoutDirection layoutDirection = scope.cacheParams.getLayoutDirection();
        Bitmap platformBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
        // The draw size is the whole bitmap, which can exceed twice the radius when a larger
        // bitmap is reused.
        long bitmapSize = androidx.compose.ui.geometry.SizeKt.Size(platformBitmap.getWidth(), platformBitmap.getHeight());
        CanvasDrawScope.DrawParams params = drawScope.drawParams;
        Density previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        Canvas previousCanvas = params.canvas;
        long previousSize = params.size;
        // The shared draw scope is pointed at this scope's density and layout direction, the cache
        // canvas and the bitmap size, and the lines after drawing restore the previous values.
        params.density = scope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = bitmapSize;
        canvas.save();
        // This first rect clears the whole bitmap, so nothing from an earlier call remains.
        app.interop.ComposeInterop.drawRect(drawScope, androidx.compose.ui.graphics.ColorKt.Color(4278190080L) /* Color.Black */, 0L, app.interop.ComposeInterop.size(drawScope), 1.0F, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, 0 /* BlendMode.Clear */);
        // A radius-sized square at the origin plus a circle of that radius centred at (radius,
        // radius) cover a 2r by 2r box. The top-left corner stays square and the other three are
        // round; for radius 5, the square spans 0 to 5 and the circle spans 0 to 10.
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
     * Returns a Hilt factory when the owner offers a default factory, and null otherwise. In the
     * first case the owner is cast to MainActivity, so any other owner of that kind throws
     * ClassCastException.
     */
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        composer.startReplaceableGroup(1770922558);
        ViewModelProvider.Factory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ComponentActivity activity = (MainActivity) (HasDefaultViewModelProviderFactory) owner;
            // The activity's own factory, read through viewModelFactory.getValue(), goes through
            // DefaultViewModelFactories and is then passed to HiltViewModelFactory.createInternal
            // as its second argument.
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
        // Ends the group opened by startReplaceableGroup on both branches, including the null
        // result.
        composer.endReplaceGroup();
        return factory;
    }

    /**
     * These hooks do nothing by default; a subclass overrides only the ones it needs.
     */
    public void onReset() {}

    public void onVisibilityChanged(boolean visible) {}

    /**
     * Answers false unless a subclass overrides it.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Each concrete subclass must supply the operations that follow.
     */
    public abstract void clearSelection();

    public abstract void setLoading(boolean loading);

    public abstract void dispose();

    public abstract void prepareContent();

    public abstract void refreshData();

    public abstract void scrollToTop();

    /**
     * dispatchEvent answers with a boolean and processEvent with an Object; the meaning of both
     * results is set by the subclass.
     */
    public abstract boolean dispatchEvent(InputEvent event);

    public abstract Object processEvent(InputEvent event);
}
