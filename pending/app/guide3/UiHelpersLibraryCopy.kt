/*
 * Holds independent helpers as statics in the companion of an abstract class. The class's five
 * abstract members are compare-and-set and field-write operations on the waiters, listeners and
 * value of AbstractResolvableFuture, and subclasses supply them. The helpers do not call each
 * other, with two exceptions: mergeHeaders relies on isHopByHopHeader, and each icon getter fills
 * a companion ImageVector field on its first call and returns that cached field afterwards. The
 * composable helpers take the Composer as an explicit argument. They open and close replaceable or
 * restart groups in pairs, so any early return added between a start and its end would unbalance
 * the composition.
 */
package app.guide3

// Library code that the decompiler wrote out inside app.guide3.UiHelpers (ListenableFuture's atomic
// helper, compose runtime SlotReader/text style/window size class helpers, okhttp/okio/guava-like math,
// lazily built material icons, activity BackHandler, lifecycle view-model lookup). Kept for
// reference only: it stays in pending/, and callers use the real library class. The app's own
// functions (ContentCard, DownloadDialog, CategoryScreen) are in src/main/java/app/guide3/UiHelpers.kt.

import actions.DefaultLongClick
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.ComponentActivity
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.browse.ContentCardRestart
import app.brisatro.mobile.MainActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.`BackHandlerKt$BackHandler$3`
import components.PosterUrls
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.activity.compose.`BackHandlerKt$BackHandler$2$1`
import kotlin.collections.emptyList
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory
import okio.FileSystem
import okio.Path
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.concurrent.futures.AbstractResolvableFuture.Listener
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import okio.internal.HEX_DIGIT_CHARS
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.Headers
import okhttp3.internal.immutableListOf
import androidx.core.view.WindowCompat
import androidx.compose.foundation.lazy.layout.IntervalList.Interval
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.lifecycle.compose.`FlowExtKt$collectAsStateWithLifecycle$1$1`
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.material3.Icon
import androidx.compose.ui.layout.ContentScale
import model.Connection
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.room.RoomDatabase
import androidx.room.`RoomDatabaseKt$withTransaction$transactionBlock$1`
import androidx.room.TransactionElement
import androidx.room.`RoomDatabaseKt$startTransactionCoroutine$2$1`
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`SnapshotStateKt__ProduceStateKt$produceState$5$1`
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.window.layout.WindowMetricsCalculatorCompat
import images.Images
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.DefaultColorForegroundStyle
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import okhttp3.TlsVersion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import com.google.common.math.MathPreconditions
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.Close
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.security.cert.Certificate
import java.util.Arrays
import java.util.concurrent.RejectedExecutionException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses provide the five abstract operations. Each one takes a Waiter, a Listener or a value
 * slot of an AbstractResolvableFuture. The three cas methods take an expected value and an update
 * and return a Boolean. Everything else lives in the companion and works without an instance.
 */
abstract class UiHelpersLibraryCopy {
    abstract fun setNext(waiter: Waiter, next: Waiter)

    abstract fun setThread(waiter: Waiter, thread: Thread)

    abstract fun casListeners(future: AbstractResolvableFuture<*>, expect: Listener, update: Listener): Boolean

    abstract fun casValue(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: AbstractResolvableFuture<*>, expect: Waiter, update: Waiter): Boolean

    companion object {
        /**
         * audiotrackIcon, keyboardArrowDownIcon, notificationsActiveIcon and swapHorizIcon stay
         * null until their getter below first builds the vector. Later calls return the stored
         * instance.
         */
        var audiotrackIcon: ImageVector? = null
        var cachedIconB: ImageVector? = null
        var keyboardArrowDownIcon: ImageVector? = null
        var notificationsActiveIcon: ImageVector? = null
        var cachedIconE: ImageVector? = null
        var swapHorizIcon: ImageVector? = null

        /**
         * Shifts value right by shift and keeps the low five bits, so the result is always in
         * 0..31. For example, value 992 with shift 5 gives 31.
         */
        fun bitField(value: Int, shift: Int): Int { return value shr shift and 0x1F }

        /**
         * Returns true only when s matches none of the eight listed names, compared ignoring case.
         * So "connection" or "te" give false, and "ETag" gives true. mergeHeaders depends on
         * exactly this polarity.
         */
        fun isHopByHopHeader(s: String): Boolean {
            return !s.equals("Connection", ignoreCase = true) && !s.equals("Keep-Alive", ignoreCase = true) && !s.equals("Proxy-Authenticate", ignoreCase = true) && !s.equals("Proxy-Authorization", ignoreCase = true) && !s.equals("TE", ignoreCase = true) && !s.equals("Trailers", ignoreCase = true) && !s.equals("Transfer-Encoding", ignoreCase = true) && !s.equals("Upgrade", ignoreCase = true)
        }

        /**
         * A fraction of 0 yields start and 1 yields stop. Values outside 0..1 extrapolate, with no
         * clamping.
         */
        fun lerpFloat(start: Float, stop: Float, fraction: Float): Float { return fraction * stop + (1 - fraction) * start }

        /**
         * The difference is scaled in double precision and rounded with Math.round, which rounds
         * halves up. For example, start 0, stop 10 and fraction 0.25 give 2.5, which rounds to 3.
         */
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int { return start + Math.round((stop - start).toDouble() * fraction).toInt() }

        fun seekToPosition(reader: SlotReader, applier: Applier, index: Int) {
            // The loop stops only when index lies strictly inside the reader's current parent
            // group (after parent and before currentEnd), or when both index and parent are 0.
            // Each round skips the rest of the current group. If that parent is a node, the
            // applier moves up before endGroup, so the applier's current node stays in step with
            // the reader. For example, with parent 5 and currentEnd 9, index 7 returns at once,
            // while index 12 pops one level and is tested again.
            while (true) {
                if (index > reader.parent && index < reader.currentEnd || (reader.parent == 0 && index == 0)) return
                reader.skipToGroupEnd()
                if (reader.isNode(reader.parent)) applier.moveUp()
                reader.endGroup()
            }
        }

        /**
         * Returns a copy of style in which every unspecified span and paragraph attribute is
         * replaced by a concrete default. The fields platformStyle (span, paragraph and text
         * style) and lineHeightStyle pass through untouched. Missing fontStyle and fontSynthesis
         * fall back to the raw values 0 and 1. A missing baselineShift becomes a multiplier of 0.
         */
        fun mergeTextStyle(style: TextStyle, direction: LayoutDirection): TextStyle {
            val span = style.spanStyle
            val foreground = span.textForegroundStyle.takeOrElse { DefaultColorForegroundStyle }
            val fontSize = if (span.fontSize.isUnspecified) DefaultFontSize else span.fontSize
            val fontWeight = span.fontWeight ?: FontWeight.Normal
            val fontStyle = FontStyle(span.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 1)
            val fontFamily = span.fontFamily ?: FontFamily.Default
            val featureSettings = span.fontFeatureSettings ?: ""
            val letterSpacing = if (span.letterSpacing.isUnspecified) DefaultLetterSpacing else span.letterSpacing
            val baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0.0f)
            val geometricTransform = span.textGeometricTransform ?: TextGeometricTransform.None
            val localeList = span.localeList ?: LocaleList.current
            // A background of exactly 16L counts as unset and is swapped for
            // DefaultBackgroundColor. Any other value is kept.
            val background = if (span.background == 16L) DefaultBackgroundColor else span.background
            val decoration = span.textDecoration ?: TextDecoration.None
            val shadow = span.shadow ?: Shadow.None
            val drawStyle = span.drawStyle ?: Fill
            val resolvedSpan = SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow, span.platformStyle, drawStyle)
            val paragraph = style.paragraphStyle
            // An Unspecified alignment becomes the raw value 5, and a set alignment is kept as is.
            val textAlign = if (paragraph.textAlign == TextAlign.Unspecified) 5 else paragraph.textAlign
            // Content-based and unspecified directions resolve against the layout direction.
            val textDirection = if (paragraph.textDirection == TextDirection.Content) {
                // The choice comes from direction.ordinal: 0 (Ltr) gives 4 and 1 (Rtl) gives 5.
                // The Unspecified branch below maps the same ordinals to 1 and 2. Any explicitly
                // set direction is returned unchanged.
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (paragraph.textDirection == TextDirection.Unspecified) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                paragraph.textDirection
            }
            val lineHeight = if (paragraph.lineHeight.isUnspecified) DefaultLineHeight else paragraph.lineHeight
            val textIndent = paragraph.textIndent ?: TextIndent.None
            // A lineBreak of 0 is taken as unset and becomes LineBreak.Simple. On the next line,
            // Unspecified hyphens become the raw value 1.
            val lineBreak = if (paragraph.lineBreak == 0) LineBreak.Simple else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == Hyphens.Unspecified) 1 else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotion.Static
            val resolvedParagraph = ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, paragraph.platformStyle, paragraph.lineHeightStyle, lineBreak, hyphens, textMotion)
            val platformStyle = style.platformStyle
            return TextStyle(resolvedSpan, resolvedParagraph, platformStyle)
        }

        fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
            // The graphicsLayer is added only when alpha differs from exactly 1.0f, so fully
            // opaque content gets no extra layer.
            return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha) else modifier
        }

        /**
         * Returns a*b, but clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
         * overflow.
         */
        fun saturatedMultiply(a: Long, b: Long): Long {
            // The sum of leading zeros of a, ~a, b and ~b measures how few significant bits the
            // operands have. For example, a=3 and b=4 give 62+0+61+0 = 123. That is above 65, so
            // the product 12 is returned directly.
            val numberOfLeadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) + java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (numberOfLeadingZeros > 65) {
                return a * b
            }
            // ((a xor b) ushr 63) is 1 when the signs differ. Adding it to MAX_VALUE wraps to
            // MIN_VALUE. So limit is MAX_VALUE for a product of like signs and MIN_VALUE for a
            // product of unlike signs.
            val limit = (((a xor b) ushr 63) + Long.MAX_VALUE)
            // A count below 64 means the product surely overflows. MIN_VALUE times a negative a
            // overflows too, even though the division check could miss it. Otherwise the product
            // is computed and checked by dividing back; the a == 0 test avoids a division by zero.
            return if (((b == Long.MIN_VALUE) and (a < 0L)) or (numberOfLeadingZeros < 64)) limit else {
                val result = a * b
                if (a == 0L || result / a == b) result else limit
            }
        }

        /**
         * From SDK 30 on, fitting is set through WindowCompat.Api30Impl. Below that, decorFits true clears
         * the 0x700 bits of systemUiVisibility and false sets them, leaving all other bits as they
         * were.
         */
        fun setSystemBarsVisible(window: Window, decorFits: Boolean) {
            if (Build.VERSION.SDK_INT >= 30) {
                WindowCompat.Api30Impl.setDecorFitsSystemWindows(window, decorFits)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                decorView.systemUiVisibility = if (decorFits) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        /**
         * Hex text of the 32-bit pattern without leading zeros. Negative values print all eight
         * digits, and the letter case follows HEX_DIGIT_CHARS.
         */
        fun toHexString(value: Int): String {
            // Zero is answered directly. Without this, the strip loop would remove all eight '0'
            // digits.
            if (value == 0) return "0"
            val digits = HEX_DIGIT_CHARS
            // Each nibble is taken from the most significant end. For example, 0xFF yields eight
            // digits whose first six are '0'.
            var cs = charArrayOf(digits[value shr 28 and 0xF], digits[value shr 24 and 0xF], digits[value shr 20 and 0xF], digits[value shr 16 and 0xF], digits[value shr 12 and 0xF], digits[value shr 8 and 0xF], digits[value shr 4 and 0xF], digits[value shr 0 and 0xF])
            var start = 0
            // Leading '0' characters are skipped. For 0xFF, start ends at 6 and only the last two
            // digits are returned.
            while (start < 8 && cs[start] == '0') { start++ }
            if (start < 0) {throw IndexOutOfBoundsException("startIndex: ${start}, endIndex: 8, size: 8")}
            if (start > 8) {throw IllegalArgumentException("startIndex: ${start} > endIndex: 8")}
            return cs.concatToString(start, 8)
        }

        /**
         * Picks a provider for owner and returns the model for modelClass, under key when one is
         * given. owner must be a ComponentActivity on every path.
         */
        fun obtainViewModel(modelClass: Class<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): androidx.lifecycle.ViewModel {
            // The group brackets the whole lookup. The endReplaceableGroup before return must stay
            // paired with it.
            composer.startReplaceableGroup(-1566358618)
            val kClass = modelClass.kotlin
            // An explicit factory takes priority. It is used with the caller's extras on the
            // owner's ViewModelStore.
            val provider = if (factory != null) {
                androidx.lifecycle.ViewModelProvider((owner as ComponentActivity).viewModelStore, factory, extras)
            } else if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                // When the owner has a default factory, it is wrapped by
                // DefaultViewModelFactories.getActivityFactory. The caller's extras are still
                // passed to the provider.
                val store = (owner as ComponentActivity).viewModelStore
                val activity: ComponentActivity = owner as MainActivity
                val activityFactory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory as androidx.lifecycle.ViewModelProvider.Factory)
                androidx.lifecycle.ViewModelProvider(store, activityFactory, extras)
            } else {
                // Reached only when owner is not HasDefaultViewModelProviderFactory. It therefore uses DefaultViewModelProviderFactory
                // with CreationExtras.Empty, and the extras argument is not used.
                val activityFactory = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    val activity: ComponentActivity = owner as MainActivity
                    DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory as androidx.lifecycle.ViewModelProvider.Factory)
                } else DefaultViewModelProviderFactory
                val ownerExtras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) (owner as ComponentActivity).defaultViewModelCreationExtras else CreationExtras.Empty
                androidx.lifecycle.ViewModelProvider((owner as ComponentActivity).viewModelStore, activityFactory, ownerExtras)
            }
            // With a key, the model is stored and fetched under that key, so two keys give two
            // separate instances of the same class. Without a key, the provider's default key for
            // the class is used.
            val viewModel = if (key != null) provider.get(key, modelClass as Class<androidx.lifecycle.ViewModel>) else provider.get(kClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>)
            composer.endReplaceableGroup()
            return viewModel
        }

        /**
         * Runs block inside a Room transaction. If the calling coroutine already carries a
         * TransactionElement, the block runs on that element's transaction dispatcher through
         * withContext. Otherwise a new cancellable continuation is started on the database's
         * transaction executor.
         */
        suspend fun runInTransaction(database: RoomDatabase, block: Function1<Any?, Any?>): Any? {
            val transactionBlock = `RoomDatabaseKt$withTransaction$transactionBlock$1`(database, block, null)
            val transactionElement = coroutineContext[TransactionElement.Key] as TransactionElement?
            val dispatcher = transactionElement?.transactionDispatcher
            // Reusing the dispatcher keeps nested calls on the thread that owns the open
            // transaction.
            if (dispatcher != null) return withContext(dispatcher, transactionBlock)
            val context = coroutineContext
            // The caller is suspended with a CancellableContinuationImpl in mode 1. Cancellability
            // must be initialized before the task is handed to the executor.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val task = CancellableContinuationImpl(continuation.intercepted(), 1)
                task.initCancellability()
                try {
                    database.internalTransactionExecutor.execute(`RoomDatabaseKt$startTransactionCoroutine$2$1`(context, task, database, transactionBlock))
                } catch (e: RejectedExecutionException) {
                    // When the executor refuses the runnable, the continuation is cancelled with
                    // an IllegalStateException that wraps the rejection. The caller then sees that
                    // exception instead of hanging.
                    task.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
                }
                // getResult either returns the block's result, if it completed already, or the
                // suspension marker, so the caller resumes later.
                task.getResult()
            }
        }

        /**
         * Registers an OnBackPressedCallback that calls the latest onBack while enabled is true,
         * and keeps it registered with the dispatcher for as long as this call stays in the
         * composition. Bit 0 of defaults marks enabled as omitted, in which case it is treated as
         * true.
         */
        fun BackHandler(enabled: Boolean, onBack: Function0<Any?>, composer: Composer, changed: Int, defaults: Int) {
            var isEnabled = enabled
            composer.startRestartGroup(-361453782)
            val enabledDefault = defaults and 1
            // dirty holds, in bits 1-2, the state of enabled: 6 when it was defaulted, 4 when it
            // changed and 2 when it did not. The onBack bits are added below as 32 for changed or
            // 16 for unchanged.
            val dirty = if (enabledDefault != 0) {
                changed or 6
            } else if (changed and 6 == 0) {
                (if (composer.changed(isEnabled)) 4 else 2) or changed
            } else changed
            // The mask 0x13 keeps bits 0, 1 and 4. A result of 18 (2 plus 16) means both arguments
            // are unchanged, and the whole body is skipped if the composer also allows skipping.
            if ((if (changed and 0x30 == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty) and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (enabledDefault != 0) isEnabled = true
                // rememberUpdatedState holds the newest onBack. The callback below is created only
                // once, yet still invokes the lambda passed by the latest composition.
                val currentOnBack = androidx.compose.runtime.rememberUpdatedState(onBack, composer, 0)
                composer.startReplaceableGroup(-971159753)
                var rememberedCallback = composer.rememberedValue()
                val empty = Composer.Empty
                // The callback is built on the first composition only. Its initial enabled flag
                // comes from that composition.
                if (rememberedCallback === empty) {
                    rememberedCallback = object : OnBackPressedCallback(isEnabled) { override fun handleOnBackPressed() { (currentOnBack.value as Function0<Any?>)() } }
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as OnBackPressedCallback
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-971159481)
                // The sync lambda is rebuilt when the callback or the enabled flag changes.
                // SideEffect runs it after each successful composition, so the callback's
                // isEnabled follows the argument without a new registration.
                val enabledChanged = composer.changed(callback) or composer.changed(isEnabled)
                var rememberedSync = composer.rememberedValue()
                if (enabledChanged || rememberedSync === empty) {
                    rememberedSync = { callback.isEnabled = isEnabled }
                    composer.updateRememberedValue(rememberedSync)
                }
                val syncEnabled = rememberedSync as Function0<Any?>
                composer.endReplaceableGroup()
                androidx.compose.runtime.SideEffect(syncEnabled, composer, 0)
                val ownerLocal = LocalOnBackPressedDispatcherOwner.LocalOnBackPressedDispatcherOwner
                composer.startReplaceableGroup(-2068013981)
                // The owner is looked up in order. First comes the
                // LocalOnBackPressedDispatcherOwner value, then the view tree of LocalView, then
                // the chain of context wrappers below.
                var owner = composer.consume(LocalOnBackPressedDispatcherOwner.LocalOnBackPressedDispatcherOwner) as OnBackPressedDispatcherOwner?
                composer.startReplaceableGroup(1680121597)
                if (owner == null) {
                    val view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView()) as View
                    owner = view.findViewTreeOnBackPressedDispatcherOwner()
                }
                composer.endReplaceableGroup()
                if (owner == null) {
                    // Walk the context wrappers up to the first dispatcher owner.
                    var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context?
                    while (context is ContextWrapper && context !is OnBackPressedDispatcherOwner) {
                        context = context.baseContext
                    }
                    // After the loop, a remaining ContextWrapper must already be an
                    // OnBackPressedDispatcherOwner. A plain Context that is not a wrapper yields
                    // null.
                    owner = if (context is ContextWrapper) context as OnBackPressedDispatcherOwner else null
                }
                composer.endReplaceableGroup()
                // With no owner found anywhere, this throws. The enclosing groups were already
                // ended above, so the group structure stays balanced up to this point.
                if (owner == null) throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
                composer.startReplaceableGroup(-971159120)
                // The registration effect is rebuilt whenever dispatcher, lifecycle owner or
                // callback changes. DisposableEffect itself restarts only on a change of
                // lifecycleOwner or dispatcher.
                val registrationChanged = composer.changed(dispatcher) or composer.changed(lifecycleOwner) or composer.changed(callback)
                var rememberedEffect = composer.rememberedValue()
                if (registrationChanged || rememberedEffect === empty) {
                    rememberedEffect = `BackHandlerKt$BackHandler$2$1`(dispatcher, lifecycleOwner, callback)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function1<Any?, Any?>
                composer.endReplaceableGroup()
                androidx.compose.runtime.DisposableEffect(lifecycleOwner, dispatcher, effect, composer, 0)
            }
            val scope = composer.endRestartGroup()
            // The restart scope is re-invoked with the resolved isEnabled and the original changed
            // and defaults flags, so a recomposition of this scope repeats the same call.
            if (scope != null) { scope.updateScope(`BackHandlerKt$BackHandler$3`(isEnabled, onBack, changed, defaults)) }
        }

        /**
         * Places the raw bits of first in the upper 32 bits and those of second in the lower 32
         * bits.
         */
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask is needed because toLong sign-extends. Without it, a second value such as
            // -1.0f, whose bits are 0xBF800000, would fill the upper 32 bits with ones and destroy
            // first.
            return high shl 32 or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFF)
        }

        /**
         * vector must be sorted by startIndex. Returns the index of the last interval whose
         * startIndex is at most key. With starts [0, 10, 25], key 12 returns 1 and key 30 returns
         * 2. An empty vector returns 0, because the loop never runs.
         */
        fun binarySearchByKey(key: Int, vector: MutableVector<Interval<*>>): Int {
            var high = vector.size - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = vector.content
                val midKey = (content[mid] as Interval<*>).startIndex
                if (midKey != key) {
                    if (midKey >= key) {
                        high = mid - 1
                        continue
                    }
                    // After moving low past mid, the search stops early if key is below the next
                    // interval's start, since mid is then the answer. content[low] stays in range
                    // because low is still at most high here.
                    low = mid + 1
                    if (key >= (content[low] as Interval<*>).startIndex) continue
                }
                low = mid
                break
            }
            return low
        }

        /**
         * Compares byteCount bytes of a starting at aOffset with b starting at bOffset. A
         * byteCount of 0 gives true. Bounds are not checked beforehand, so a range that runs past
         * either array throws ArrayIndexOutOfBoundsException.
         */
        fun regionMatches(a: ByteArray, aOffset: Int, bOffset: Int, b: ByteArray, byteCount: Int): Boolean {
            for (i in 0 until byteCount) if (a[i + aOffset] != b[i + bOffset]) return false
            return true
        }

        /**
         * Measures the activity's window in pixels with an SDK-specific method, converts the size
         * to dp, and classifies width and height separately.
         */
        fun computeWindowSizeClass(activity: Activity, composer: Composer): WindowSizeClass {
            // Reading LocalConfiguration subscribes this call to configuration changes, so the
            // size is recomputed after a rotation or resize even though the value itself is not
            // used.
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())
            val density = composer.consume(LocalDensity) as Density
            val sdk = Build.VERSION.SDK_INT
            val bounds: Rect
            if (sdk >= 30) {
                bounds = activity.windowManager.currentWindowMetrics.bounds
            } else if (sdk >= 29) {
                val configuration = activity.resources.configuration
                // On SDK 29, the bounds are read by reflection from the hidden windowConfiguration
                // of the Configuration. Any reflection failure is logged and falls back to
                // computeWindowBoundsP.
                bounds = try {
                    val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    declaredField.isAccessible = true
                    val windowConfiguration = declaredField.get(configuration)
                    val configBounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                    Rect(configBounds as Rect)
                } catch (e: NoSuchFieldException) {
                    Log.w("l", e)
                    WindowMetricsCalculatorCompat.computeWindowBoundsP(activity)
                } catch (e: NoSuchMethodException) {
                    Log.w("l", e)
                    WindowMetricsCalculatorCompat.computeWindowBoundsP(activity)
                } catch (e: IllegalAccessException) {
                    Log.w("l", e)
                    WindowMetricsCalculatorCompat.computeWindowBoundsP(activity)
                } catch (e: InvocationTargetException) {
                    Log.w("l", e)
                    WindowMetricsCalculatorCompat.computeWindowBoundsP(activity)
                }
            } else if (sdk >= 28) {
                bounds = WindowMetricsCalculatorCompat.computeWindowBoundsP(activity)
            } else if (sdk >= 24) {
                val rect = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(rect)
                // getRectSize leaves out the navigation bar. Outside multi-window mode, the bar
                // height is added back, but only if doing so reaches the display's real size. For
                // example, a bottom of 1794 plus a bar of 126 equals a real height of 1920, so the
                // bottom is extended.
                if (!activity.isInMultiWindowMode) {
                    // Add the navigation bar back when it sits on the bottom or right edge.
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    val bottom = rect.bottom + navigationBarHeight
                    if (bottom == point.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navigationBarHeight
                        if (right == point.x) {
                            rect.right = right
                        }
                    }
                }
                bounds = rect
            } else {
                val defaultDisplay = activity.windowManager.defaultDisplay
                val point = Point()
                defaultDisplay.getRealSize(point)
                val rect = Rect()
                val width = point.x
                // Below SDK 24, the real display size is used. getRectSize is the fallback only
                // when either dimension reads 0.
                if (width != 0 && point.y != 0) {
                    rect.right = width
                    rect.bottom = point.y
                } else {
                    defaultDisplay.getRectSize(rect)
                }
                bounds = rect
            }
            val boundsRect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).toComposeRect()
            // Pixels become dp through the current Density. For example, 1080 px at density 2.625
            // gives about 411.4 dp.
            val size = density.toDpSize(boundsRect.size)
            val supportedWidths = WindowWidthSizeClass.DefaultSizeClasses
            val supportedHeights = WindowHeightSizeClass.DefaultSizeClasses
            val width = size.width.value
            val zero = 0f
            if (java.lang.Float.compare(width, zero) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (supportedWidths.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val widthOrder = WindowWidthSizeClass.AllSizeClassList as List<*>
            var widthClass = 0
            // The list is walked in its own order. The first supported class whose breakpoint the
            // width reaches is chosen. If none reaches, the last supported class visited remains.
            // The initial 0 survives only when no listed class is supported.
            for (index in 0 until widthOrder.size) {
                val value = (widthOrder[index] as WindowWidthSizeClass).value
                if (supportedWidths.contains(WindowWidthSizeClass(value))) {
                    if (java.lang.Float.compare(width, WindowWidthSizeClass(value).breakpoint().value) >= 0) {
                        widthClass = value
                        break
                    }
                    widthClass = value
                }
            }
            val height = size.height.value
            if (java.lang.Float.compare(height, zero) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (supportedHeights.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val heightOrder = WindowHeightSizeClass.AllSizeClassList as List<*>
            // The height is chosen the same way as the width. The initial 2 remains only if no
            // listed class is supported.
            var heightClass = 2
            for (index in 0 until heightOrder.size) {
                val value = (heightOrder[index] as WindowHeightSizeClass).value
                if (supportedHeights.contains(WindowHeightSizeClass(value))) {
                    if (java.lang.Float.compare(height, WindowHeightSizeClass(value).breakpoint().value) >= 0) {
                        heightClass = value
                        break
                    }
                    heightClass = value
                }
            }
            return WindowSizeClass(widthClass, heightClass)
        }

        /**
         * (offset or byteCount) is negative whenever either value is negative. Writing size -
         * offset < byteCount avoids the overflow that offset + byteCount could cause. For example,
         * size 10 and offset 4 accept byteCount 6 and reject 7.
         */
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        fun checkedAdd2(a: Long, b: Long): Long {
            val sum = a + b
            // A sum can overflow only when both operands have the same sign and the sum's sign
            // differs. For example, Long.MAX_VALUE + 1 wraps to a negative sum with a xor sum < 0,
            // so it throws.
            val success = (a xor b < 0) || (a xor sum >= 0)
            if (!success) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            } else {
                return sum
            }
        }

        /**
         * Returns state that starts at flow.value and is updated by a collector. The collector
         * runs only while the lifecycle is at least STARTED, in an empty coroutine context.
         */
        fun collectAsStateWithLifecycle(flow: StateFlow, composer: Composer): MutableState {
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
            val minState = androidx.lifecycle.Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            val initial = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            val keys = arrayOf<Any?>(flow, lifecycle, minState, context)
            // The producer lambda is rebuilt when the lifecycle, the min state, the context or the
            // flow instance changes.
            val collectChanged = composer.changedInstance(lifecycle) or composer.changed(minState) or composer.changedInstance(context) or composer.changedInstance(flow)
            var rememberedCollect = composer.rememberedValue()
            val empty = Composer.Empty
            if (collectChanged || rememberedCollect === empty) {
                val collect = `FlowExtKt$collectAsStateWithLifecycle$1$1`(lifecycle, minState, context, flow, null)
                composer.updateRememberedValue(collect)
                rememberedCollect = collect
            }
            val producer = rememberedCollect as Function2<Any?, Any?, Any?>
            // The state holder is remembered without keys. After a switch to another flow, it
            // keeps showing the old value until the new collector writes.
            var rememberedState = composer.rememberedValue()
            if (rememberedState === empty) {
                rememberedState = androidx.compose.runtime.mutableStateOf(initial, structuralEqualityPolicy())
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableState
            // LaunchedEffect gets a copy of the four keys. It restarts the produce block when any
            // of them changes, cancelling the previous collection.
            val effectKeys = Arrays.copyOf(keys, 4)
            val producerChanged = composer.changedInstance(producer)
            var rememberedBlock = composer.rememberedValue()
            if (producerChanged || rememberedBlock === empty) {
                rememberedBlock = `SnapshotStateKt__ProduceStateKt$produceState$5$1`(producer, state, null)
                composer.updateRememberedValue(rememberedBlock)
            }
            androidx.compose.runtime.LaunchedEffect(effectKeys, rememberedBlock as Function2<Any?, Any?, Any?>, composer, 0)
            return state
        }

        /**
         * Combines cached and network response headers into one Headers. Cached headers are copied
         * first and network headers are appended after them.
         */
        fun mergeHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
            val builder = Headers.Builder()
            val size = cachedHeaders.size()
            for (index in 0 until size) {
                val name = cachedHeaders.name(index)
                val value = cachedHeaders.value(index)
                // A cached Warning whose value starts with "1" is always dropped. Any other cached
                // header is kept if it is a Content-Length, Content-Encoding or Content-Type
                // header, if isHopByHopHeader is false for it, or if the network response lacks
                // it. For example, a cached "ETag: a" with a network "ETag: b" is dropped here,
                // and b is added below.
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(name, ignoreCase = true) || "Content-Encoding".equals(name, ignoreCase = true) || "Content-Type".equals(name, ignoreCase = true) || !isHopByHopHeader(name) || networkHeaders.get(name) == null)
                ) builder.addLenient(name, value)
            }
            val networkSize = networkHeaders.size()
            for (index in 0 until networkSize) {
                val name = networkHeaders.name(index)
                // A network header is added only if it is not one of the three content headers and
                // isHopByHopHeader is true for it. Network values for the eight listed names are
                // therefore never taken.
                if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true) && !"Content-Type".equals(name, ignoreCase = true) && isHopByHopHeader(name)
                ) builder.addLenient(name, networkHeaders.value(index))
            }
            return builder.build()
        }

        /**
         * Referential equality makes every assignment of a new list object count as a change, even
         * when its contents are equal.
         */
        fun emptyStateList(): MutableState { return androidx.compose.runtime.mutableStateOf(emptyList<Any?>(), referentialEqualityPolicy()) }

        fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
            // A directory that does not exist is treated as already empty and returns silently.
            val children = try { fileSystem.list(directory) } catch (unused: FileNotFoundException) { return }
            var firstError: IOException? = null
            // Subdirectories are emptied depth-first before their own delete. The directory passed
            // in is itself left in place.
            for (child in children) {
                try {
                    if (fileSystem.metadata(child).isDirectory) deleteRecursively(fileSystem, child)
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Only the first IOException is kept. The remaining children are still
                    // attempted, and that first error is thrown after the loop.
                    if (firstError == null) firstError = e
                }
            }
            if (firstError != null) throw firstError
        }

        /**
         * Divides p by q and rounds by mode. A q of 0 throws ArithmeticException at the division.
         */
        fun divideWithRounding(p: Long, q: Long, mode: RoundingMode): Long {
            val quotient = p / q
            val remainder = p - q * quotient
            if (remainder == 0L) return quotient
            // ((p xor q) shr 63) is -1 when the signs differ and 0 otherwise. OR-ing with 1 turns
            // this into -1 or +1, the direction away from zero. For example, p=-7 and q=2 give
            // quotient -3, remainder -1 and signum -1.
            val signum = ((p xor q) shr 63).toInt() or 1
            val increment = when (mode) {
                // This point is reached only with a nonzero remainder, so UNNECESSARY always
                // throws here.
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    false
                }
                RoundingMode.DOWN -> false
                // For -7/2, FLOOR increments to -4, and CEILING keeps -3.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val abs = Math.abs(remainder)
                    // This compares |remainder| with |q| - |remainder| without computing q/2, so
                    // an odd q is handled exactly. For -7/2 the result is 1 - 1 = 0, a tie:
                    // HALF_UP and HALF_EVEN (odd quotient -3) give -4, and HALF_DOWN gives -3.
                    val cmpRemToHalfDivisor = abs - (Math.abs(q) - abs)
                    if (cmpRemToHalfDivisor == 0L) {
                        mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (1L and quotient) != 0L
                    } else cmpRemToHalfDivisor > 0L
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        /**
         * Approximates the cube root of value. A first guess comes from dividing the float's raw
         * bits by three and adding a fixed offset. Each Newton step then replaces x by x - (x -
         * value/x²)/3. The result is approximate, not exact.
         */
        fun cubeRoot(value: Float): Float {
            val initialBits = ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852
            val estimate = java.lang.Float.intBitsToFloat(initialBits)
            // Two Newton iterations refine the initial estimate.
            val refined = estimate - (estimate - (value / (estimate * estimate))) * 0.33333334f
            return refined - (refined - (value / (refined * refined))) * 0.33333334f
        }

        /**
         * Binary gcd of two non-negative longs, where a negative argument throws. gcd(0, b) is b,
         * and gcd(a, 0) is a. The common power of two is removed first and restored at the end.
         */
        fun gcd(a: Long, b: Long): Long {
            MathPreconditions.checkNonNegative("a", a)
            MathPreconditions.checkNonNegative("b", b)
            if (a == 0L) return b
            if (b == 0L) return a
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var oddA = a shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var oddB = b shr bTwos
            while (oddA != oddB) {
                // The update is branch-free. minDeltaOrZero is min(delta, 0), so oddB becomes the
                // smaller odd value and absDelta becomes |delta|. The next shift makes the
                // difference odd again. For example, gcd(12, 18) works on 3 and 9: delta -6 gives
                // oddB 3 and oddA 6 shifted to 3. The loop stops, and the result is 3 shifted left
                // by min(2, 1), which is 6.
                val delta = oddA - oddB
                val minDeltaOrZero = delta and (delta shr 63)
                oddB = minDeltaOrZero + oddB
                val absDelta = (delta - minDeltaOrZero) - minDeltaOrZero
                oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            return oddA shl Math.min(aTwos, bTwos)
        }

        /**
         * Builds a Handshake from a finished SSLSession. A missing cipher suite or protocol throws
         * IllegalStateException, while the null cipher suites and the protocol "NONE" throw
         * IOException.
         */
        @Throws(IOException::class)
        fun handshake(session: SSLSession): Handshake {
            val noCertificates = emptyList<Certificate>()
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (if (cipherSuite == "TLS_NULL_WITH_NULL_NULL") true else cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = CipherSuite.forJavaName(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) throw IOException("tlsVersion == NONE")
            val tlsVersion = TlsVersion.forJavaName(protocol)
            // Without a verified peer there are no peer certificates, so an empty list is used
            // instead of failing. The copy is made once, and the Handshake's lambda returns that
            // fixed list.
            val peerCertificatesCopy: List<Certificate> = try {
                val peerCertificates = session.peerCertificates
                if (peerCertificates != null) immutableListOf(*peerCertificates) else noCertificates
            } catch (e: SSLPeerUnverifiedException) {
                noCertificates
            }
            val localCertificates = session.localCertificates
            return Handshake(
                tlsVersion,
                suite,
                if (localCertificates != null) immutableListOf(*localCertificates) else noCertificates,
                { peerCertificatesCopy }
            )
        }

        /**
         * Builds the 24-by-24 filled vector on the first call and stores it in audiotrackIcon.
         * Later calls return the stored instance. The other icon getters follow the same pattern.
         */
        fun getAudiotrackIcon(): ImageVector {
            val cached = audiotrackIcon
            if (cached != null) return cached
            val builder = Builder("Filled.Audiotrack", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(12.0f, 3.0f)
            path.verticalLineToRelative(9.28f)
            path.curveToRelative(-0.47f, -0.17f, -0.97f, -0.28f, -1.5f, -0.28f)
            path.curveTo(8.01f, 12.0f, 6.0f, 14.01f, 6.0f, 16.5f)
            path.reflectiveCurveTo(8.01f, 21.0f, 10.5f, 21.0f)
            path.curveToRelative(2.31f, 0.0f, 4.2f, -1.75f, 4.45f, -4.0f)
            path.horizontalLineTo(15.0f)
            path.verticalLineTo(6.0f)
            path.horizontalLineToRelative(4.0f)
            path.verticalLineTo(3.0f)
            path.horizontalLineToRelative(-7.0f)
            path.close()
            builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
            val icon = builder.build()
            audiotrackIcon = icon
            return icon
        }

        fun getKeyboardArrowDownIcon(): ImageVector {
            val cached = keyboardArrowDownIcon
            if (cached != null) return cached
            val builder = Builder("Filled.KeyboardArrowDown", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            // Path nodes are added directly instead of through PathBuilder. Each RelativeLineTo is
            // measured from the previous point.
            val nodes = ArrayList<Any>(32)
            nodes.add(MoveTo(7.41f, 8.59f))
            nodes.add(LineTo(12.0f, 13.17f))
            nodes.add(RelativeLineTo(4.59f, -4.58f))
            nodes.add(LineTo(18.0f, 10.0f))
            nodes.add(RelativeLineTo(-6.0f, 6.0f))
            nodes.add(RelativeLineTo(-6.0f, -6.0f))
            nodes.add(RelativeLineTo(1.41f, -1.41f))
            nodes.add(Close)
            builder.addPath(nodes, PathFillType.NonZero, fill = fill)
            val icon = builder.build()
            keyboardArrowDownIcon = icon
            return icon
        }

        fun getNotificationsActiveIcon(): ImageVector {
            val cached = notificationsActiveIcon
            if (cached != null) return cached
            val builder = Builder("Filled.NotificationsActive", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(7.58f, 4.08f)
            path.lineTo(6.15f, 2.65f)
            path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
            path.close()
            path.moveTo(19.97f, 10.5f)
            path.horizontalLineToRelative(2.0f)
            path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
            path.lineToRelative(-1.42f, 1.43f)
            path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
            path.close()
            path.moveTo(18.0f, 11.0f)
            path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
            path.lineTo(13.5f, 4.0f)
            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
            path.verticalLineToRelative(0.68f)
            path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
            path.verticalLineToRelative(5.0f)
            path.lineToRelative(-2.0f, 2.0f)
            path.verticalLineToRelative(1.0f)
            path.horizontalLineToRelative(16.0f)
            path.verticalLineToRelative(-1.0f)
            path.lineToRelative(-2.0f, -2.0f)
            path.verticalLineToRelative(-5.0f)
            path.close()
            path.moveTo(12.0f, 22.0f)
            path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
            path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
            path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
            path.horizontalLineToRelative(-4.0f)
            path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
            path.close()
            builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
            val icon = builder.build()
            notificationsActiveIcon = icon
            return icon
        }

        /**
         * Returns the value stored under key in config, or null when config has no entry for that
         * key.
         */
        fun getSemanticsValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? {
            val value = config.props.get(key)
            return if (value == null) null else value
        }

        fun getSwapHorizIcon(): ImageVector {
            val cached = swapHorizIcon
            if (cached != null) return cached
            val builder = Builder("Filled.SwapHoriz", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(6.99f, 11.0f)
            path.lineTo(3.0f, 15.0f)
            path.lineToRelative(3.99f, 4.0f)
            path.verticalLineToRelative(-3.0f)
            path.horizontalLineTo(14.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineTo(6.99f)
            path.verticalLineToRelative(-3.0f)
            path.close()
            path.moveTo(21.0f, 9.0f)
            path.lineToRelative(-3.99f, -4.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineTo(10.0f)
            path.verticalLineToRelative(2.0f)
            path.horizontalLineToRelative(7.01f)
            path.verticalLineToRelative(3.0f)
            path.lineTo(21.0f, 9.0f)
            path.close()
            builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
            val icon = builder.build()
            swapHorizIcon = icon
            return icon
        }
    }
}
