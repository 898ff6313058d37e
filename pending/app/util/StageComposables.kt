/*
 * Collects unrelated Compose and Android helpers. One part draws a painter into a childless
 * layout, with an optional content description. Another shows the highest-priority claim of a
 * ClaimStore: it fades a black scrim in for the "fullscreen" key, animates the player surface into
 * the claim's bounds, and lays covers and playback overlays over the same animated rectangle.
 * Pointer helpers detect secondary-button downs, feed velocity samples and loop gestures until all
 * pointers lift. The rest builds an emoji font request from a system provider and fits a
 * polynomial of degree at most two by least squares through a Gram-Schmidt QR decomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("StageComposables")
@file:JvmMultifileClass

package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.round
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.media.LabeledPlayback
import app.media.Playback
import app.playback2.ClaimStore
import app.signin.LocalStagePlayer
import app.signin.StagePlayerView
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.coroutines.isActive

/**
 * Draws painter as the whole content of a childless Layout, aligned and scaled by alignment and
 * contentScale; the node's size comes from LabeledBoxMeasurePolicy.
 */
@Composable
fun LabeledBox(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?
) {
    // Semantics are attached only for a non-null description, so a null one leaves the node
    // without a contentDescription.
    val descMod = if (contentDescription != null)
        Modifier.semantics { this.contentDescription = contentDescription }
    else Modifier
    // clipToBounds comes before paint, so content that contentScale pushes past the measured
    // bounds, as with Crop, is cut off.
    Layout(
        modifier.then(descMod).clipToBounds()
            .paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter),
        LabeledBoxMeasurePolicy
    )
}

/**
 * Shows the highest-priority claim of [stage]: a scrim behind fullscreen claims and the
 * player surface animated into the claim's bounds.
 */
@Composable
fun VideoStage(stage: ClaimStore, modifier: Modifier = Modifier) {
    // Null when the registry is empty; on equal priorities maxByOrNull keeps the first claim in
    // iteration order.
    val top = stage.registry.claims.maxByOrNull { it.priority }
    // Last claim seen, used while no claim is present.
    val lastClaim = remember { mutableStateOf(top) }
    // Rekeys on every change of top, null included, so lastClaim still holds the previous claim in
    // the composition where top first turns null, until this effect runs.
    LaunchedEffect(top) {
        lastClaim.value = top
    }
    val shown = top ?: lastClaim.value
    // Targets 1 only for a claim keyed "fullscreen" and 0 for any other key or none, fading over
    // 240 ms.
    val scrim = animateFloatAsState(
        if (shown?.key == "fullscreen") 1f else 0f,
        tween(240),
        label = "videoStageScrim"
    )
    Box(Modifier.fillMaxSize()) {
        // Skips the full-screen black layer once the fade-out has reached its near-zero tail.
        if (scrim.value > 0.001f) {
            Spacer(
                Modifier.fillMaxSize()
                    .graphicsLayer { alpha = scrim.value }
                    .background(Color.Black, RectangleShape)
            )
        }
        if (shown != null) {
            // Not keyed, so it is seeded once with the first shown bounds; later claims animate
            // from the current rectangle instead of jumping. Leaving this branch when shown is
            // null drops it.
            val bounds = remember { Animatable(shown.bounds, Rect.VectorConverter) }
            val currentKey = remember { mutableStateOf(shown.key) }
            val player = LocalStagePlayer.current
            // A new key or new bounds cancels any running animation, which restarts from wherever
            // bounds currently is.
            LaunchedEffect(shown.key, shown.bounds) {
                currentKey.value = shown.key
                bounds.animateTo(shown.bounds)
            }
            val radius = animateDpAsState(shown.cornerRadius, tween(80), label = "videoStageRadius")
            // Called during each composition of this branch, not inside an effect.
            player.refresh()
            Box(
                Modifier.fillMaxSize()
                    .graphicsLayer {
                        val rect = bounds.value
                        transformOrigin = TransformOrigin(0f, 0f)
                        translationX = rect.left
                        translationY = rect.top
                        scaleX = rect.width / size.width
                        scaleY = rect.height / size.height
                        shape = RoundedCornerShape(radius.value)
                        clip = true
                    }
                    .background(Color.Black, RectangleShape)
            ) {
                StagePlayerView(Modifier.fillMaxSize(), 0f)
            }
            // Covers the claim's area until the player has something to show.
            if (!player.hasFrame.value) {
                // Positioned by offset and sized by a layout that ignores incoming constraints.
                // Both read bounds.value in layout, so it follows the animation without
                // recomposition.
                Spacer(
                    Modifier.offset { bounds.value.topLeft.round() }
                        .layout { measurable, _ ->
                            val rect = bounds.value
                            // coerceAtLeast(0) keeps the sizes valid for Constraints.fixed, which
                            // rejects negative values.
                            val placeable = measurable.measure(
                                Constraints.fixed(
                                    rect.width.roundToInt().coerceAtLeast(0),
                                    rect.height.roundToInt().coerceAtLeast(0)
                                )
                            )
                            // Reports the rectangle size as its own and places the child at its
                            // origin; the preceding offset moves it into place.
                            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                        }
                        .graphicsLayer {
                            shape = RoundedCornerShape(radius.value)
                            clip = true
                        }
                        .background(Color.Black, RectangleShape)
                )
            }
            // A claim without a source gets no playback overlay, only the player surface.
            val source = shown.source
            if (source != null) {
                val playing = player.isPlaying.value
                val showsLabel = player.showsLabel
                // The overlay exists only while the player reports playing or a label is
                // requested. It is sized and placed the same way as the cover above.
                if (playing || showsLabel.value) {
                    Box(
                        Modifier.offset { bounds.value.topLeft.round() }
                            .layout { measurable, _ ->
                                val rect = bounds.value
                                val placeable = measurable.measure(
                                    Constraints.fixed(
                                        rect.width.roundToInt().coerceAtLeast(0),
                                        rect.height.roundToInt().coerceAtLeast(0)
                                    )
                                )
                                layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                            }
                            .graphicsLayer {
                                shape = RoundedCornerShape(radius.value)
                                clip = true
                            }
                    ) {
                        // Both branches autoplay the same source; only the label variant passes
                        // player.label.
                        if (showsLabel.value) {
                            val label = player.label.value
                            LabeledPlayback(source, Modifier.fillMaxSize(), label = label, autoPlay = true)
                        } else {
                            Playback(source, Modifier.fillMaxSize(), autoPlay = true)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Waits for an event with the secondary button pressed in which every pointer has just gone
 * down unconsumed, and returns its first change.
 */
suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    // Skips any event that has a consumed change, a pointer that was already pressed, or no
    // secondary button pressed.
    while (true) {
        val event = awaitPointerEvent()
        if (event.buttons.isSecondaryPressed &&
            event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
        ) {
            return event.changes[0]
        }
    }
}

/**
 * Adds all historical samples of a change, then its current position; the position of an up is
 * never added.
 */
fun VelocityTracker.addPointerInputChange(event: PointerInputChange) {
    // A new down starts a fresh gesture.
    if (event.changedToDownIgnoreConsumed()) {
        resetTracking()
    }
    if (!event.changedToUpIgnoreConsumed()) {
        val historical = event.historical
        for (i in historical.indices) {
            val change = historical[i]
            addPosition(change.uptimeMillis, change.originalEventPosition)
        }
        addPosition(event.uptimeMillis, event.originalEventPosition)
    }
    // An up long after the last move means the pointer rested; older samples are stale.
    if (event.changedToUpIgnoreConsumed() && event.uptimeMillis - lastMoveEventTimeStamp > 40L) {
        resetTracking()
    }
    // Updated on every event, including downs and ups.
    lastMoveEventTimeStamp = event.uptimeMillis
}

suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    // Returns at once when nothing is pressed in the current event.
    if (!currentEvent.changes.any { it.pressed }) return
    while (true) {
        // Listens on the Final pass so other handlers see each event before this wait does.
        val event = awaitPointerEvent(PointerEventPass.Final)
        if (!event.changes.any { it.pressed }) return
    }
}

/** Runs [block] once per gesture for as long as the calling coroutine is active. */
suspend fun PointerInputScope.awaitGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured before entering the pointer scope, so the loop checks the coroutine that called
    // awaitGestures.
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            // Waiting for every pointer to lift keeps the fingers of one gesture from starting the
            // next.
            awaitAllPointersUp()
        }
    }
}

/**
 * Builds an emoji font config from the first system app that provides the emoji font,
 * or returns null when there is none.
 */
fun createEmojiCompatConfig(context: Context): FontRequestEmojiCompatConfig? {
    // API 28 and later get the helper subclass, whose signature lookup is used below.
    val helper = if (Build.VERSION.SDK_INT >= 28)
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
    else DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
    val packageManager = context.packageManager
    // Throws NullPointerException with this message when no package manager is available.
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var provider: ProviderInfo? = null
    // Takes the first resolved provider whose application has FLAG_SYSTEM set. Entries without
    // providerInfo, and non-system providers, are passed over.
    for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null &&
            (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
        ) {
            provider = info
            break
        }
    }
    // A NameNotFoundException while reading the package's signatures is logged through Log.wtf and
    // yields null.
    val request = if (provider != null) {
        try {
            val authority = provider.authority
            val packageName = provider.packageName
            val signatures = helper.getSigningSignatures(packageManager, packageName)
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            // All signatures go into a single inner list, forming one certificate set for the
            // request.
            FontRequest(authority, packageName, "emojicompat-emoji-font", listOf(certificates))
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    // Null whenever no system provider was found or its signatures could not be read.
    return if (request != null) FontRequestEmojiCompatConfig(context, request) else null
}

/**
 * Iterates the indices of a, so b must be at least as long as a.
 */
fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var sum = 0f
    for (i in a.indices) sum += a[i] * b[i]
    return sum
}

/**
 * Fills result[k] with the coefficient of x^k for k from 0 to degree. xValues and yValues need at
 * least numPoints entries, and result at least degree + 1. Worked example: points (0,1) and (1,3)
 * give a line; the back substitution below yields result[1] = 1.414 / 0.707 = 2 and result[0] =
 * (2.828 − 0.707·2) / 1.414 = 1, so y = 1 + 2x.
 */
inline fun solveLeastSquares(xValues: FloatArray, yValues: FloatArray, numPoints: Int, result: FloatArray) {
    require(numPoints != 0) { "At least one point must be provided" }

    // One point gives a constant, two a line, three or more a quadratic.
    val degree = if (numPoints >= 3) 2 else numPoints - 1
    val coefficients = degree + 1

    // Build design matrix A, where A[i][j] = x[j]^i
    val a = Array(coefficients) { FloatArray(numPoints) }
    // a is indexed by power, then by point, and each power is built by multiplying the previous
    // one by x.
    for (i in 0 until numPoints) {
        a[0][i] = 1f
        for (j in 1 until coefficients) {
            a[j][i] = a[j - 1][i] * xValues[i]
        }
    }

    // QR decomposition: A = Q * R
    val q = Array(coefficients) { FloatArray(numPoints) }
    val r = Array(coefficients) { FloatArray(coefficients) }
    for (i in 0 until coefficients) {
        // Load all values of column i of A
        a[i].copyInto(q[i])

        // Orthonormalize i-th column of Q against all previous columns
        for (j in 0 until i) {
            // Projects the already-reduced q[i], not the raw column of A, so each subtraction uses
            // the latest values.
            val rValue = dotProduct(q[i], q[j])
            // Subtract the part of the current component that is shared by the column
            // we are orthonormalizing against.
            for (k in 0 until numPoints) {
                q[i][k] -= rValue * q[j][k]
            }
        }

        // Normalize
        val norm = sqrt(dotProduct(q[i], q[i])).coerceAtLeast(1e-6f)
        // The floor of 1e-6 on the norm keeps the division finite when a column has been reduced
        // to near zero.
        val invNorm = 1f / norm
        for (k in 0 until numPoints) {
            q[i][k] *= invNorm
        }

        // Because the columns of Q are orthonormal, q[i]·a[j] gives the entries of R on and above
        // the diagonal.
        for (j in coefficients - 1 downTo 0) {
            r[i][j] = if (j < i) {
                // Lower triangle of matrix R is all zeroes. We can optimize to avoid
                // computing it.
                0f
            } else {
                dotProduct(q[i], a[j])
            }
        }
    }

    // Solve R * x = Q^T * y which can be rearranged to:
    // Rnn * xn = (Q_col_1 ⋅ y)
    // R(n-1)(n-1) * x(n-1) + R(n-1)n * xn  = (Q_col_2 ⋅ y)
    // R(n-2)(n-2) * x(n-2) + R(n-2)(n-1) * x(n-1) + R(n-2)n * xn  = (Q_col_3 ⋅ y)
    // etc.
    var j = degree
    // R is upper triangular, so the solve starts at the highest power; each coefficient needs only
    // those already stored in result above it.
    while (j >= 0) {
        var xValue = dotProduct(q[j], yValues)
        for (k in degree downTo j + 1) {
            xValue -= r[j][k] * result[k]
        }
        result[j] = xValue / r[j][j]
        j--
    }
}
