@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

// Java-callable plain names for library calls whose parameters are value classes (see
// ComposeInterop.kt), for the guide's Java files and their callers.

/** BitmapPainter(image) over the whole bitmap with a FilterQuality given by its int (0 None, 1 Low, 2 Medium, 3 High). */
fun bitmapPainter(image: ImageBitmap, filterQuality: Int): BitmapPainter =
    BitmapPainter(
        image,
        filterQuality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
