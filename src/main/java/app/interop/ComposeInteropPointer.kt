@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Bridges for the player's gesture handlers (app/player/controls), which Java cannot write with
// Compose's value classes: the width of a pointer-input area (its IntSize) and the x of an Offset
// that reaches a Java lambda boxed.

/** Width in px of the area a pointerInput block listens on (PointerInputScope.size.width). */
fun pointerInputWidth(scope: PointerInputScope): Int = scope.size.width

/** The x coordinate of an Offset handed to a Java Function1 as its boxed object. */
fun boxedOffsetX(offset: Any): Float = (offset as Offset).x

/** PointerInputScope.size packed as IntSize packs it: width in the upper 32 bits, height in the lower. */
fun pointerInputSize(scope: PointerInputScope): Long =
    (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
