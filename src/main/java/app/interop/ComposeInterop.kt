/*
 * Lets Java code call Compose, material3 and coil functions by plain names, using the raw Float,
 * Long or Int that a value class wraps. Each wrapper rebuilds the value and forwards to the
 * library function: Dp(float), Color(long.toULong()), an unpack helper for packed pairs, or
 * fromRaw over one of the private lists at the end. Offset, Size, DpSize and CornerRadius all
 * share one packed layout, read by the unpack helpers and written by packFloats: the first float's
 * raw bits sit in the high 32 bits and the second float's in the low 32. Int-backed classes are
 * matched through rawInt, which is their hashCode, and an int missing from its list throws
 * IllegalArgumentException. JvmMultifileClass with JvmName("ComposeInterop") puts these top-level
 * functions into one ComposeInterop facade class, together with any other file that carries the
 * same two annotations.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.vector.DefaultPathName
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultStrokeLineWidth
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.DefaultModelEqualityDelegate
import coil.compose.EqualityDelegate

// Java cannot name Kotlin functions whose parameters are inline value classes (Dp, Color,
// TextUnit...): their JVM names carry a hash such as padding-qDBjuR0. The recovered Java code
// calls these library functions through the plain names below, with the value classes' raw
// values (Dp as float, Color and TextUnit as long, TextAlign and TextOverflow as int; Offset, Size
// and DpSize as long with the first float in the high 32 bits; StrokeCap, BlendMode and the other
// Int-backed classes as int), as their compiled forms take them.

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/**
 * Symmetric form: horizontal sets start and end, vertical sets top and bottom, each in dp. So
 * padding(m, 12f, 8f) gives the same 12 dp across and 8 dp down that LiveTvScreen's search bar
 * sets in Kotlin.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

/**
 * Uses one dp value for all four sides, so padding(m, 16f) is the same as m.padding(16.dp).
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/**
 * Builds PaddingValues rather than a Modifier, for parameters that take PaddingValues, such as a
 * lazy list's contentPadding. The sides come in the same start, top, end, bottom order as the
 * four-side padding above.
 */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/**
 * paddingValues(16f, 4f) gives 16 dp at start and end and 4 dp at top and bottom.
 */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/**
 * Takes width first, then height. A Java call with a single float, such as size(m, 48f), lands on
 * the one-size overload instead, which sets both sides to 48 dp.
 */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/**
 * Unlike size, requiredSize ignores the constraints from the parent. The element keeps this dp
 * size even where that overflows the space it is given.
 */
fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))

/**
 * Modifier.size(DpSize) (size-6HolHcs): the width in the high 32 bits, the height in the low ones.
 * Not named size: Java would pick size(Modifier, long) over size(Modifier, float) for an int literal.
 */
fun sizeDpSize(modifier: Modifier, size: Long): Modifier = modifier.size(unpackDpSize(size))

/**
 * A NaN bound becomes Dp(NaN), which Compose treats as Dp.Unspecified, so that side stays open.
 * The Java overload widthIn(m, 120f) sets only a 120 dp minimum. With JvmOverloads, Java sees
 * widthIn(m), widthIn(m, min) and widthIn(m, min, max).
 */
@JvmOverloads
fun widthIn(modifier: Modifier, min: Float = Float.NaN, max: Float = Float.NaN): Modifier =
    modifier.widthIn(Dp(min), Dp(max))

/**
 * Follows the same NaN rule as widthIn, for height: heightIn(m, 48f) sets a 48 dp minimum and
 * leaves the maximum open.
 */
@JvmOverloads
fun heightIn(modifier: Modifier, min: Float = Float.NaN, max: Float = Float.NaN): Modifier =
    modifier.heightIn(Dp(min), Dp(max))

/**
 * These minimums apply only where the incoming minimum constraint is zero, so a parent that
 * already sets a minimum wins. A NaN leaves that axis untouched.
 */
@JvmOverloads
fun defaultMinSize(modifier: Modifier, minWidth: Float = Float.NaN, minHeight: Float = Float.NaN): Modifier =
    modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

/**
 * All four bounds are required here, unlike widthIn and heightIn. Pass Float.NaN for any bound
 * that should stay open.
 */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

/**
 * Shifts drawing and input by x and y dp without changing the space the layout takes. A positive y
 * moves down, and x follows the layout direction, so it flips in right-to-left layouts.
 */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

/**
 * color is a raw Color long. toULong keeps the same 64 bits, so a long from colorValue, copy or
 * compositeOver comes back as the same Color.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/**
 * Takes the stroke width in dp, then the raw colour, then the shape. Passing the same shape as a
 * matching background call makes the stroke follow that background's outline.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/**
 * Uses one radius, in dp, for all four corners.
 */
fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))

/**
 * Corners go clockwise from the top start. Start and end are relative to layout direction, so they
 * swap sides in right-to-left layouts.
 */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

/**
 * material3 Text with the parameters in its own order and defaults, so a compiled call's
 * changed and default bits keep their meaning.
 */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
    // This call resolves to material3's Text, not back to this wrapper, because its colour and
    // sizes are now Color and TextUnit values. The three text-unit defaults,
    // UNSPECIFIED_TEXT_UNIT, unpack to TextUnit.Unspecified, so the values from style apply
    // instead.
    Text(
        text, modifier, Color(color.toULong()), unpackTextUnit(fontSize), fontStyle, fontWeight, fontFamily,
        unpackTextUnit(letterSpacing), textDecoration, textAlign, unpackTextUnit(lineHeight),
        textOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style,
    )
}

// Clicks. Role? is boxed in the compiled signatures, so it stays a Role here.

@JvmOverloads
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * JvmOverloads drops the defaulted parameters one at a time from the last one before onClick. So
 * Java gets every form from clickable(m, source, indication, enabled, label, role, onClick) down
 * to clickable(m, source, indication, onClick). A null indication draws no press feedback.
 */
@JvmOverloads
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * Handles tap, long press and double tap on one element. A null onLongClick or onDoubleClick
 * leaves that gesture unhandled. When onDoubleClick is set, a single tap's onClick runs only after
 * the double-tap timeout has passed.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmOverloads
@JvmName("combinedClickable")
fun combinedClickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(
    enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick,
)

/**
 * Same callbacks as the form above, with an explicit interactionSource and indication. Sharing one
 * MutableInteractionSource lets other elements observe this element's pressed state.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmOverloads
@JvmName("combinedClickable")
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(
    interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick,
    onClick,
)

// Arrangement.spacedBy.

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/**
 * With an Alignment.Horizontal this returns an Arrangement.Horizontal for a Row. Java picks
 * between this overload and the next by the alignment type it passes.
 */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(Dp(space), alignment)

/**
 * Column counterpart: spacedBy(8f, Alignment.Bottom) puts 8 dp between the children and packs the
 * group at the bottom when they leave space over.
 */
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
    Arrangement.spacedBy(Dp(space), alignment)

// Colours, as the raw longs of Color.

/** Color.copy: each component defaults to the colour's own. */
@JvmOverloads
fun copy(
    color: Long,
    alpha: Float = Color(color.toULong()).alpha,
    red: Float = Color(color.toULong()).red,
    green: Float = Color(color.toULong()).green,
    blue: Float = Color(color.toULong()).blue,
): Long = Color(color.toULong()).copy(alpha, red, green, blue).value.toLong()

/**
 * Alpha-blends color over background and returns the raw long. A tint such as copy(primary, alpha
 * = 0.08f) over an opaque surface gives an opaque result, since 0.08 + 1 × 0.92 = 1. That is the
 * same row background LiveTvScreen builds in Kotlin.
 */
fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

// Graphics.

@JvmOverloads
fun imageBitmap(
    width: Int,
    height: Int,
    config: Int = ImageBitmapConfig.Argb8888.value,
    hasAlpha: Boolean = true,
    colorSpace: ColorSpace = ColorSpaces.Srgb,
): ImageBitmap = ImageBitmap(width, height, fromRaw(IMAGE_BITMAP_CONFIGS, config), hasAlpha, colorSpace)

/** ImageVector.Builder.addPath, with PathFillType, StrokeCap and StrokeJoin as their ints. */
@JvmOverloads
fun addPath(
    builder: ImageVector.Builder,
    pathData: List<PathNode>,
    pathFillType: Int = rawInt(DefaultFillType),
    name: String = DefaultPathName,
    fill: Brush? = null,
    fillAlpha: Float = 1.0f,
    stroke: Brush? = null,
    strokeAlpha: Float = 1.0f,
    strokeLineWidth: Float = DefaultStrokeLineWidth,
    strokeLineCap: Int = rawInt(DefaultStrokeLineCap),
    strokeLineJoin: Int = rawInt(DefaultStrokeLineJoin),
    strokeLineMiter: Float = DefaultStrokeLineMiter,
    trimPathStart: Float = DefaultTrimPathStart,
    trimPathEnd: Float = DefaultTrimPathEnd,
    trimPathOffset: Float = DefaultTrimPathOffset,
): ImageVector.Builder = builder.addPath(
    pathData, fromRaw(PATH_FILL_TYPES, pathFillType), name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
    fromRaw(STROKE_CAPS, strokeLineCap), fromRaw(STROKE_JOINS, strokeLineJoin), strokeLineMiter, trimPathStart,
    trimPathEnd, trimPathOffset,
)

/** SolidColor(Color): its constructor taking the raw long is synthetic, which javac does not call. */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror): the Dp sizes as floats, tintColor a Color's long, tintBlendMode a
 * BlendMode's int (its constructor with these raw values is synthetic).
 */
@JvmOverloads
fun imageVectorBuilder(
    name: String = DefaultGroupName,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = Color.Unspecified.value.toLong(),
    tintBlendMode: Int = rawInt(BlendMode.SrcIn),
    autoMirror: Boolean = false,
): ImageVector.Builder = ImageVector.Builder(
    name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, Color(tintColor.toULong()),
    fromRaw(BLEND_MODES, tintBlendMode), autoMirror,
)

/** Brush.linearGradient(colors, start, end, tileMode) (linearGradient-mHitzGk): Offsets packed, tileMode its int. */
@JvmOverloads
fun linearGradient(
    colors: List<Color>,
    start: Long = 0L,
    end: Long = packFloats(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
    tileMode: Int = rawInt(TileMode.Clamp),
): Brush = Brush.linearGradient(colors, unpackOffset(start), unpackOffset(end), fromRaw(TILE_MODES, tileMode))

/** Brush.verticalGradient(colors, startY, endY, tileMode) (verticalGradient-8A-3gB4). */
@JvmOverloads
fun verticalGradient(
    colors: List<Color>,
    startY: Float = 0.0f,
    endY: Float = Float.POSITIVE_INFINITY,
    tileMode: Int = rawInt(TileMode.Clamp),
): Brush = Brush.verticalGradient(colors, startY, endY, fromRaw(TILE_MODES, tileMode))

/** Size.width, Size.height and Size.minDimension of a packed Size. */
fun sizeWidth(size: Long): Float = unpackSize(size).width

/**
 * toInt keeps the low 32 bits, and Float.fromBits reads the height back from them.
 */
fun sizeHeight(size: Long): Float = unpackSize(size).height

/**
 * minDimension is the smaller of width and height, so a 300 by 200 size gives 200.
 */
fun sizeMinDimension(size: Long): Float = unpackSize(size).minDimension

/** Offset.x and Offset.y (getX-impl, getY-impl) of a packed Offset. */
fun offsetX(offset: Long): Float = unpackOffset(offset).x

/**
 * Reads the low 32 bits, so for a packed (3f, 4f) it returns 4f, while offsetX returns 3f.
 */
fun offsetY(offset: Long): Float = unpackOffset(offset).y

/** DrawScope.center (getCenter-F1C5BW0), as a packed Offset. */
fun center(scope: DrawScope): Long = packFloats(scope.center.x, scope.center.y)

/** DrawScope.size (getSize-NH-jbRc), as a packed Size. */
fun size(scope: DrawScope): Long = packFloats(scope.size.width, scope.size.height)

/** DrawScope.drawArc(Color...) (drawArc-yD3GUKo): topLeft an Offset, size a Size, both packed. */
@JvmOverloads
fun drawArc(
    scope: DrawScope,
    color: Long,
    startAngle: Float,
    sweepAngle: Float,
    useCenter: Boolean,
    topLeft: Long = 0L,
    size: Long = packFloats(scope.size.width - unpackOffset(topLeft).x, scope.size.height - unpackOffset(topLeft).y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawArc(
    Color(color.toULong()), startAngle, sweepAngle, useCenter, unpackOffset(topLeft), unpackSize(size), alpha, style,
    colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/** DrawScope.drawRoundRect(Color...) (drawRoundRect-u-Aw5IA): cornerRadius a packed CornerRadius (x high, y low). */
@JvmOverloads
fun drawRoundRect(
    scope: DrawScope,
    color: Long,
    topLeft: Long = 0L,
    size: Long = packFloats(scope.size.width - unpackOffset(topLeft).x, scope.size.height - unpackOffset(topLeft).y),
    cornerRadius: Long = 0L,
    style: DrawStyle = Fill,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawRoundRect(
    Color(color.toULong()), unpackOffset(topLeft), unpackSize(size),
    CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style, alpha,
    colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/**
 * In this Brush form alpha comes before style, the reverse of the Color form above, matching the
 * two library signatures. Because the two parameters have different types, passing them in the
 * wrong order fails to compile in Kotlin and in Java. A cornerRadius of 0L unpacks to 0f, 0f,
 * which gives square corners.
 */
@JvmOverloads
fun drawRoundRect(
    scope: DrawScope,
    brush: Brush,
    topLeft: Long = 0L,
    size: Long = packFloats(scope.size.width - unpackOffset(topLeft).x, scope.size.height - unpackOffset(topLeft).y),
    cornerRadius: Long = 0L,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawRoundRect(
    brush, unpackOffset(topLeft), unpackSize(size),
    CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), alpha, style,
    colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/** DrawScope.drawLine(Color...) (drawLine-NGM6Ib0): start and end packed Offsets, cap a StrokeCap's int, blendMode a BlendMode's int. */
@JvmOverloads
fun drawLine(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float = Stroke.HairlineWidth,
    cap: Int = rawInt(Stroke.DefaultCap),
    pathEffect: PathEffect? = null,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawLine(
    Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth, fromRaw(STROKE_CAPS, cap), pathEffect,
    alpha, colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/** Stroke(width, miter, cap, join, pathEffect), cap and join as their ints. */
@JvmOverloads
fun stroke(
    width: Float = 0.0f,
    miter: Float = Stroke.DefaultMiter,
    cap: Int = rawInt(Stroke.DefaultCap),
    join: Int = rawInt(Stroke.DefaultJoin),
    pathEffect: PathEffect? = null,
): Stroke = Stroke(width, miter, fromRaw(STROKE_CAPS, cap), fromRaw(STROKE_JOINS, join), pathEffect)

/** DrawScope.drawRect(Color...): topLeft an Offset, size a Size, both packed; blendMode a BlendMode's int. */
@JvmOverloads
fun drawRect(
    scope: DrawScope,
    color: Long,
    topLeft: Long = 0L,
    size: Long = packFloats(scope.size.width - unpackOffset(topLeft).x, scope.size.height - unpackOffset(topLeft).y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawRect(
    Color(color.toULong()), unpackOffset(topLeft), unpackSize(size), alpha, style, colorFilter,
    fromRaw(BLEND_MODES, blendMode),
)

/**
 * With the default size, a rectangle reaches the right and bottom edges. For example, a topLeft of
 * (10, 20) in a 100 by 50 scope draws 90 by 30, and topLeft 0L fills the whole scope.
 */
@JvmOverloads
fun drawRect(
    scope: DrawScope,
    brush: Brush,
    topLeft: Long = 0L,
    size: Long = packFloats(scope.size.width - unpackOffset(topLeft).x, scope.size.height - unpackOffset(topLeft).y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawRect(
    brush, unpackOffset(topLeft), unpackSize(size), alpha, style, colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/** DrawScope.drawCircle(Color...): center a packed Offset, blendMode a BlendMode's int. */
@JvmOverloads
fun drawCircle(
    scope: DrawScope,
    color: Long,
    radius: Float = scope.size.minDimension / 2.0f,
    center: Long = packFloats(scope.center.x, scope.center.y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawCircle(
    Color(color.toULong()), radius, unpackOffset(center), alpha, style, colorFilter, fromRaw(BLEND_MODES, blendMode),
)

/**
 * By default this draws the largest circle centred in the area. In a 100 by 150 scope the radius
 * is 50, half the smaller side, and the centre is (50, 75).
 */
@JvmOverloads
fun drawCircle(
    scope: DrawScope,
    brush: Brush,
    radius: Float = scope.size.minDimension / 2.0f,
    center: Long = packFloats(scope.center.x, scope.center.y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: Int = rawInt(DrawScope.DefaultBlendMode),
) = scope.drawCircle(brush, radius, unpackOffset(center), alpha, style, colorFilter, fromRaw(BLEND_MODES, blendMode))

// Boxed value classes, for lists, states and nullable parameters that hold the objects.

/** A Color boxed (the object a List<Color> or a State<Color> holds). */
fun boxColor(value: Long): Color? = Color(value.toULong())

/** The raw long of a boxed Color. */
@JvmName("colorValue")
fun colorValue(color: Color?): Long = color!!.value.toLong()

/** A TextAlign boxed, as Text's nullable textAlign takes it, from its int (1 Left ... 6 End). */
fun textAlign(value: Int): TextAlign? = TextAlign.values().firstOrNull { rawInt(it) == value } ?: TextAlign.Unspecified

/** Color.Unspecified, TextUnit.Unspecified and TextAlign.Unspecified as raw values. */
const val UNSPECIFIED_COLOR: Long = 0x10L // Color.Unspecified.value

/**
 * textAlign turns this value into TextAlign.Unspecified, so textStyle's default leaves the
 * alignment unset. textAlign never throws: any unknown int also becomes Unspecified, unlike
 * fromRaw.
 */
const val TEXT_ALIGN_UNSPECIFIED: Int = Int.MIN_VALUE

/** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight), the rest default. */
@JvmOverloads
fun textStyle(
    color: Long = UNSPECIFIED_COLOR,
    fontSize: Long = UNSPECIFIED_TEXT_UNIT,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
    textAlign: Int = TEXT_ALIGN_UNSPECIFIED,
    lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
): TextStyle = TextStyle(
    color = Color(color.toULong()), fontSize = unpackTextUnit(fontSize), fontWeight = fontWeight,
    letterSpacing = unpackTextUnit(letterSpacing), textAlign = textAlign(textAlign)!!,
    lineHeight = unpackTextUnit(lineHeight),
)

/** material3 ColorScheme's 36-colour constructor (a synthetic constructor in Java), each colour a raw long. */
fun colorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    error: Long,
    onError: Long,
    errorContainer: Long,
    onErrorContainer: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceDim: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
): androidx.compose.material3.ColorScheme = androidx.compose.material3.ColorScheme(
        Color(primary.toULong()), Color(onPrimary.toULong()), Color(primaryContainer.toULong()),
        Color(onPrimaryContainer.toULong()), Color(inversePrimary.toULong()), Color(secondary.toULong()),
        Color(onSecondary.toULong()), Color(secondaryContainer.toULong()),
        Color(onSecondaryContainer.toULong()), Color(tertiary.toULong()), Color(onTertiary.toULong()),
        Color(tertiaryContainer.toULong()), Color(onTertiaryContainer.toULong()), Color(background.toULong()),
        Color(onBackground.toULong()), Color(surface.toULong()), Color(onSurface.toULong()),
        Color(surfaceVariant.toULong()), Color(onSurfaceVariant.toULong()), Color(surfaceTint.toULong()),
        Color(inverseSurface.toULong()), Color(inverseOnSurface.toULong()), Color(error.toULong()),
        Color(onError.toULong()), Color(errorContainer.toULong()), Color(onErrorContainer.toULong()),
        Color(outline.toULong()), Color(outlineVariant.toULong()), Color(scrim.toULong()),
        Color(surfaceBright.toULong()), Color(surfaceDim.toULong()), Color(surfaceContainer.toULong()),
        Color(surfaceContainerHigh.toULong()), Color(surfaceContainerHighest.toULong()),
        Color(surfaceContainerLow.toULong()), Color(surfaceContainerLowest.toULong()),
)

// Members taking value classes.

/** The raw long of a boxed Constraints (its unbox-impl is synthetic; the value returns unboxed). */
@JvmName("constraintsValue")
fun constraintsValue(constraints: Constraints?): Constraints = constraints!!

/** Constraints.maxWidth (getMaxWidth-impl) of a raw Constraints. */
@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(constraints: Constraints): Int = constraints.maxWidth

/** Constraints.copy (copy-Zbe2FdA) of a raw Constraints: each bound defaults to its own. */
@JvmOverloads
@JvmName("copyConstraints")
fun copyConstraints(
    constraints: Constraints,
    minWidth: Int = constraints.minWidth,
    maxWidth: Int = constraints.maxWidth,
    minHeight: Int = constraints.minHeight,
    maxHeight: Int = constraints.maxHeight,
): Constraints = constraints.copy(minWidth, maxWidth, minHeight, maxHeight)

/** Measurable.measure(Constraints) (measure-BRTryo0), the Constraints as their raw long. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** Density.roundToPx(Dp) (roundToPx-0680j_4). */
fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

/** Density.toPx(Dp) (toPx-0680j_4). */
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

/** BoxWithConstraintsScope.maxWidth (getMaxWidth-D9Ej5fM), as a Dp's float. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** BoxWithConstraintsScope.maxHeight (getMaxHeight-D9Ej5fM), as a Dp's float. */
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** HapticFeedback.performHapticFeedback(HapticFeedbackType) (performHapticFeedback-CdsT49E). */
fun performHapticFeedback(hapticFeedback: HapticFeedback, type: Int) =
    hapticFeedback.performHapticFeedback(HapticFeedbackType(type))

// Composables. Each has the library function's parameters in its order, with its defaults, so that
// the compiled call's trailing Composer, changed and default ints line up; only the name differs.

@Composable
@JvmName("animateDpAsState")
fun animateDpAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Dp> = DP_DEFAULT_SPRING,
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = androidx.compose.animation.core.animateDpAsState(Dp(targetValue), animationSpec, label, finishedListener)

/**
 * Colours come as raw longs and tonalElevation as a dp float. The defaults read
 * AlertDialogDefaults during composition. The dialog shows for as long as it is composed, so
 * onDismissRequest must clear the caller's state for a back press or outside tap to close it.
 */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    containerColor: Long = AlertDialogDefaults.containerColor.value.toLong(),
    iconContentColor: Long = AlertDialogDefaults.iconContentColor.value.toLong(),
    titleContentColor: Long = AlertDialogDefaults.titleContentColor.value.toLong(),
    textContentColor: Long = AlertDialogDefaults.textContentColor.value.toLong(),
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value,
    properties: DialogProperties = DialogProperties(),
) {
    // This call resolves to material3's AlertDialog, because the Color and Dp arguments do not fit
    // this wrapper's Long and Float parameters, so it cannot call itself.
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), Dp(tonalElevation), properties,
    )
}

/** material3 1.3 ModalBottomSheet (ModalBottomSheet-dYc4hso). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalBottomSheet")
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Float = BottomSheetDefaults.SheetMaxWidth.value,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Long = BottomSheetDefaults.ContainerColor.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    scrimColor: Long = BottomSheetDefaults.ScrimColor.value.toLong(),
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Converts sheetMaxWidth and tonalElevation to Dp. The default sheetState is remembered inside
    // this call and cannot be reached from outside. A caller that hides or expands the sheet in
    // code must pass its own rememberModalBottomSheetState().
    ModalBottomSheet(
        onDismissRequest, modifier, sheetState, Dp(sheetMaxWidth), shape, Color(containerColor.toULong()),
        Color(contentColor.toULong()), Dp(tonalElevation), Color(scrimColor.toULong()), dragHandle,
        contentWindowInsets, properties, content,
    )
}

/** The indeterminate CircularProgressIndicator; strokeCap is a StrokeCap's int. */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
    strokeCap: Int = rawInt(ProgressIndicatorDefaults.CircularIndeterminateStrokeCap),
) {
    // Indeterminate form: with no progress value it animates continuously. Its trackColor and
    // strokeCap defaults are separate from the determinate defaults used below.
    CircularProgressIndicator(
        modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()), fromRaw(STROKE_CAPS, strokeCap),
    )
}

/** The determinate CircularProgressIndicator with a gap size. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
    trackColor: Long = ProgressIndicatorDefaults.circularDeterminateTrackColor.value.toLong(),
    strokeCap: Int = rawInt(ProgressIndicatorDefaults.CircularDeterminateStrokeCap),
    gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
) {
    // progress is a lambda that the indicator reads when it draws, so changing progress need not
    // recompose the caller. 0f is empty and 1f is full, and gapSize is the dp gap between the
    // indicator and its track.
    CircularProgressIndicator(
        progress, modifier, Color(color.toULong()), Dp(strokeWidth), Color(trackColor.toULong()),
        fromRaw(STROKE_CAPS, strokeCap), Dp(gapSize),
    )
}

/** Scaffold; floatingActionButtonPosition is a FabPosition's int. */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = rawInt(FabPosition.End),
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // floatingActionButtonPosition goes through fromRaw over FAB_POSITIONS, so an int that matches
    // none of Start, Center, End or EndOverlay throws IllegalArgumentException. content receives
    // the PaddingValues taken up by the bars and insets.
    Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fromRaw(FAB_POSITIONS, floatingActionButtonPosition),
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content,
    )
}

/**
 * Free-form form: content draws the message, and action and dismissAction are optional slots.
 * Setting actionOnNewLine to true puts the action below the text instead of beside it.
 */
@Composable
@JvmName("Snackbar")
fun Snackbar(
    modifier: Modifier = Modifier,
    action: @Composable (() -> Unit)? = null,
    dismissAction: @Composable (() -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Long = SnackbarDefaults.color.value.toLong(),
    contentColor: Long = SnackbarDefaults.contentColor.value.toLong(),
    actionContentColor: Long = SnackbarDefaults.actionContentColor.value.toLong(),
    dismissActionContentColor: Long = SnackbarDefaults.dismissActionContentColor.value.toLong(),
    content: @Composable () -> Unit,
) {
    // All four colours are Long parameters, so swapping two of them still type-checks; positional
    // callers must keep the declared order.
    Snackbar(
        modifier, action, dismissAction, actionOnNewLine, shape, Color(containerColor.toULong()),
        Color(contentColor.toULong()), Color(actionContentColor.toULong()), Color(dismissActionContentColor.toULong()),
        content,
    )
}

/**
 * SnackbarData form, for a SnackbarHost's content lambda: the message, action label and dismiss
 * action come from the data, so this form has no content slot.
 */
@Composable
@JvmName("Snackbar")
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Long = SnackbarDefaults.color.value.toLong(),
    contentColor: Long = SnackbarDefaults.contentColor.value.toLong(),
    actionColor: Long = SnackbarDefaults.actionColor.value.toLong(),
    actionContentColor: Long = SnackbarDefaults.actionContentColor.value.toLong(),
    dismissActionContentColor: Long = SnackbarDefaults.dismissActionContentColor.value.toLong(),
) {
    Snackbar(
        snackbarData, modifier, actionOnNewLine, shape, Color(containerColor.toULong()), Color(contentColor.toULong()),
        Color(actionColor.toULong()), Color(actionContentColor.toULong()), Color(dismissActionContentColor.toULong()),
    )
}

/**
 * thickness is in dp and defaults to DividerDefaults.Thickness read as its float.
 */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier, Dp(thickness), Color(color.toULong()))
}

/**
 * tint defaults to LocalContentColor, so an icon inside a Surface or button takes that container's
 * content colour. Passing UNSPECIFIED_COLOR draws the vector with no tint filter, in its own
 * colours.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/**
 * Painter form, for bitmaps or other painters, with the same tint rule: a multicolour image needs
 * UNSPECIFIED_COLOR to keep its colours.
 */
@Composable
@JvmName("Icon")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/**
 * NonRestartableComposable gives this wrapper no restart scope of its own, so a state it reads
 * recomposes the nearest restartable caller. contentColor defaults to contentColorFor(color): the
 * on-colour paired with color in the theme, or else the current LocalContentColor.
 */
@Composable
@NonRestartableComposable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), Dp(tonalElevation),
        Dp(shadowElevation), border, content,
    )
}

/** The clickable Surface. */
@Composable
@NonRestartableComposable
@JvmName("Surface")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Clickable form: while enabled is false, taps do not call onClick. The remaining parameters
    // follow the same Long and Float conversions as the plain Surface above.
    Surface(
        onClick, modifier, enabled, shape, Color(color.toULong()), Color(contentColor.toULong()), Dp(tonalElevation),
        Dp(shadowElevation), border, interactionSource, content,
    )
}

/** coil's AsyncImage (the singleton ImageLoader form); filterQuality is a FilterQuality's int. */
@Composable
@NonRestartableComposable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = DrawScope.DefaultFilterQuality.value,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) {
    // Loads through coil's singleton ImageLoader. fallback defaults to error, so a null model
    // shows the error painter unless a separate fallback is given. filterQuality goes through
    // fromRaw over FILTER_QUALITIES.
    AsyncImage(
        model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment,
        contentScale, alpha, colorFilter, fromRaw(FILTER_QUALITIES, filterQuality), clipToBounds, modelEqualityDelegate,
    )
}

/** coil's AsyncImage with transform and onState (AsyncImage-gl8XCv8); filterQuality is a FilterQuality's int. */
@Composable
@NonRestartableComposable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = DrawScope.DefaultFilterQuality.value,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: EqualityDelegate = DefaultModelEqualityDelegate,
) {
    // transform maps each painter state before it is drawn, and onState is told of each state
    // change. An unknown filterQuality int throws in fromRaw before the image composes.
    AsyncImage(
        model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
        fromRaw(FILTER_QUALITIES, filterQuality), clipToBounds, modelEqualityDelegate,
    )
}

/** TextUnit.Unspecified as its compiled form packs it: no unit, NaN. */
const val UNSPECIFIED_TEXT_UNIT: Long = 0x7FC00000L

/** A TextUnit from its packed form: the unit in bits 32-39 (1 sp, 2 em), the value below. */
private fun unpackTextUnit(packed: Long): TextUnit {
    // toInt keeps only the low 32 bits, which hold the float. For example, 16.sp packs as
    // 0x1_41800000, so value is 16f and the unit bits read 0x1_00000000.
    val value = Float.fromBits(packed.toInt())
    // The mask isolates bits 32-39, the unit. Any other unit, including the 0 in
    // UNSPECIFIED_TEXT_UNIT, falls to TextUnit.Unspecified and the value is dropped.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        // 0.5.em packs as 0x2_3F000000: unit 2, and 0x3F000000 is the raw bits of 0.5f.
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow from its compiled value: 1 Clip, 2 Ellipsis, 3 Visible. */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    // Any int other than 2 and 3 gives Clip, including 1, Text's default, and unknown values.
    // Unlike fromRaw, this mapping never throws.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** animateDpAsState's own default spec. */
private val DP_DEFAULT_SPRING = spring(visibilityThreshold = Dp.VisibilityThreshold)

/** A Size or Offset from its packed form: the first float (width, x) in the high 32 bits. */
private fun unpackSize(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Inverse of packFloats: ushr brings the high float down without sign extension, and toInt takes
 * the low float. Unpacking packFloats(x, y) gives Offset(x, y) bit for bit.
 */
private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Uses the same layout in dp: a long packing 48f high and 24f low gives a DpSize of 48 by 24 dp.
 */
private fun unpackDpSize(packed: Long): DpSize =
    DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

/**
 * The low half needs the 0xFFFFFFFF mask because toLong sign-extends. -1f has raw bits 0xBF800000,
 * and without the mask its extended high bits would overwrite the high float. packFloats(3f, 4f)
 * is 0x40400000_40800000.
 */
private fun packFloats(high: Float, low: Float): Long =
    (high.toRawBits().toLong() shl 32) or (low.toRawBits().toLong() and 0xFFFFFFFFL)

/** The int an Int-backed value class (StrokeCap, BlendMode...) compiles to: its hashCode is that int. */
private fun rawInt(value: Any): Int = value.hashCode()

/** The value among [values] whose compiled int is [raw]. */
private fun <T : Any> fromRaw(values: List<T>, raw: Int): T =
    values.firstOrNull { rawInt(it) == raw } ?: throw IllegalArgumentException("no value $raw among $values")

/**
 * fromRaw can only find caps listed here, so a StrokeCap int outside these three throws.
 * Stroke.DefaultCap, Butt, is first.
 */
private val STROKE_CAPS = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
/**
 * TileMode choices for linearGradient and verticalGradient, whose default is Clamp.
 */
private val TILE_MODES = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)
/**
 * Joins for stroke; Stroke.DefaultJoin is Miter.
 */
private val STROKE_JOINS = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)
/**
 * Fill types for addPath, whose DefaultFillType must appear here for its default to pass fromRaw.
 */
private val PATH_FILL_TYPES = listOf(PathFillType.NonZero, PathFillType.EvenOdd)
/**
 * The AsyncImage wrappers default to DrawScope.DefaultFilterQuality, which must be among these, or
 * even a call that leaves filterQuality at its default throws.
 */
private val FILTER_QUALITIES = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
/**
 * Scaffold's default position here is End, and any position int it receives is looked up in this
 * list.
 */
private val FAB_POSITIONS = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
/**
 * imageBitmap's default, Argb8888, comes first; a config int not listed here throws.
 */
private val IMAGE_BITMAP_CONFIGS = listOf(
    ImageBitmapConfig.Argb8888, ImageBitmapConfig.Alpha8, ImageBitmapConfig.Rgb565, ImageBitmapConfig.F16,
    ImageBitmapConfig.Gpu,
)
/**
 * Every BlendMode a wrapper passes must be in this list or fromRaw throws, including
 * DrawScope.DefaultBlendMode and SrcIn, the image vector builder's tint default.
 */
private val BLEND_MODES = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity,
)
