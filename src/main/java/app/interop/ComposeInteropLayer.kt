@file:JvmMultifileClass
@file:JvmName("ComposeInterop")

package app.interop

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Java-callable bridges for Java files whose Compose values are inline classes (their JVM names
 * carry a hash): the size of a graphics layer in pixels.
 */

/** The layer's width in pixels (0 before it is measured). */
fun layerWidth(scope: GraphicsLayerScope): Float = scope.size.width

/** The layer's height in pixels (0 before it is measured). */
fun layerHeight(scope: GraphicsLayerScope): Float = scope.size.height

/** Sets the layer's transform origin (fractions of its size; 0, 0 is the top-left corner). */
fun setTransformOrigin(scope: GraphicsLayerScope, pivotFractionX: Float, pivotFractionY: Float) {
    scope.transformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
}
