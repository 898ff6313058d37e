package app.interop

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Java-callable bridges for sf's files whose Compose values are inline classes (their JVM names
 * carry a hash): the size of a graphics layer in pixels.
 */
object ComposeInteropSf {
    /** The layer's width in pixels (0 before it is measured). */
    @JvmStatic
    fun layerWidth(scope: GraphicsLayerScope): Float = scope.size.width

    /** The layer's height in pixels (0 before it is measured). */
    @JvmStatic
    fun layerHeight(scope: GraphicsLayerScope): Float = scope.size.height
}
